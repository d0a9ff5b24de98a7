/*
 * Holds a CleanFriendsActivity for a view click listener. The onClick body is empty, so a click
 * changes no state.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;

class CleanFriendsClickListener implements View.OnClickListener {
    final CleanFriendsActivity activity;

    CleanFriendsClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
