/*
 * Handles the verify button. It records the phone number, then requires a stored verifyCode and a
 * non-empty typed code. When checkCode accepts the code, it hides the verify layout and error text
 * and starts checkAndUpload. A missing verifyCode or an empty input shows an error message
 * instead.
 */
package info.ralrovan.BlackList.View.activity;

import android.text.TextUtils;
import android.view.View;

class VerifyClickListener implements View.OnClickListener {

    final CleanFriendsActivity activity;

    VerifyClickListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNum = activity.phoneEdit.getText().toString();

        // An empty verifyCode means no SMS code has been stored yet (MsgResponseListener sets it);
        // this case shows the phone-number error.
        if (!TextUtils.isEmpty(activity.verifyCode)) {
            if (!TextUtils.isEmpty(activity.codeEdit.getText().toString())) {
                // A false result from checkCode leaves the UI unchanged and shows no message.
                if (activity.checkCode(activity.codeEdit.getText().toString())) {
                    activity.verifyLayout.setVisibility(View.GONE);
                    activity.errorText.setVisibility(View.INVISIBLE);
                    activity.checkAndUpload();
                }
            } else {
                activity.errorText.setVisibility(View.VISIBLE);
                activity.errorText.setText("验证码不能为空!");
            }
        } else {
            activity.errorText.setVisibility(View.VISIBLE);
            activity.errorText.setText("请输入正确的手机号!");
        }
    }
}
