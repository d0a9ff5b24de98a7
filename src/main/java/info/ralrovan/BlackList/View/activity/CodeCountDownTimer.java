/*
 * Countdown that drives the activity's get-code button. While it ticks, the button shows the
 * remaining seconds and stays disabled. On finish, the button gets its original label back and is
 * enabled again.
 */
package info.ralrovan.BlackList.View.activity;

import android.os.CountDownTimer;

import info.ralrovan.BlackList.R;

class CodeCountDownTimer extends CountDownTimer {
    final CleanFriendsActivity activity;

    CodeCountDownTimer(CleanFriendsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: for example, 59,500 ms left shows as 59 seconds.
        activity.getCodeButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
        activity.getCodeButton.setEnabled(false);

    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText(R.string.getVerifyCode);
        activity.getCodeButton.setEnabled(true);

    }
}
