/*
 * Declares Retrofit GET endpoints whose paths resolve against the builder's base URL; each method
 * only builds a Call, which sends nothing until it is executed or enqueued.
 */
package com.eltevel.location.app.http;

import com.eltevel.location.app.dto.AgPolicy2020InfoResHTTP;
import com.eltevel.location.app.dto.AgPolicyBillingHistoryResHTTP;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit API definitions.
 */
public interface Api {

    @GET("AgPolicy2020/Info")
    Call<AgPolicy2020InfoResHTTP> getAgPolicyConInfo(@Query("cno") String consumuerNumber);

    @GET("AgPolicy2020/BillingHistory")
    Call<AgPolicyBillingHistoryResHTTP> getAgPolicyBillingHistory(@Query("cno") String consumuerNumber);

    /**
     * Void discards any body, so callers learn only the status or a failure.
     */
    @GET("latencyTest")
    Call<Void> testConnection();

    @GET("NcApplications/GetSummary")
    Call<Map<String, String>> getNcApplicationsSummary(@QueryMap Map<String, String> queriesMap);
}
