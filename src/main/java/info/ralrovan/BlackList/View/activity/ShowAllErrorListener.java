/*
 * Volley error listener for ShowAllResultActivity that only logs the error. It shows no message
 * and leaves the loading view as it is.
 */
package info.ralrovan.BlackList.View.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.AppLogger;

class ShowAllErrorListener implements Response.ErrorListener {
    final ShowAllResultActivity activity;

    ShowAllErrorListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.error(volleyError.toString());
    }
}
