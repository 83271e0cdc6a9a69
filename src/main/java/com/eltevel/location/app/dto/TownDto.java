/*
 * Holds a town-list response. Gson fills responseStatus and list from the keys named by the two
 * constants, and getTownList turns list into a list of town names, sorting the Town objects
 * themselves by name along the way. equals, hashCode and toString look only at responseStatus and
 * list, so two objects that differ only in response or townList compare equal.
 */
package com.eltevel.location.app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TownDto {

    public static final String KEY_RESPONSE_STATUS = "responseStatus";
    public static final String KEY_RESPONSE_LIST = "list";

    @SerializedName(KEY_RESPONSE_STATUS)
    private String responseStatus;
    @SerializedName(KEY_RESPONSE_LIST)
    private List<Town> list;

    private String response;

    private List<String> townList;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public TownDto(String responseStatus,List<Town> list){
        this.responseStatus = responseStatus;
        this.list = list;
        // Starting with a null townList sends the first getTownList call into the rebuild branch,
        // which sorts.
        this.townList = null;

    }

    /**
     * Leaves townList null, so the first getTownList call takes the sorting branch. The empty list
     * means that call returns an empty name list rather than null.
     */
    public TownDto(){
        this.responseStatus = "";
        this.list = new ArrayList<>();



    }
    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }

    public List<Town> getList() {
        return list;
    }

    public void setList(List<Town> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "TownDto [responseStatus=" + responseStatus + ", list=" + list + "]";
    }

    @Override
    public int hashCode() {
        // Combines only list and responseStatus, matching equals; a null field contributes 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((list == null) ? 0 : list.hashCode());
        result = prime * result + ((responseStatus == null) ? 0 : responseStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        TownDto other = (TownDto) obj;
        if (list == null) {
            if (other.list != null) return false;
        } else if (!list.equals(other.list)) return false;
        if (responseStatus == null) {
            if (other.responseStatus != null) return false;
        } else if (!responseStatus.equals(other.responseStatus)) return false;
        return true;

    }

    public List<String> getTownList() {
        // Only an empty list passed in through setTownList reaches this branch. Names are appended
        // to that same list object in list's current order, without sorting, and that object is
        // returned.
        if(townList!=null && townList.size()==0){
            if(list!=null && list.size()> 0){
                for (Town town : list) {
                    townList.add(town.getName());
                }
            }
        }else{
            // A null or non-empty townList is replaced by a fresh list on every call, so names are
            // rebuilt rather than duplicated. For example, list [Pune, Agra] returns [Agra, Pune]
            // and leaves list itself in that order, so list must be modifiable.
            townList = new ArrayList<String>();
            if(list!=null && list.size()> 0){
                // The towns themselves are sorted by name, so that a position in the names is the
                // same position in list. A null town name makes this throw NullPointerException.
                Collections.sort(list, new Comparator<Town>() {
                    @Override
                    public int compare(Town first, Town second) {
                        return first.getName().compareTo(second.getName());
                    }
                });
                for (Town town : list) {
                    townList.add(town.getName());
                }
            }
        }
        return townList;
    }

    public void setTownList(List<String> townNames) {
        this.townList = townNames;
    }
}
