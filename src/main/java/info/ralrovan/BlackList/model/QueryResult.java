/*
 * Top-level response of a query: an error code, an error message and a data block. The data block
 * holds per-person records, search and area counts, three case totals and an overview of list
 * sizes. Overview getters do not return raw values; each wraps the stored count in fixed display
 * text.
 */
package info.ralrovan.BlackList.model;

import java.util.List;

public class QueryResult {
    private Data data;
    private int ErrorCode;
    private String ErrorMsg;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing QueryResult, unlike Overview.
     */
    public static class Data {

        private Overview overview;
        private int searchCount;
        private int totalAreaCount;

        /**
         * Each element is a full person record whose filtered getters apply when read.
         */
        private List<DishonestPersonInfo> list;

        /**
         * The three case totals are plain ints with no formatting, unlike the Overview counts.
         */
        private int totalCourtCase;
        private int totalShixinCase;
        private int totalZhixingCase;

        public Overview getOverview() {
            return overview;
        }

        public void setOverview(Overview overview) {
            this.overview = overview;
        }

        public int getSearchCount() {
            return searchCount;
        }

        public void setSearchCount(int searchCount) {
            this.searchCount = searchCount;
        }

        public int getTotalAreaCount() {
            return totalAreaCount;
        }

        public void setTotalAreaCount(int totalAreaCount) {
            this.totalAreaCount = totalAreaCount;
        }

        public List<DishonestPersonInfo> getList() {
            return list;
        }

        public void setList(List<DishonestPersonInfo> list) {
            this.list = list;
        }

        public int getTotalCourtCase() {
            return totalCourtCase;
        }

        public void setTotalCourtCase(int totalCourtCase) {
            this.totalCourtCase = totalCourtCase;
        }

        public int getTotalShixinCase() {
            return totalShixinCase;
        }

        public void setTotalShixinCase(int totalShixinCase) {
            this.totalShixinCase = totalShixinCase;
        }

        public int getTotalZhixingCase() {
            return totalZhixingCase;
        }

        public void setTotalZhixingCase(int totalZhixingCase) {
            this.totalZhixingCase = totalZhixingCase;
        }
    }

    /**
     * Declared as an inner, non-static class, so every instance belongs to an enclosing
     * QueryResult and cannot be created on its own.
     */
    public class Overview {

        /**
         * Counts are kept as Strings and are only combined with text in the getters, so they are
         * never parsed or checked as numbers.
         */
        String courtNum;

        String loanCompanyNum;

        String p2PCompanyNum;

        String privateLoan;

        String total;

        public String getCourtNum() {
            // Wraps the count in fixed text, so for example courtNum "120" reads as
            // "全国120法院失信人员名单". If the field is null, Java string concatenation inserts the word
            // null.
            return "全国" + courtNum + "法院失信人员名单";
        }

        public void setCourtNum(String courtNum) {
            this.courtNum = courtNum;
        }

        public String getLoanCompanyNum() {
            return loanCompanyNum + "家贷款公司举报名单";
        }

        public void setLoanCompanyNum(String loanCompanyNum) {
            this.loanCompanyNum = loanCompanyNum;
        }

        public String getP2PCompanyNum() {
            return p2PCompanyNum + "家P2P公司失信黑名单";
        }

        public void setP2PCompanyNum(String p2PCompanyNum) {
            this.p2PCompanyNum = p2PCompanyNum;
        }

        public String getPrivateLoan() {
            return privateLoan + "条民间借贷失信名单";
        }

        public void setPrivateLoan(String privateLoan) {
            this.privateLoan = privateLoan;
        }

        /**
         * Same pattern as the other getters: total "5000" reads as "累计查询5000条失信记录".
         */
        public String getTotal() {
            return "累计查询" + total + "条失信记录";
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
