/*
 * Models one person's record in a query result: identity fields, case details, a list of
 * individual cases and a total case count. Eight of the text getters pass the stored value through
 * InputTxtFilter.checkMessage before returning it, so what callers read can differ from what the
 * setters stored. The getters for name, sex, age, dataStatus and caseType return their values
 * unchanged. getTotalCase turns the stored int into display text instead of returning the number.
 */
package info.ralrovan.BlackList.model;

import info.ralrovan.BlackList.Utils.Common.InputTxtFilter;

import java.util.List;

public class  DishonestPersonInfo {
    /**
     * Per-case entries for this person, stored and returned as the same list reference with no
     * copy.
     */
    private List<PersonClass> personClassList;

    private String name;

    private String dataStatus;


    private String nativeplace ;


    private String sex;


    private String publishDate;


    private String  updateTime;

    private String age;

    private String area;

    private String cardNum;

    private String caseId;

    private String caseTime;

    private String caseTitle;

    /**
     * Kept as a String here, whereas PersonClass stores its caseType as an int.
     */
    private String caseType;

    /**
     * Stored as a raw int; only getTotalCase converts it to text.
     */
    private int  totalCase;

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getNativeplace() {
        // Filtered on every read, not on write, so the field always holds exactly what the setter
        // received.
        return InputTxtFilter.checkMessage(nativeplace);
    }

    public void setNativeplace(String nativeplace) {
        this.nativeplace = nativeplace;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPublishDate() {
        return InputTxtFilter.checkMessage(publishDate);
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getUpdateTime() {
        return InputTxtFilter.checkMessage(updateTime);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getArea() {
        return InputTxtFilter.checkMessage(area);
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCardNum() {
        return InputTxtFilter.checkMessage(cardNum);
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCaseId() {
        return InputTxtFilter.checkMessage(caseId);
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseTime() {
        return InputTxtFilter.checkMessage(caseTime);
    }

    public void setCaseTime(String caseTime) {
        this.caseTime = caseTime;
    }

    public String getCaseTitle() {
        return InputTxtFilter.checkMessage(caseTitle);
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PersonClass> getPersonClassList() {
        return personClassList;
    }

    public void setPersonClassList(List<PersonClass> personClassList) {
        this.personClassList = personClassList;
    }

    /**
     * Appends a fixed suffix to the count, so for example totalCase 3 reads as "3条失信" and the
     * default 0 reads as "0条失信".
     */
    public String getTotalCase() {
        return totalCase + "条失信";
    }

    /**
     * Takes an int while the matching getter returns a String, so the two sides of this property
     * have different types.
     */
    public void setTotalCase(int totalCase) {
        this.totalCase = totalCase;
    }
}
