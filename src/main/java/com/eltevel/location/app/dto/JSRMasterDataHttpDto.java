/*
 * Exposes read-only code and name pairs for the four office levels above the unit, plus three
 * lists of picker choices. No setters exist, so only the deserializer fills these fields.
 */
package com.eltevel.location.app.dto;

import java.util.List;

/**
 * Master data for a land joint survey of one billing unit (JSRLand/GetMasterData): the unit's office
 * hierarchy and the choices for soil type, land type and parcel.
 */
public class JSRMasterDataHttpDto {

    private String zoneCode;
    private String zoneName;
    private String circleCode;
    private String circleName;
    private String divisionCode;
    private String divisionName;
    private String subDivisionCode;
    private String subDivisionName;
    /**
     * A list is null if the reply omits it. Each getter returns the list itself, so a caller that
     * edits it changes this object.
     */
    private List<String> soilTypeList;
    private List<String> landTypeList;
    private List<String> parcelDropdownDataList;

    public String getZoneCode() {
        return zoneCode;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getCircleCode() {
        return circleCode;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getSubDivisionCode() {
        return subDivisionCode;
    }

    public String getSubDivisionName() {
        return subDivisionName;
    }

    public List<String> getSoilTypeList() {
        return soilTypeList;
    }

    public List<String> getLandTypeList() {
        return landTypeList;
    }

    public List<String> getParcelDropdownDataList() {
        return parcelDropdownDataList;
    }
}
