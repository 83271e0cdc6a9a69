/*
 * Retrofit interface that posts a ready JSON string to the after-completion photo endpoint and
 * returns the raw reply text.
 */
package com.eltevel.location.app.http.MaintenancePortal.PhotoHandler;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PhotoACUploadAPI {

    @POST("MMPortal/UploadPhotoAfterCompl")
    public Call<String> uploadAfterCompletionPhoto(@Body String request);

}
