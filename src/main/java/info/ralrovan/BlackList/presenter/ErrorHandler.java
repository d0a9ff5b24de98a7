/*
 * Adapts a Volley error callback to a ResultListener by passing the error on as text.
 */
package info.ralrovan.BlackList.presenter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import info.ralrovan.BlackList.contract.ResultListener;

class ErrorHandler implements Response.ErrorListener {

    final NetworkRequester requester;
    final ResultListener listener;


    ErrorHandler(NetworkRequester requester, ResultListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only error.toString() is forwarded, so the listener receives a description and never the
        // VolleyError object or its response data.
        listener.onFailure(error.toString());
    }
}
