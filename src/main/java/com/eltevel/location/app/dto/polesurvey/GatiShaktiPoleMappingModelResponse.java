package com.eltevel.location.app.dto.polesurvey;

/**
 * Server answer to one uploaded pole; responseStatus "SUCCESS" marks the pole as uploaded.
 */
public class GatiShaktiPoleMappingModelResponse {

    private String responseStatus;

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }
}
