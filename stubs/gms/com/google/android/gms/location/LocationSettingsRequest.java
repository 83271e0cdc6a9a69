// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Google Play services
// location): the location requests whose settings are to be checked.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class LocationSettingsRequest {

	private final List<LocationRequest> locationRequests;

	private LocationSettingsRequest(List<LocationRequest> locationRequests) {
		this.locationRequests = locationRequests;
	}

	List<LocationRequest> getLocationRequests() {
		return locationRequests;
	}

	/**
	 * Unlike the real builder, this one has no setAlwaysShow, setNeedBle or
	 * addAllLocationRequests.
	 */
	public static final class Builder {

		private final List<LocationRequest> locationRequests = new ArrayList<LocationRequest>();

		public Builder addLocationRequest(LocationRequest request) {
			locationRequests.add(request);
			return this;
		}

		public LocationSettingsRequest build() {
			return new LocationSettingsRequest(new ArrayList<LocationRequest>(locationRequests));
		}
	}
}
