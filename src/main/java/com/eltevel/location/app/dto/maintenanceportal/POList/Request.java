package com.eltevel.location.app.dto.maintenanceportal.POList;

/**
 * Body of MMPortal/GetPOList, serialised with Gson by POController. No caller fills it.
 */
public class Request {

	public Request() {
	}

}
