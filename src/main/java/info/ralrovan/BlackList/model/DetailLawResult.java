package info.ralrovan.BlackList.model;

/**
 * A court case's detail reply (case types 0 and 1): an error code and the case data.
 */
public class DetailLawResult {

    private int ErrorCode;
    private Data data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public Data getData() {
        return data;
    }

    /**
     * The court case; every value is a string as the service sends it.
     */
    public static class Data {
        private String name;
        private String sex;
        private String age;
        private String cardNum;
        private String areaName;
        private String courtName;
        private String gistId;
        private String caseCreateTime;
        private String caseCode;
        private String gistUnit;
        private String duty;
        private String performance;
        private String disruptTypeName;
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

        public String getAreaName() {
            return areaName;
        }

        public String getCourtName() {
            return courtName;
        }

        public String getGistId() {
            return gistId;
        }

        public String getCaseCreateTime() {
            return caseCreateTime;
        }

        public String getCaseCode() {
            return caseCode;
        }

        public String getGistUnit() {
            return gistUnit;
        }

        public String getDuty() {
            return duty;
        }

        public String getPerformance() {
            return performance;
        }

        public String getDisruptTypeName() {
            return disruptTypeName;
        }

        public String getBrowseNum() {
            return browseNum;
        }
    }
}
