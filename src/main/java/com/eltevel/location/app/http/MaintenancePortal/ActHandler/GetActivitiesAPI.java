/*
 * Posts its string argument verbatim as the body and yields the reply as a string.
 */
package com.eltevel.location.app.http.MaintenancePortal.ActHandler;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetActivitiesAPI {
    @POST("MMPortal/GetServAndMaterials")
    Call<String> getActivitiesforUserAndMOPO(@Body String reqID);
}
