/*
 * Runs one blocking HTTP request off the UI thread while a progress dialog is shown. onPreExecute
 * shows the dialog on the UI thread, then doInBackground calls
 * AdvanceHttpHandler.createHttpConnection without a context, so the bundled-certificate check is
 * not applied. It tries to parse the body with Gson into the type chosen at construction, and
 * returns the raw HttpRequestResponse. onPostExecute only dismisses the dialog.
 */
package com.eltevel.location.app.http;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.eltevel.location.app.R;
import com.eltevel.location.app.widget.MahaEmpProgressDialog;

import java.lang.reflect.Type;
import java.util.Map;


public class NetworkActionTask extends AsyncTask<Map<String, String>, Integer, HttpRequestResponse> {
    private Context activityContext;
    private MahaEmpProgressDialog dialog;
    private String requestType;
    private String url;
    private Map<String, String> reqParams;

    // Either collection type or class type.
    // Used to parse the response string into a concrete type using Gson.
    private boolean collectionTypeResult;
    private Class classType;
    private Type collectionType;

    /**
     * Use this constructor for generic targets, such as a list type built with a Gson TypeToken;
     * the other constructor takes a plain class.
     */
    public NetworkActionTask(Context currentContext, String requestType, String url, Map<String, String> reqParams, Type collectionType) {
        this.activityContext = currentContext;
        this.requestType = requestType;
        this.url = url;
        this.reqParams = reqParams;
        this.collectionTypeResult = true;
        this.collectionType = collectionType;
    }

    public NetworkActionTask(Context currentContext, String requestType, String url, Map<String, String> reqParams, Class classType) {
        this.activityContext = currentContext;
        this.requestType = requestType;
        this.url = url;
        this.reqParams = reqParams;
        this.collectionTypeResult = false;
        this.classType = classType;
    }


    /**
     * The dialog needs activityContext to be a context that can show windows.
     */
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = MahaEmpProgressDialog.createDialog(activityContext, R.drawable.circular_loader);
        dialog.show();
    }

    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    /**
     * execute must be given at least one argument, because only params[0] is read and an empty
     * array throws ArrayIndexOutOfBoundsException; a null map sends no parameters. The call can
     * block for up to about 60 seconds while connecting and up to another 60 while reading, and a
     * timeout comes back as code 408.
     */
    protected HttpRequestResponse doInBackground(Map<String, String>... params) {
        HttpRequestResponse httpReqRes = AdvanceHttpHandler.createHttpConnection(requestType, url, params[0]);
        Gson gson = null;

        if (httpReqRes != null) {
            gson = new Gson();
            // the parsed object is not kept; the raw http response is returned so errors can be processed
            try {
                if (collectionTypeResult) {
                    // A null body makes fromJson return null rather than throw; only
                    // JsonParseException is caught.
                    gson.fromJson(httpReqRes.getResponseBody(), collectionType);
                } else {
                    gson.fromJson(httpReqRes.getResponseBody(), classType);
                }
            } catch (JsonParseException e) {
            }
        }
        return httpReqRes;
    }


    @Override
    protected void onPostExecute(HttpRequestResponse result) {
        super.onPostExecute(result);
        // Exceptions from dismiss, such as when the dialog's window is no longer attached, are
        // ignored.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
