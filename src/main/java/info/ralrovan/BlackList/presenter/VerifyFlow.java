/*
 * Runs one verification: shows loading, logs the URL and sends the request through a
 * NetworkRequester, with FlowResultListener carrying the outcome back.
 */
package info.ralrovan.BlackList.presenter;

import app.log.AppLogger;
import info.ralrovan.BlackList.contract.FlowListener;
import info.ralrovan.BlackList.contract.Requester;

public class VerifyFlow {

    /**
     * Package-private so FlowResultListener can reach it to hide loading and report results.
     */
    final FlowListener listener;
    private final Requester requester;

    public VerifyFlow(FlowListener flowListener){
        this.listener=flowListener;
        requester =new NetworkRequester();
    }

    public void verify(String url){
        // Paired with the hideLoading call on both outcome paths in FlowResultListener.
        listener.showLoading();
        AppLogger.info(url);
        requester.request(url,new FlowResultListener(this));
    }

}
