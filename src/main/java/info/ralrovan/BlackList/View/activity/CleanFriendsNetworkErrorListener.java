/*
 * Volley error listener for CleanFriendsActivity that closes the progress display, logs the error
 * and shows a short network-error toast.
 */
package info.ralrovan.BlackList.View.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.AppLogger;

class CleanFriendsNetworkErrorListener implements Response.ErrorListener {
    final CleanFriendsActivity activity;

    CleanFriendsNetworkErrorListener(CleanFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Progress is dismissed first, so the waiting display does not stay on screen after a
        // failed request.
        activity.dismissProgress();
        AppLogger.error(volleyError.toString());
        Toast.makeText(App.getContext(), "网络异常，请检查设置!", Toast.LENGTH_SHORT).show();
    }
}
