package info.ralrovan.BlackList.View.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dialog key handler: Back cancels the query under way and closes the loading dialog.
 */
class ProgressKeyListener implements DialogInterface.OnKeyListener {
    final QueryDishonestPersonActivity activity;

    ProgressKeyListener(QueryDishonestPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            App.getVolleyUtil().cancelAllRequests("network");
            dialog.dismiss();
        }
        return false;
    }
}
