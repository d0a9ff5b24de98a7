/*
 * Volley error listener that only records the error's string form through AppLogger, giving the
 * user no visible feedback.
 */
package info.ralrovan.BlackList.View.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.log.AppLogger;

final class LogErrorListener implements Response.ErrorListener{

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.error(volleyError.toString());
    }
}
