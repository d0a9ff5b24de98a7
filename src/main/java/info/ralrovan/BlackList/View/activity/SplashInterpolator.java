package info.ralrovan.BlackList.View.activity;

import android.view.animation.Interpolator;

/**
 * Starts slowly and speeds up, so the second logo trails the decelerating first one.
 */
class SplashInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        return input * input;
    }
}
