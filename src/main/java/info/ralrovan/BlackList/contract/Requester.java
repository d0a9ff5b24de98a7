/*
 * Contract for sending a request to a URL and reporting its outcome to a listener.
 */
package info.ralrovan.BlackList.contract;

public interface Requester {

    /**
     * 发起请求
     */
    void request(String url, ResultListener listener);
}
