package com.eltevel.location.app.dto;

/**
 * Reply to assigning a DT repairing test call to an employee; status is "SUCCESS" when stored.
 */
public class DtRepairingTestCallAssignmentResponse {

    private String status;

    public String getStatus() {
        return status;
    }

}
