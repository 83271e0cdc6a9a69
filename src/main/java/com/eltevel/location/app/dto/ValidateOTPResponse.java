/*
 * Holds a response as Gson reads it: the text under "responseStatus" and a boolean under "valid".
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class ValidateOTPResponse {

    @SerializedName("responseStatus")
    private String responseStatus;

    @SerializedName("valid")
    private boolean valid;

    /**
     * Gson can build the object through this constructor. When the JSON lacks "valid", the field
     * keeps false, the primitive default, and responseStatus stays null.
     */
    public ValidateOTPResponse(){

    }
    public ValidateOTPResponse(String responseStatus,boolean valid){
        this.responseStatus = responseStatus;
        this.valid = valid;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "ValidateOTPResponse [responseStatus=" + responseStatus
                + ", valid=" + valid + "]";
    }

}
