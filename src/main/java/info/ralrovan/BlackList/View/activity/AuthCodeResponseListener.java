/*
 * Handles the Volley response that carries an authorization code. An empty body is logged as a
 * failure. Otherwise the body is decrypted with EncrypDES3, parsed from JSON into AuthResult, and
 * its data content is stored in the shared static App.authId. A missing result or data shows a
 * short server-error toast instead.
 */
package info.ralrovan.BlackList.View.activity;

import android.widget.Toast;

import com.android.volley.Response;

import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.model.AuthResult;
import app.log.AppLogger;

final class AuthCodeResponseListener implements Response.Listener {

    @Override
    public void onResponse(Object response) {
        // The cast requires a string body; any other response type throws ClassCastException.
        handleAuth((String) response);
    }

    public void handleAuth(String response) {
        AppLogger.info("AuthId=" + response);
        if (response.equals(""))
            AppLogger.error("获取授权码失败");
        else {
            // 解析返回数据
            EncrypDES3 des = new EncrypDES3();
            String decryptStr = des.decryptor(response);
            AuthResult authResult = GsonUtil.parseJson(decryptStr,
                    AuthResult.class);
            // Guards against both a null parse result and a result without data; in either case
            // App.authId keeps its previous value.
            if (authResult!=null && authResult.getData() != null)
                App.authId = authResult.getData().getContent();
            else
                Toast.makeText(App.getContext(), "服务器异常,请稍后再试!",
                        Toast.LENGTH_SHORT).show();
        }
    }
}
