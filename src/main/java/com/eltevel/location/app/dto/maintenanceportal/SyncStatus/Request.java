/*
 * Wraps the list of status reports sent in one sync call. The list is stored by reference, so
 * later changes to it show through in this request.
 */
package com.eltevel.location.app.dto.maintenanceportal.SyncStatus;

import java.util.List;

public class Request {
	private List<StatusReport> statuslist;

	public Request() {
	}

	public Request(List<StatusReport> statuslist) {
		this.statuslist = statuslist;
	}

	public List<StatusReport> getStatuslist() {
		return statuslist;
	}

	public void setStatuslist(List<StatusReport> statuslist) {
		this.statuslist = statuslist;
	}

}
