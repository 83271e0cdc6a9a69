/*
 * RapdrpUser carries one user's profile and office hierarchy as twenty-two String fields, filled
 * through setters and passed between Android components as a Parcelable. writeToParcel flattens
 * the fields into a Parcel one string at a time. The protected Parcel constructor, called through
 * CREATOR, reads them back in exactly the same order. Because a Parcel holds values by position
 * only, the write list and the read list must stay in step: adding, removing or moving a field
 * means changing both methods in the same way.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class RapdrpUser implements Parcelable{

    /**
     * No value is validated or converted; flags, createdDate and the office codes are opaque text,
     * and any parsing of them is done by callers.
     */
    private String cpfNumber;
    private String displayName;
    private String designation;
    private String department;
    /**
     * Kept as a String rather than a boolean, so the object holds whatever text it was given and
     * two different spellings are not treated as equal here.
     */
    private String isOfficeIncharge;
    private String officeType;
    private String mobile;
    private String telephoneNumber;
    private String mail;
    private String currentOffice;
    private String officeCode;
    private String parentOfficeCode;
    private String billingDbCode;
    private String parentOfficeBillingDbCode;
    private String billingUnit;
    private String flags;
    private String createdDate;
    private String subDivisionName;
    private String divisionName;
    private String circleName;
    private String zoneName;
    private String regionName;

    public String getCpfNumber() {
        return cpfNumber;
    }

    public void setCpfNumber(String cpfNumber) {
        this.cpfNumber = cpfNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getIsOfficeIncharge() {
        return isOfficeIncharge;
    }

    public void setIsOfficeIncharge(String isOfficeIncharge) {
        this.isOfficeIncharge = isOfficeIncharge;
    }

    public String getOfficeType() {
        return officeType;
    }

    public void setOfficeType(String officeType) {
        this.officeType = officeType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getCurrentOffice() {
        return currentOffice;
    }

    public void setCurrentOffice(String currentOffice) {
        this.currentOffice = currentOffice;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getParentOfficeCode() {
        return parentOfficeCode;
    }

    public void setParentOfficeCode(String parentOfficeCode) {
        this.parentOfficeCode = parentOfficeCode;
    }

    public String getBillingDbCode() {
        return billingDbCode;
    }

    public void setBillingDbCode(String billingDbCode) {
        this.billingDbCode = billingDbCode;
    }

    public String getParentOfficeBillingDbCode() {
        return parentOfficeBillingDbCode;
    }

    public void setParentOfficeBillingDbCode(String parentOfficeBillingDbCode) {
        this.parentOfficeBillingDbCode = parentOfficeBillingDbCode;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public void setBillingUnit(String billingUnit) {
        this.billingUnit = billingUnit;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getSubDivisionName() {
        return subDivisionName;
    }

    public void setSubDivisionName(String subDivisionName) {
        this.subDivisionName = subDivisionName;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order with its name; null fields show as "null".
        return "RapdrpUser [cpfNumber=" + cpfNumber + ", displayName=" + displayName + ", designation=" + designation
                + ", department=" + department + ", isOfficeIncharge=" + isOfficeIncharge + ", officeType="
                + officeType + ", mobile=" + mobile + ", telephoneNumber=" + telephoneNumber + ", mail=" + mail
                + ", currentOffice=" + currentOffice + ", officeCode=" + officeCode + ", parentOfficeCode="
                + parentOfficeCode + ", billingDbCode=" + billingDbCode + ", parentOfficeBillingDbCode="
                + parentOfficeBillingDbCode + ", billingUnit=" + billingUnit + ", flags=" + flags + ", createdDate="
                + createdDate + ", subDivisionName=" + subDivisionName + ", divisionName=" + divisionName
                + ", circleName=" + circleName + ", zoneName=" + zoneName + ", regionName=" + regionName + "]";
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it rebuilds a
     * RapdrpUser from a Parcel, so it must keep that exact name and stay static.
     */
    public static final Creator<RapdrpUser> CREATOR = new Creator<RapdrpUser>() {
        @Override
        public RapdrpUser createFromParcel(Parcel in) {
            return new RapdrpUser(in);
        }

        @Override
        public RapdrpUser[] newArray(int size) {
            // Returns an array of nulls of the requested length; Android uses it when it unparcels
            // typed arrays of this class.
            return new RapdrpUser[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings, with no file descriptors to flag.
        return 0;
    }

    /**
     * Reads twenty-two strings in the same order writeToParcel writes them. If one read were
     * skipped, for example displayName, every later field would take its neighbour's value, so
     * designation would hold department and so on to the end. This is the only constructor
     * declared, so the class has no no-arg constructor, and the setters only work on an instance
     * made elsewhere.
     */
    protected RapdrpUser(Parcel in) {
        cpfNumber= in.readString();
        displayName= in.readString();
        designation= in.readString();
        department= in.readString();
        isOfficeIncharge= in.readString();
        officeType= in.readString();
        mobile= in.readString();
        telephoneNumber= in.readString();
        mail= in.readString();
        currentOffice= in.readString();
        officeCode= in.readString();
        parentOfficeCode= in.readString();
        billingDbCode= in.readString();
        parentOfficeBillingDbCode= in.readString();
        billingUnit= in.readString();
        flags= in.readString();
        createdDate= in.readString();
        subDivisionName= in.readString();
        divisionName= in.readString();
        circleName= in.readString();
        zoneName= in.readString();
        regionName= in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the fields in declaration order, the order the Parcel constructor reads them
        // back; writeString also stores nulls, so a null field comes back null. The flags argument
        // i is not used.
        dest.writeString(cpfNumber);
        dest.writeString(displayName);
        dest.writeString(designation);
        dest.writeString(department);
        dest.writeString(isOfficeIncharge);
        dest.writeString(officeType);
        dest.writeString(mobile);
        dest.writeString(telephoneNumber);
        dest.writeString(mail);
        dest.writeString(currentOffice);
        dest.writeString(officeCode);
        dest.writeString(parentOfficeCode);
        dest.writeString(billingDbCode);
        dest.writeString(parentOfficeBillingDbCode);
        dest.writeString(billingUnit);
        dest.writeString(flags);
        dest.writeString(createdDate);
        dest.writeString(subDivisionName);
        dest.writeString(divisionName);
        dest.writeString(circleName);
        dest.writeString(zoneName);
        dest.writeString(regionName);
    }
}
