/*
 * Adapts a Volley success callback to a ResultListener by passing the response on as a String.
 */
package info.ralrovan.BlackList.presenter;

import com.android.volley.Response;
import info.ralrovan.BlackList.contract.ResultListener;

class SuccessHandler implements Response.Listener {

    final NetworkRequester requester;
    final ResultListener listener;


    SuccessHandler(NetworkRequester networkRequester, ResultListener resultListener) {
        this.requester = networkRequester;
        this.listener = resultListener;
    }

    @Override
    public void onResponse(Object response) {
        // The listener is untyped, so the response arrives as an Object and is cast here; a
        // non-String response would throw ClassCastException before any listener is called.
        deliver((String) response);
    }

    /**
     * Public, so a String can also be handed straight to the listener without going through
     * onResponse.
     */
    public void deliver(String response) {
        listener.onSuccess(response);
    }

}
