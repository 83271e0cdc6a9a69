/*
 * Retrofit POST to MMPortal/GetPOList; the string argument becomes the raw body.
 */
package com.eltevel.location.app.http.MaintenancePortal.POHandler;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetPOAPI {

    @POST("MMPortal/GetPOList")
    Call<String> GetPOForUser(@Body String reqID);


}
