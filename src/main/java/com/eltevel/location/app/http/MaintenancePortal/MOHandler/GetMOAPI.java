/*
 * Retrofit POST to MMPortal/GetMOList, sending its string argument unchanged as the body.
 */
package com.eltevel.location.app.http.MaintenancePortal.MOHandler;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GetMOAPI {

@POST("MMPortal/GetMOList")
   Call<String> GetMOForUserandPO(@Body String reqID);
}
