package com.eltevel.location.app.http.MaintenancePortal;

/**
 * The controllers here call only processForSuccess. Their failures are just logged.
 */
public interface MM_Callable {
    void processForSuccess(MM_Response Response);
    void processForFailure(MM_Response Response);
}
