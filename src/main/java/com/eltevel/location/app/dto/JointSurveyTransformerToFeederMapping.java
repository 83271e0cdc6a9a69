/*
 * Describes one transformer-to-feeder row for an application and substation, with capacitor bank
 * status, two max-load values as text and a list of meter entries, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fifteen String fields and then
 * the meter list into a Parcel; the protected Parcel constructor, called by CREATOR, reads them
 * back in the same sequence. Because a Parcel carries no field names, that shared order is the
 * only link between each value and its field, so both methods must change together.
 */
package com.eltevel.location.app.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class JointSurveyTransformerToFeederMapping implements Parcelable {

    private String applicationNumber;
    private String bu;
    private String substationNumber;
    private String substationName;
    private String capacitorBankRating;
    private String capacitorBankWorkingStatus;
    private String transformerNumber;
    private String transformerName;
    private String transformerCapacity;
    private String feederNumber;
    private String feederName;
    private String feederType;
    private String feederTypeDesc;
    private String maxLoadNdm;
    private String maxLoadLogBook;
    /**
     * Each element must be a type Parcel.writeList can write; when unparceled, elements are
     * rebuilt using the class loader of JointSurveyOutgoingFeederMeterDetails.
     */
    private List<JointSurveyOutgoingFeederMeterDetails> meterList;

    /**
     * Leaves every field null, meterList included, until setters run; writeToParcel still works on
     * such an object because writeString and writeList both accept null.
     */
    public JointSurveyTransformerToFeederMapping() {
    }

    /**
     * Takes all sixteen values in the order of the field declarations, which is also the order
     * they go into a Parcel; fifteen are Strings, so a swapped argument is not caught by the
     * compiler.
     */
    public JointSurveyTransformerToFeederMapping(String applicationNumber, String bu,
                                                 String substationNumber, String substationName,
                                                 String capacitorBankRating, String capacitorBankWorkingStatus,
                                                 String transformerNumber, String transformerName, String transformerCapacity,
                                                 String feederNumber, String feederName, String feederType,
                                                 String feederTypeDesc, String maxLoadNdm, String maxLoadLogBook,
                                                 List<JointSurveyOutgoingFeederMeterDetails> meterList) {
        this.applicationNumber = applicationNumber;
        this.bu = bu;
        this.substationNumber = substationNumber;
        this.substationName = substationName;
        this.capacitorBankRating = capacitorBankRating;
        this.capacitorBankWorkingStatus = capacitorBankWorkingStatus;
        this.transformerNumber = transformerNumber;
        this.transformerName = transformerName;
        this.transformerCapacity = transformerCapacity;
        this.feederNumber = feederNumber;
        this.feederName = feederName;
        this.feederType = feederType;
        this.feederTypeDesc = feederTypeDesc;
        this.maxLoadNdm = maxLoadNdm;
        this.maxLoadLogBook = maxLoadLogBook;
        this.meterList = meterList;
    }

    public String getTransformerNumber() {
        return transformerNumber;
    }

    public void setTransformerNumber(String transformerNumber) {
        this.transformerNumber = transformerNumber;
    }

    public String getTransformerName() {
        return transformerName;
    }

    public void setTransformerName(String transformerName) {
        this.transformerName = transformerName;
    }

    public String getTransformerCapacity() {
        return transformerCapacity;
    }

    public void setTransformerCapacity(String transformerCapacity) {
        this.transformerCapacity = transformerCapacity;
    }

    public String getFeederNumber() {
        return feederNumber;
    }

    public void setFeederNumber(String feederNumber) {
        this.feederNumber = feederNumber;
    }

    public String getFeederName() {
        return feederName;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getMaxLoadNdm() {
        return maxLoadNdm;
    }

    public void setMaxLoadNdm(String maxLoadNdm) {
        this.maxLoadNdm = maxLoadNdm;
    }

    public String getMaxLoadLogBook() {
        return maxLoadLogBook;
    }

    public void setMaxLoadLogBook(String maxLoadLogBook) {
        this.maxLoadLogBook = maxLoadLogBook;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getSubstationNumber() {
        return substationNumber;
    }

    public void setSubstationNumber(String substationNumber) {
        this.substationNumber = substationNumber;
    }

    public String getSubstationName() {
        return substationName;
    }

    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }

    public String getApplicationNumber() {
        return applicationNumber;
    }

    public void setApplicationNumber(String applicationNumber) {
        this.applicationNumber = applicationNumber;
    }

    public String getCapacitorBankRating() {
        return capacitorBankRating;
    }

    public void setCapacitorBankRating(String capacitorBankRating) {
        this.capacitorBankRating = capacitorBankRating;
    }

    public String getCapacitorBankWorkingStatus() {
        return capacitorBankWorkingStatus;
    }

    public void setCapacitorBankWorkingStatus(String capacitorBankWorkingStatus) {
        this.capacitorBankWorkingStatus = capacitorBankWorkingStatus;
    }

    public List<JointSurveyOutgoingFeederMeterDetails> getMeterList() {
        return meterList;
    }

    public void setMeterList(List<JointSurveyOutgoingFeederMeterDetails> meterList) {
        this.meterList = meterList;
    }

    public String getFeederType() {
        return feederType;
    }

    public void setFeederType(String feederType) {
        this.feederType = feederType;
    }

    public String getFeederTypeDesc() {
        return feederTypeDesc;
    }

    public void setFeederTypeDesc(String feederTypeDesc) {
        this.feederTypeDesc = feederTypeDesc;
    }

    @Override
    public String toString() {
        return "JointSurveyTransformerToFeederMapping{" +
                "applicationNumber='" + applicationNumber + '\'' +
                ", bu='" + bu + '\'' +
                ", substationNumber='" + substationNumber + '\'' +
                ", substationName='" + substationName + '\'' +
                ", capacitorBankRating='" + capacitorBankRating + '\'' +
                ", capacitorBankWorkingStatus='" + capacitorBankWorkingStatus + '\'' +
                ", transformerNumber='" + transformerNumber + '\'' +
                ", transformerName='" + transformerName + '\'' +
                ", transformerCapacity='" + transformerCapacity + '\'' +
                ", feederNumber='" + feederNumber + '\'' +
                ", feederName='" + feederName + '\'' +
                ", maxLoadNdm='" + maxLoadNdm + '\'' +
                ", maxLoadLogBook='" + maxLoadLogBook + '\'' +
                ", meterList=" + meterList +
                '}';
    }


    /**
     * Android looks up this public static CREATOR field by name to rebuild the object on the
     * receiving side; createFromParcel hands the Parcel to the protected constructor, and newArray
     * lets the framework allocate a typed array when several of these are unparceled together.
     */
    public static final Creator<JointSurveyTransformerToFeederMapping> CREATOR = new Creator<JointSurveyTransformerToFeederMapping>() {
        @Override
        public JointSurveyTransformerToFeederMapping createFromParcel(Parcel source) {
            return new JointSurveyTransformerToFeederMapping(source);
        }

        @Override
        public JointSurveyTransformerToFeederMapping[] newArray(int size) {
            return new JointSurveyTransformerToFeederMapping[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and a list, with no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applicationNumber);
        dest.writeString(this.bu);
        dest.writeString(this.substationNumber);
        dest.writeString(this.substationName);
        dest.writeString(this.capacitorBankRating);
        dest.writeString(this.capacitorBankWorkingStatus);
        dest.writeString(this.transformerNumber);
        dest.writeString(this.transformerName);
        dest.writeString(this.transformerCapacity);
        dest.writeString(this.feederNumber);
        dest.writeString(this.feederName);
        dest.writeString(this.feederType);
        dest.writeString(this.feederTypeDesc);
        dest.writeString(this.maxLoadNdm);
        dest.writeString(this.maxLoadLogBook);
        // writeList records the size and then each element with its type tag; a null list is
        // written as size -1.
        dest.writeList(this.meterList);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them, one readString per String
     * field, so each read consumes the next value in the Parcel.
     */
    protected JointSurveyTransformerToFeederMapping(Parcel in) {
        this.applicationNumber = in.readString();
        this.bu = in.readString();
        this.substationNumber = in.readString();
        this.substationName = in.readString();
        this.capacitorBankRating = in.readString();
        this.capacitorBankWorkingStatus = in.readString();
        this.transformerNumber = in.readString();
        this.transformerName = in.readString();
        this.transformerCapacity = in.readString();
        this.feederNumber = in.readString();
        this.feederName = in.readString();
        this.feederType = in.readString();
        this.feederTypeDesc = in.readString();
        this.maxLoadNdm = in.readString();
        this.maxLoadLogBook = in.readString();
        // readList appends into an existing list instead of creating one, so an empty ArrayList
        // must be in place first; with a size of -1 nothing is appended, so a null meterList on
        // the sending side arrives here as an empty list, not null.
        this.meterList = new ArrayList<JointSurveyOutgoingFeederMeterDetails>();
        in.readList(this.meterList, JointSurveyOutgoingFeederMeterDetails.class.getClassLoader());
    }
}
