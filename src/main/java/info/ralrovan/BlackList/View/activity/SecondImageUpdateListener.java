package info.ralrovan.BlackList.View.activity;

import android.animation.ValueAnimator;

/**
 * Moves the second image along the path. Subtracting the container origin turns screen coordinates
 * into container coordinates.
 */
class SecondImageUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashAnimationTask task;
    final int[] positions;

    SecondImageUpdateListener(SplashAnimationTask task, int[] positions) {
        this.task = task;
        this.positions = positions;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SplashPoint point = (SplashPoint) animation
                .getAnimatedValue();
        task.fragment.imageSecond.setX(point.getX() - positions[0]);
        task.fragment.imageSecond.setY(point.getY() - positions[1]);
    }
}
