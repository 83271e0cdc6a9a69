/*
 * Sends an after-completion photo upload to the maintenance portal and hands the parsed reply to
 * the MM_Callable given at construction. start turns the Request into JSON with Gson, posts it
 * through PhotoACUploadAPI and enqueues the call with this object as its callback. Retrofit then
 * runs either onResponse or onFailure, and both end in processForSuccess, with a response or with
 * null.
 */
package com.eltevel.location.app.http.MaintenancePortal.PhotoHandler;

import android.util.Log;

import com.google.gson.Gson;
import com.eltevel.location.app.dto.maintenanceportal.PhotoUpload.Request;
import com.eltevel.location.app.http.MaintenancePortal.MM_Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ACPhotoUploadController implements Callback<String> {

    MM_Callable caller;

    public ACPhotoUploadController(MM_Callable caller) {
        this.caller = caller;
    }

    public void start(Request request) {
        //class Request is of type PhotoUpload

        String url="https://mobileapp.example/locapp/";
        // A new Retrofit is built on every start call. The scalars converter lets the JSON string
        // go out as the raw body and lets the reply come back as a String. Retrofit requires the
        // base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).build();
        PhotoACUploadAPI caller = retrofit.create(PhotoACUploadAPI.class);
        Call<String> call = caller.uploadAfterCompletionPhoto(new Gson().toJson(request));
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        Log.d("ActController",String.valueOf(response.body()));
        com.eltevel.location.app.dto.maintenanceportal.PhotoUpload.Response uploadResponse=new Gson().fromJson(response.body(),com.eltevel.location.app.dto.maintenanceportal.PhotoUpload.Response.class);

        caller.processForSuccess(uploadResponse);

    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {

        // The MM_Callable receives null, as for a non-2xx reply.
        Log.d("POController",t.getMessage());
        // The cast gives null the upload response's static type, so the call resolves to the same
        // processForSuccess signature as in onResponse.
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.PhotoUpload.Response) null);

    }
}
