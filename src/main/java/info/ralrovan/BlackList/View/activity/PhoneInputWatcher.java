/*
 * Watches the phone input field. Any edit clears the error text. After each change, the get-code
 * button is enabled only when InputTxtFilter accepts the text as a phone number.
 */
package info.ralrovan.BlackList.View.activity;

import android.text.Editable;
import android.text.TextWatcher;

import info.ralrovan.BlackList.Utils.Common.InputTxtFilter;

class PhoneInputWatcher implements TextWatcher {

    final CleanFriendsActivity activity;

    PhoneInputWatcher(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Runs before every change, so a stale error message disappears as soon as the user edits.
        activity.errorText.setText("");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-evaluated on every edit; during a countdown, the next onTick disables the button
        // again.
        if (InputTxtFilter.isPhoneNum(s.toString()))
            activity.getCodeButton.setEnabled(true);
        else
            activity.getCodeButton.setEnabled(false);
    }

}
