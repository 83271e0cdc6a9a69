/*
 * Marker type for replies given to MM_Callable; it declares no methods.
 */
package com.eltevel.location.app.http.MaintenancePortal;

public interface MM_Response {
}
