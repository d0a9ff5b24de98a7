package info.ralrovan.BlackList.View.activity;

import android.animation.TypeEvaluator;

/**
 * Moves in a straight line between two points of the splash path.
 */
class SplashPointEvaluator implements TypeEvaluator<SplashPoint> {

    @Override
    public SplashPoint evaluate(float fraction, SplashPoint start, SplashPoint end) {
        return new SplashPoint(start.getX() + fraction * (end.getX() - start.getX()),
                start.getY() + fraction * (end.getY() - start.getY()));
    }
}
