package info.ralrovan.BlackList.presenter;

import app.log.AppLogger;
import info.ralrovan.BlackList.View.activity.App;
import info.ralrovan.BlackList.contract.Requester;
import info.ralrovan.BlackList.contract.ResultListener;

/**
 * Requester backed by the app-wide Volley helper; each call starts one GET.
 */
public class NetworkRequester implements Requester {

    @Override
    public void request(String url, ResultListener resultListener) {
        AppLogger.info(url);
        // The url is passed as is to the helper alongside the "network" tag, and both
        // handlers get the caller's listener so either outcome reaches it.
        App.getVolleyUtil().get("network", url, new SuccessHandler(this, resultListener), new ErrorHandler(this, resultListener));
    }


}
