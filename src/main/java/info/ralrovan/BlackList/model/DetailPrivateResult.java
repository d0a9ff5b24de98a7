package info.ralrovan.BlackList.model;

import java.util.List;

/**
 * A privately reported case's detail reply (case type 3): an error code and the case data.
 */
public class DetailPrivateResult {

    private int ErrorCode;
    private Data data;

    public int getErrorCode() {
        return ErrorCode;
    }

    public Data getData() {
        return data;
    }

    /**
     * The privately reported debt and its proof images; all values are strings. craeteTime is
     * spelled as the service spells it.
     */
    public static class Data {
        private String name;
        private String sex;
        private String age;
        private String cardNum;
        private String province;
        private String telNum;
        private String connectAble;
        private String totalDebt;
        private String borrowDate;
        private String borrowExpireDate;
        private String note;
        private String craeteTime;
        private String browseNum;
        private List<ReportedProof> reportedProofList;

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

        public String getProvince() {
            return province;
        }

        public String getTelNum() {
            return telNum;
        }

        public String getConnectAble() {
            return connectAble;
        }

        public String getTotalDebt() {
            return totalDebt;
        }

        public String getBorrowDate() {
            return borrowDate;
        }

        public String getBorrowExpireDate() {
            return borrowExpireDate;
        }

        public String getNote() {
            return note;
        }

        public String getCraeteTime() {
            return craeteTime;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public List<ReportedProof> getReportedProofList() {
            return reportedProofList;
        }

        /**
         * One proof image, named by its file under the service's proof image folder.
         */
        public static class ReportedProof {
            private String proofUrl;

            public String getProofUrl() {
                return proofUrl;
            }
        }
    }
}
