/*
 * Holds a smaller record of just a code, a name and a completion flag, all set through plain
 * accessors. Unlike DTCSurvey, surveyCompleted here is a primitive boolean, so it is false until
 * set and can never be null.
 */
package com.eltevel.location.app.dto.agsurvey;

public class DtcItem {

    private String dtcCode;
    private String dtcName;
    private boolean surveyCompleted;

    public String getDtcCode() {
        return dtcCode;
    }

    public void setDtcCode(String dtcCode) {
        this.dtcCode = dtcCode;
    }

    public String getDtcName() {
        return dtcName;
    }

    public void setDtcName(String dtcName) {
        this.dtcName = dtcName;
    }

    public boolean isSurveyCompleted() {
        return surveyCompleted;
    }

    public void setSurveyCompleted(boolean surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    @Override
    public String toString() {
        // The boolean is printed without quotes, as in surveyCompleted=false.
        return "DtcItem{" +
                "dtcCode='" + dtcCode + '\'' +
                ", dtcName='" + dtcName + '\'' +
                ", surveyCompleted=" + surveyCompleted +
                '}';
    }
}
