package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of AgPolicy2020/BillingHistory read through Gson: the status and the consumer's bills.
 */
public class AgPolicyBillingHistoryResHTTP {

    @SerializedName("responseStatus")
    private String responseStatus;
    @SerializedName("list")
    private List<AgPolicyBillingHistory> list;

    public String getResponseStatus() {
        return responseStatus;
    }

    public List<AgPolicyBillingHistory> getList() {
        return list;
    }
}
