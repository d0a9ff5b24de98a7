/*
 * Volley error listener for CleanFriendsActivity that logs the error and shows a short
 * network-error toast.
 */
package info.ralrovan.BlackList.View.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.AppLogger;

class CleanFriendsErrorListener implements Response.ErrorListener {
    final CleanFriendsActivity activity;

    CleanFriendsErrorListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.error(volleyError.toString());
        // Unlike CleanFriendsNetworkErrorListener, it leaves any progress display as it is.
        Toast.makeText(App.getContext(), "网络异常，请检查设置!", Toast.LENGTH_SHORT).show();
    }
}
