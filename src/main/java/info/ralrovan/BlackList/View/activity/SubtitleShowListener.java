/*
 * Animator listener that makes the splash subtitle visible when its fade-in starts. The fragment
 * hides the view at creation, and alpha alone would not show it.
 */
package info.ralrovan.BlackList.View.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SubtitleShowListener extends AnimatorListenerAdapter {
    final SplashAnimationTask task;

    SubtitleShowListener(SplashAnimationTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        task.fragment.subtitleText.setVisibility(View.VISIBLE);
    }
}
