/*
 * Receives the outcome of a request: the result text on success, or an error description on
 * failure.
 */
package info.ralrovan.BlackList.contract;

public interface ResultListener {
    void onSuccess(String result);

    void onFailure(String error);

}
