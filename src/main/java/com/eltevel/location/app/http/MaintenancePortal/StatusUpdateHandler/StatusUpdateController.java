/*
 * Sends an activity status update and passes the parsed SyncStatus reply to the MM_Callable given
 * at construction. start turns the Request into JSON with Gson, posts it through StatusUpdateAPI
 * and enqueues the call with this object as its callback. Retrofit then runs either onResponse or
 * onFailure, and both end in processForSuccess.
 */
package com.eltevel.location.app.http.MaintenancePortal.StatusUpdateHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.eltevel.location.app.dto.maintenanceportal.SyncStatus.Request;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class StatusUpdateController implements Callback<String> {

    MM_Callable caller;

    public StatusUpdateController(MM_Callable caller) {
        this.caller = caller;
    }

    public void start(Request request) {

        String url="https://mobileapp.example/locapp/";
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).build();
        StatusUpdateAPI caller = retrofit.create(StatusUpdateAPI.class);
        // The body is the Gson JSON text itself. The scalars converter sends the String unchanged
        // instead of encoding it a second time.
        Call<String> call = caller.UpdateStatusForActivities(new Gson().toJson(request));
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        Log.d("ActController",String.valueOf(response.body()));
        com.eltevel.location.app.dto.maintenanceportal.SyncStatus.Response uploadResponse=new Gson().fromJson(response.body(),com.eltevel.location.app.dto.maintenanceportal.SyncStatus.Response.class);

        caller.processForSuccess(uploadResponse);

    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

        // The MM_Callable receives null, as for a non-2xx reply.
        Log.d("POController",t.getMessage());
        // The cast gives null the SyncStatus response type, so the call resolves to the same
        // processForSuccess signature as in onResponse.
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.SyncStatus.Response) null);

    }
}
