/*
 * Callbacks a verification flow uses to report success or failure text and to show or hide a
 * loading indicator.
 */
package info.ralrovan.BlackList.contract;

public interface FlowListener {
    void onSuccess(String message);

    void onFailure(String message);

    void showLoading();

    void hideLoading();
}
