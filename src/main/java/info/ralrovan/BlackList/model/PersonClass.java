/*
 * One case entry for a person: an id, a time and a title as text, plus an int type code. Unlike
 * the matching getters in DishonestPersonInfo, every getter here returns the stored value
 * unchanged.
 */
package info.ralrovan.BlackList.model;

public class PersonClass {
    private String   caseId;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseTime() {
        return caseTime;
    }

    public void setCaseTime(String caseTime) {
        this.caseTime = caseTime;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    private String caseTime;

    private String caseTitle;

    /**
     * Defaults to 0 when never set, which matches CaseType.Law.
     */
    private int  caseType;
}
