/*
 * Handles the query-result response by passing any non-empty string body to the activity's
 * parseResult. A null or empty body shows a short server-error toast instead.
 */
package info.ralrovan.BlackList.View.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;

class ResultResponseListener implements Response.Listener {

    final CleanFriendsActivity activity;

    ResultResponseListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object response) {
        handleResult((String) response);
    }

    public void handleResult(String response) {
        // TextUtils.isEmpty treats null and "" alike, so both take the toast branch.
        if (!TextUtils.isEmpty(response))
            activity.parseResult(response);
        else
            Toast.makeText(App.getContext(), "服务器异常,请稍后再试!", Toast.LENGTH_SHORT).show();
    }
}
