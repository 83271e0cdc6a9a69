/*
 * Posts a SchActivities Request to the maintenance portal and returns the parsed reply to an
 * MM_Callable. start turns the DTO into JSON text with Gson and sends it as a raw string body,
 * which the scalars converter allows, then enqueues the call with this object as its callback.
 * onResponse parses the string body back into the SchActivities Response and passes it to
 * processForSuccess.
 */
package com.eltevel.location.app.http.MaintenancePortal.ActHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.eltevel.location.app.dto.maintenanceportal.SchActivities.Request;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ActivitiesController implements Callback<String> {

    MM_Callable caller;

    public ActivitiesController(MM_Callable caller) {
        this.caller = caller;
    }

    public void start(Request req) {
        // A new Retrofit instance is built on every start call; the base URL must end in a slash
        // so the endpoint path appends to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://mobileapp.utility.example/locapp/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        GetActivitiesAPI api = retrofit.create(GetActivitiesAPI.class);
        Gson gson = new Gson();
        String reqString = gson.toJson(req);
        api.getActivitiesforUserAndMOPO(reqString).enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Log.d("ActController", String.valueOf(response.body()));
        Gson gson = new Gson();
        // A body that is not valid JSON makes fromJson throw instead of returning null.
        com.eltevel.location.app.dto.maintenanceportal.SchActivities.Response response1 = gson.fromJson(response.body(), com.eltevel.location.app.dto.maintenanceportal.SchActivities.Response.class);
        caller.processForSuccess(response1);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // The caller receives null, as for a non-2xx reply.
        Log.d("POController", t.getMessage());
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.SchActivities.Response) null);

    }
}
