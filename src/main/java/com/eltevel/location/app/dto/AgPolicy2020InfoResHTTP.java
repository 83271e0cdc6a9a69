/*
 * Holds a response decoded with Gson: a status string, a consumer object and a message, each
 * filled from the JSON key named in its annotation. A key absent from the JSON leaves its field
 * null.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

public class AgPolicy2020InfoResHTTP {

    /**
     * Reference values for responseStatus. Nothing in this class compares the field against them,
     * so any other decoded string, or null, is kept as it arrived.
     */
    public static final String VALUE_RESPONSE_STATUS_SUCCESS = "SUCCESS";
    public static final String VALUE_RESPONSE_STATUS_FAILURE = "FAILURE";

    @SerializedName("responseStatus")
    private String        responseStatus;
    @SerializedName("consumer")
    private AgConsPolicy2020 consumer;
    @SerializedName("message")
    private String message;

    public AgPolicy2020InfoResHTTP(){

    }

    /**
     * Sets only the status; consumer and message stay null until their setters run or Gson fills
     * them.
     */
    public AgPolicy2020InfoResHTTP(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public AgConsPolicy2020 getConsumer() {
        return consumer;
    }

    public void setConsumer(AgConsPolicy2020 consumer) {
        this.consumer = consumer;
    }

    @Override
    public String toString() {
        return "AgPolicy2020InfoResHTTP{" +
                "responseStatus='" + responseStatus + '\'' +
                ", consumer=" + consumer +
                ", message='" + message + '\'' +
                '}';
    }
}
