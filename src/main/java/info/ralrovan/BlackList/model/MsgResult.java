package info.ralrovan.BlackList.model;

/**
 * Reply to the SMS code request: an error code and, when it is 0, the code that was sent.
 */
public class MsgResult {

    private int ErrorCode;
    private String data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getData() {
        return data;
    }
}
