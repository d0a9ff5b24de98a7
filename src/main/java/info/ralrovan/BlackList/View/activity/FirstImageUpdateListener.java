package info.ralrovan.BlackList.View.activity;

import android.animation.ValueAnimator;

/**
 * Moves the first image along the path. Subtracting the container origin turns screen coordinates
 * into container coordinates.
 */
class FirstImageUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAnimationTask task;
    final int[] positions;

    FirstImageUpdateListener(SplashAnimationTask task, int[] positions) {
        this.task = task;
        this.positions = positions;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SplashPoint point = (SplashPoint) animation
                .getAnimatedValue();
        task.fragment.imageFirst.setX(point.getX() - positions[0]);
        task.fragment.imageFirst.setY(point.getY() - positions[1]);
    }
}
