/*
 * Holds a response made of a command number, an error code and a nested payload carrying one text
 * value, each read and written through a plain getter and setter.
 */
package info.ralrovan.BlackList.model;

public class AuthResult {

    private int cmd;
    private int ErrorCode;
    private Data data;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getErrorCOde() {
        return ErrorCode;
    }

    public void setErrorCOde(int errorCOde) {
        this.ErrorCode = errorCOde;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The payload keeps its text in a field called result but exposes it as content through
     * getContent and setContent.
     */
    public static class Data {

        String result;

        public String getContent() {
            return result;
        }

        public void setContent(String result) {
            this.result = result;
        }
    }
}
