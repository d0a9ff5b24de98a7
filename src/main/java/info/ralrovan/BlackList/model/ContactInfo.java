package info.ralrovan.BlackList.model;

/**
 * One phone contact as uploaded to the query service, with the status the service gave it:
 * -1 no listed person matches, 0 the name matches, 1 the phone matches, 2 both (same person).
 */
public class ContactInfo {

    private String contactName;
    private String contactPhoneNum;
    private int statuscode;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }
}
