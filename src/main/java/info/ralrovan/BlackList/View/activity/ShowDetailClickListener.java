/*
 * Click listener that finishes ShowDetailResultActivity, returning to the screen below it on the
 * back stack.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;

class ShowDetailClickListener implements View.OnClickListener {
    final ShowDetailResultActivity activity;

    ShowDetailClickListener(ShowDetailResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
