/*
 * Click listener that finishes ShowPersonResultActivity, returning to the screen below it on the
 * back stack.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;

class ShowPersonClickListener implements View.OnClickListener {
    final ShowPersonResultActivity activity;

    ShowPersonClickListener(ShowPersonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
