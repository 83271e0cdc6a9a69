/*
 * Requests the POList for a Request and returns the parsed reply to an MM_Callable. start encodes
 * the DTO as JSON with Gson and posts it as a plain string body, which the scalars converter
 * allows, then enqueues the call with this object as the callback. Unlike the MO and activities
 * controllers, it targets a different base URL.
 */
package com.eltevel.location.app.http.MaintenancePortal.POHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.eltevel.location.app.dto.maintenanceportal.POList.Request;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class POController implements Callback<String> {

    MM_Callable caller;

    public POController(MM_Callable caller) {
        this.caller = caller;
    }


    public void start(Request req) {


        // The base URL must end in a slash so the relative endpoint path appends to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://mobiledev.utility.example/locappv10/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        GetPOAPI api = retrofit.create(GetPOAPI.class);

        Gson gson = new Gson();

        String reqString = gson.toJson(req);

        api.GetPOForUser(reqString).enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // When response is null the caller is not notified at all, unlike in onFailure.
        if(response != null) {
            Log.d("POController", String.valueOf(response.body()));

            Gson gson = new Gson();
            // A body that is not valid JSON makes fromJson throw instead of returning null.
            com.eltevel.location.app.dto.maintenanceportal.POList.Response response1 = gson.fromJson(response.body(), com.eltevel.location.app.dto.maintenanceportal.POList.Response.class);
            caller.processForSuccess(response1);
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

        // Failures are logged and the caller receives null, as for a non-2xx reply.
        Log.d("POController", t.getMessage());
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.POList.Response) null);
    }
}
