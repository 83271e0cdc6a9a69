/*
 * Retrofit interface that posts a ready JSON string to MMPortal/UpdateStatusForActivities and
 * returns the raw reply text.
 */
package com.eltevel.location.app.http.MaintenancePortal.StatusUpdateHandler;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatusUpdateAPI {

    @POST("MMPortal/UpdateStatusForActivities")
    public Call<String> UpdateStatusForActivities(@Body String request);

}
