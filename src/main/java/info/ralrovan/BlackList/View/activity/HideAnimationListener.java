package info.ralrovan.BlackList.View.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the folded-away view out of the layout once its hide animation ends.
 */
class HideAnimationListener extends AnimatorListenerAdapter {
    final QueryDishonestPersonActivity activity;
    final View view;

    HideAnimationListener(QueryDishonestPersonActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
