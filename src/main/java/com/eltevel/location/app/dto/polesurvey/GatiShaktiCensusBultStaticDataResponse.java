/*
 * Holds one server reply as a status string, an error message and two lists of model objects, one
 * of each model type. Fields are only set and read through plain accessors, and no field has a
 * default beyond null.
 */
package com.eltevel.location.app.dto.polesurvey;

import java.util.List;

public class GatiShaktiCensusBultStaticDataResponse {

    private String responseStatus;
    private String errorMessage;
    private List<GatiShaktiCensusBultStaticDataModel> staticList;
    private List<GatiShaktiDtcSubstationFeederModel> dtcList;

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<GatiShaktiCensusBultStaticDataModel> getStaticList() {
        return staticList;
    }

    public void setStaticList(List<GatiShaktiCensusBultStaticDataModel> staticList) {
        this.staticList = staticList;
    }

    public List<GatiShaktiDtcSubstationFeederModel> getDtcList() {
        return dtcList;
    }

    public void setDtcList(List<GatiShaktiDtcSubstationFeederModel> dtcList) {
        this.dtcList = dtcList;
    }

    @Override
    public String toString() {
        // Prints the two lists before the status and error, unlike the field order. Each list is
        // rendered through its elements' own toString, and a list that was never set prints as
        // null.
        return "GatiShaktiCensusBultStaticDataResponse [staticList=" + staticList + ", dtcList=" + dtcList
                + ", responseStatus=" + responseStatus + ", errorMessage=" + errorMessage + "]";
    }
}
