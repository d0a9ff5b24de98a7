/*
 * Bridges request outcomes to a VerifyFlow's FlowListener, logging each outcome and always hiding
 * the loading indicator before reporting.
 */
package info.ralrovan.BlackList.presenter;

import app.log.AppLogger;
import info.ralrovan.BlackList.contract.ResultListener;

class FlowResultListener implements ResultListener {

    final VerifyFlow flow;

    FlowResultListener(VerifyFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(String result) {

        AppLogger.info(result);
        // Hiding comes before onSuccess, so the indicator is already gone when the success handler
        // runs.
        flow.listener.hideLoading();
        flow.listener.onSuccess(result);
    }

    @Override
    public void onFailure(String error) {
        flow.listener.hideLoading();
        flow.listener.onFailure(error);
        // On failure, logging happens after the listener is notified.
        AppLogger.error(error);
    }
}
