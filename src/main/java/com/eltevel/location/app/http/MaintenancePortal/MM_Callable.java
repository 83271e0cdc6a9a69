package com.eltevel.location.app.http.MaintenancePortal;

/**
 * The controllers here call only processForSuccess. A failed call passes it null, as a non-2xx
 * reply does.
 */
public interface MM_Callable {
    void processForSuccess(MM_Response Response);
    void processForFailure(MM_Response Response);
}
