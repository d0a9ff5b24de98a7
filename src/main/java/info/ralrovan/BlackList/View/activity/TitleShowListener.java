/*
 * Animator listener that makes the splash title visible when its fade-in starts. The fragment
 * hides the view at creation, so alpha alone would not show it.
 */
package info.ralrovan.BlackList.View.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class TitleShowListener extends AnimatorListenerAdapter {
    final SplashAnimationTask task;

    TitleShowListener(SplashAnimationTask task) {
        super();
        this.task = task;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        task.fragment.titleText.setVisibility(View.VISIBLE);
    }
}
