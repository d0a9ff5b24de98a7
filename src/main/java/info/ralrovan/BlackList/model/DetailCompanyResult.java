package info.ralrovan.BlackList.model;

/**
 * A company-reported case's detail reply (case type 2): an error code and the case data.
 */
public class DetailCompanyResult {

    private int ErrorCode;
    private Data data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public Data getData() {
        return data;
    }

    /**
     * The company-reported debt; every value is a string as the service sends it.
     */
    public static class Data {
        private String name;
        private String sex;
        private String age;
        private String cardNum;
        private String area;
        private String telNum;
        private String platForm;
        private String totalDebt;
        private String overdueTime;
        private String totalOverdue;
        private String note;
        private String browseNum;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getArea() {
            return area;
        }

        public String getTelNum() {
            return telNum;
        }

        public String getPlatForm() {
            return platForm;
        }

        public String getTotalDebt() {
            return totalDebt;
        }

        public String getOverdueTime() {
            return overdueTime;
        }

        public String getTotalOverdue() {
            return totalOverdue;
        }

        public String getNote() {
            return note;
        }

        public String getBrowseNum() {
            return browseNum;
        }
    }
}
