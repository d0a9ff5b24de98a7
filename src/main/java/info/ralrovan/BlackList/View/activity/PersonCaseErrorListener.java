package info.ralrovan.BlackList.View.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.AppLogger;

/**
 * A failed case detail request: logs it, hides the loading dialog and tells the user.
 */
class PersonCaseErrorListener implements Response.ErrorListener {
    final ShowPersonResultActivity activity;

    PersonCaseErrorListener(ShowPersonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.error(volleyError.toString());
        activity.hideLoading();
        Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show();
    }
}
