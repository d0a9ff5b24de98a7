/*
 * Handles the share button and ignores rapid repeat taps through DoubleClickUtil. The button's
 * current label decides whether to share or reload.
 */
package info.ralrovan.BlackList.View.activity;

import android.view.View;

import info.ralrovan.BlackList.Utils.Common.DoubleClickUtil;

class ShareClickListener implements View.OnClickListener {

    final CleanFriendsActivity activity;

    ShareClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!DoubleClickUtil.isFastDoubleClick()) {

            // Compares the displayed text with the literal "立即分享"; any other label triggers
            // reload.
            if (activity.shareButton.getText().equals("立即分享")) {
                activity.share();
            } else {
                activity.reload();
            }
        }

    }


}
