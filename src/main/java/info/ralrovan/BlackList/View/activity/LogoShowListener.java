/*
 * Animator listener that makes both splash logo images visible when the whole splash animator set
 * starts, because the fragment hides them when it is created.
 */
package info.ralrovan.BlackList.View.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LogoShowListener extends AnimatorListenerAdapter {
    final SplashAnimationTask task;

    LogoShowListener(SplashAnimationTask task) {
        super();
        this.task = task;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        task.fragment.imageSecond.setVisibility(View.VISIBLE);
        task.fragment.imageFirst.setVisibility(View.VISIBLE);
    }

}
