/*
 * Dialog key listener for ShowPersonResultActivity. Back cancels all Volley requests tagged
 * "network" and closes the dialog.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ShowPersonKeyListener implements DialogInterface.OnKeyListener {
    final ShowPersonResultActivity activity;

    ShowPersonKeyListener(ShowPersonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            App.getVolleyUtil().cancelAllRequests("network");
            dialog.dismiss();
        }
        // Returning false leaves every key event unconsumed, so the dialog's own key handling
        // still runs after this one.
        return false;
    }
}
