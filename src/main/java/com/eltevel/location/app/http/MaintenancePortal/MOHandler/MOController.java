/*
 * Fetches the MOList for a Request and hands the parsed reply to an MM_Callable. start serializes
 * the Request DTO to JSON with Gson, posts that text through a Retrofit client using the scalars
 * converter, and enqueues the call with this object as the callback. onResponse decodes the string
 * body into the MOList Response with Gson before calling processForSuccess.
 */
package com.eltevel.location.app.http.MaintenancePortal.MOHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.eltevel.location.app.dto.maintenanceportal.MOList.Request;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MOController implements Callback<String> {

    /**
     * Must not be null, since both callbacks call it unconditionally.
     */
    MM_Callable caller;

    public MOController(MM_Callable caller) {
        this.caller = caller;
    }


    public void start(Request req) {
        // Built anew on every start call, so no client state carries over between requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://mobileapp.utility.example/locapp/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        GetMOAPI api = retrofit.create(GetMOAPI.class);
        Gson gson = new Gson();
        String reqString = gson.toJson(req);
        api.GetMOForUserandPO(reqString).enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        Log.d("POController", String.valueOf(response.body()));
        Gson gson = new Gson();
        // Invalid JSON makes fromJson throw here rather than yield null.
        com.eltevel.location.app.dto.maintenanceportal.MOList.Response response1 = gson.fromJson(response.body(), com.eltevel.location.app.dto.maintenanceportal.MOList.Response.class);
        caller.processForSuccess(response1);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // The caller receives null, as for a non-2xx reply.
        Log.d("POController", t.getMessage());
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.MOList.Response) null);
    }
}
