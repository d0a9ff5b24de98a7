/*
 * Dialog key listener that, on the back key, cancels every Volley request tagged "network" and
 * then dismisses the dialog.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final CleanFriendsActivity activity;

    BackKeyListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            App.getVolleyUtil().cancelAllRequests("network");
            dialog.dismiss();
        }
        // Returning false leaves the event unconsumed, so default key handling still runs after
        // the dismissal.
        return false;
    }
}
