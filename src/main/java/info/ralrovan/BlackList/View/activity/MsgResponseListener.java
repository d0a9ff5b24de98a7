/*
 * Handles the reply to the SMS-code request. The string body is decrypted with EncrypDES3 and
 * parsed into MsgResult. On error code 0, its data becomes the activity's verifyCode, which
 * VerifyClickListener requires to be non-empty before it checks a typed code.
 */
package info.ralrovan.BlackList.View.activity;

import com.android.volley.Response;

import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.model.MsgResult;

class MsgResponseListener implements Response.Listener {

    final CleanFriendsActivity activity;

    MsgResponseListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleMsgResult((String) response);
    }

    public void handleMsgResult(String response) {
        EncrypDES3 des3 = new EncrypDES3();
        String decryptStr = des3.decryptor(response);
        MsgResult msgResult = GsonUtil.parseJson(decryptStr, MsgResult.class);
        // A nonzero error code or an unparsable body leaves verifyCode unchanged and gives no
        // feedback.
        if (msgResult != null && msgResult.getErrorCode() == 0) {
            activity.verifyCode = msgResult.getData();
        }
    }
}
