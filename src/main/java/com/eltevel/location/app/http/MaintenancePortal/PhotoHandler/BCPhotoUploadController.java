/*
 * Posts a photo through PhotoBCUploadAPI and passes the parsed PhotoUpload reply to the
 * MM_Callable stored at construction. start serializes the Request with Gson and enqueues the call
 * with this object as its callback, so the result arrives later, never as a return value. A
 * network failure and a reply whose body parses to null both reach processForSuccess as null.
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

public class BCPhotoUploadController implements Callback<String> {

    MM_Callable caller;

    public BCPhotoUploadController(MM_Callable caller) {
        this.caller = caller;
    }

    public void start(Request request) {
        //class Request is of type PhotoUpload

        String url="https://mobileapp.example/locapp/";
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create()).build();
        // The relative path in PhotoBCUploadAPI is resolved under the last segment of the base
        // URL.
        PhotoBCUploadAPI caller = retrofit.create(PhotoBCUploadAPI.class);
        Call<String> call = caller.uploadBeforeCommPhoto(new Gson().toJson(request));
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread
        // by default, so processForSuccess runs there.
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
        caller.processForSuccess((com.eltevel.location.app.dto.maintenanceportal.PhotoUpload.Response) null);

    }
}
