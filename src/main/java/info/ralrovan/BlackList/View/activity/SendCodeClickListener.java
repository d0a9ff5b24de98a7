/*
 * Handles the send-code button. It stores the typed phone number on the activity. When that number
 * is non-empty, it starts the resend countdown and requests an SMS for it.
 */
package info.ralrovan.BlackList.View.activity;

import android.text.TextUtils;
import android.view.View;

class SendCodeClickListener implements View.OnClickListener {

    final CleanFriendsActivity activity;

    SendCodeClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNum = activity.phoneEdit.getText().toString();
        if (!TextUtils.isEmpty(activity.phoneNum)) {
            // The countdown starts before sendSms, so the button stays locked for the full
            // countdown whatever the request's outcome.
            activity.countDownTimer.start();
            activity.sendSms(activity.phoneEdit.getText().toString());

        }
    }
}
