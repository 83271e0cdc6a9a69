/*
 * Maps a code and name pair to and from JSON through Gson, whose @SerializedName annotations bind
 * the keys DTCNumber and DTCName to the DTCCode and DTCName fields. The two public key constants
 * repeat those same strings, so renaming a key means changing both places.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class Dtc {

    public static final String KEY_DTC_CODE = "DTCNumber";
    public static final String KEY_DTC_NAME = "DTCName";

    @SerializedName("DTCNumber")
    private String DTCCode;
    @SerializedName("DTCName")
    private String DTCName;

    public Dtc() {
    }

    public Dtc(String DTCCode, String DTCName) {
        this.DTCCode = DTCCode;
        this.DTCName = DTCName;
    }

    public String getDTCCode() {
        return DTCCode;
    }

    public void setDTCCode(String DTCCode) {
        this.DTCCode = DTCCode;
    }

    public String getDTCName() {
        return DTCName;
    }

    public void setDTCName(String DTCName) {
        this.DTCName = DTCName;
    }

    @Override
    public String toString() {
        return "DTC [DTCCode=" + DTCCode + ", DTCName=" + DTCName + "]";
    }



}
