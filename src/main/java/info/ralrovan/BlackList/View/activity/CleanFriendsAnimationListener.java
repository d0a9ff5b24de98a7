/*
 * Animation listener for CleanFriendsActivity. When the animation ends, it flags a pending upload
 * and asks the activity to show its result.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.animation.Animation;

class CleanFriendsAnimationListener implements Animation.AnimationListener {
    final CleanFriendsActivity activity;

    CleanFriendsAnimationListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end event acts. showResult receives 0, the activity's totalCount and 100.
        activity.pendingUpload = true;
        activity.showResult(0, activity.totalCount, 100);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
