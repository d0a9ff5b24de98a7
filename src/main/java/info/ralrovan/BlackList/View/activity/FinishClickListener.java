/*
 * Click listener that ends the owning CleanFriendsActivity by calling its finish method, whichever
 * view was clicked.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final CleanFriendsActivity activity;


    FinishClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
