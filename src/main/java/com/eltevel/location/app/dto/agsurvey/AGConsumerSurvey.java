/*
 * Holds one consumer survey record as a flat set of String fields that Gson maps to and from JSON.
 * Each field carries a @SerializedName whose value comes from a public key constant, so the JSON
 * key is set by the constant's text, not by the field's Java name. Gson reads and fills the fields
 * directly by reflection. The getters and setters are a separate, plain accessor path for the rest
 * of the program and do no checking or conversion. Instances share no state and need no particular
 * order of calls.
 */
package com.eltevel.location.app.dto.agsurvey;

import com.google.gson.annotations.SerializedName;

/**
 * A mutable record with no declared constructor, so Gson and callers both use the implicit no-arg
 * one, and every field starts as null until it is set or read from JSON. Because every value is a
 * String, numbers, flags and dates pass through unparsed: a consumerNumber of "0012" keeps its
 * leading zeros and an arrears of "1500.50" stays text, so any arithmetic or comparison is up to
 * the caller.
 */
public class AGConsumerSurvey {

   /**
    * Each key's text is defined once here, and the field annotations below refer to these
    * constants. Changing a constant's text renames the key for both reading and writing. JSON
    * written with the old key then leaves that field null when read back, since Gson skips keys it
    * has no field for. No two fields may share one key value, or Gson rejects the class with an
    * error when it builds the adapter.
    */
   public static final String KEY_CONSUMER_NUMBER = "consumerNumber";
   public static final String KEY_CONSUMER_NAME = "consumerName";
   public static final String KEY_CENSUS_CODE = "censusCode";
   public static final String KEY_CONSUMER_CATEGORY = "consumerCategory";
   public static final String KEY_CONSUMER_STATUS = "consumerStatus";
   public static final String KEY_ACTUAL_CONNECTED_LOAD = "actualConnectedLoad";

   /**
    * Constant names here don't always match the field they feed, so find a field by the constant
    * its annotation cites rather than by its name.
    */
   public static final String KEY_LEGAL_CONNECTION = "legalConnection";
   public static final String KEY_ILLEGAL_DISTANCE = "illegalDistance";
   public static final String KEY_USING_ELECTRICITY = "usingElectricity";
   public static final String KEY_METER_SERIAL_NUMBER = "meterSerialNumber";
   public static final String KEY_ARREARS = "arrears";
   public static final String KEY_PRINCIPLE_ARREARS = "principleArrears";
   public static final String KEY_INTEREST = "interest";
   public static final String KEY_DPC = "dpc";
   public static final String KEY_METER_PHOTO = "meterPhoto";
   public static final String KEY_REGION = "region";
   public static final String KEY_ZONE = "zone";
   public static final String KEY_CIRCLE = "circle";
   public static final String KEY_DIVISION = "division";
   public static final String KEY_BU = "bu";
   public static final String KEY_SUB_STATION = "subStation";
   public static final String KEY_FEEDER = "feeder";
   public static final String KEY_VILLAGE = "village";
   public static final String KEY_CURRENT_DTC = "currentDtc";
   public static final String KEY_NEW_DTC = "newDtc";
   public static final String KEY_LATITUDE = "latitude";
   public static final String KEY_LONGITUDE = "longitude";
   public static final String KEY_CREATED_BY = "createdBy";
   public static final String KEY_CREATED_DATE = "createdDate";
   public static final String KEY_UPDATED_BY = "updatedBy";
   public static final String KEY_UPDATED_DATE = "updatedDate";
   /**
    * The key text is "surveryCompleted" exactly as written. Gson matches keys character for
    * character, so incoming JSON must use this spelling for the field to be filled.
    */
   public static final String KEY_SURVEY_COMPLETED = "surveryCompleted";
   public static final String KEY_UPLOADED = "uploaded";
   public static final String KEY_CONSUMER_USER_RELATION = "consumerUserRelation";
   public static final String KEY_SOURCE_OF_WATER = "sourceOfWater";
   /**
    * This constant's name starts with KAY_ rather than KEY_, so a search for the KEY_ prefix
    * misses it. Its value "useOfConsumer" is the key for the useOfConsumer field.
    */
   public static final String KAY_USE_OF_CONSUMER = "useOfConsumer";
   public static final String KEY_REASON_FOR_NO_USE = "reasonForNoUse";
   public static final String KEY_LATEST_METER_STATUS = "latestMeterStatus";
   public static final String KEY_METER_WORKING = "meterWorking";
   public static final String KEY_CORRECT_READING = "correctReading";
   public static final String KEY_METER_REMOVED = "meterRemoved";
   public static final String KEY_AG_OR_NON_AG = "agOrNonAg";
   public static final String KEY_CAPACITOR_STATUS = "capacitorStatus";
   public static final String KEY_MVAD_POLE_DISTANCE = "mvadPoleDistance";
   /**
    * Despite the POLE in its name, this constant's key is "mvadMtrDistance" and feeds the
    * mvadMtrDistance field, not mvadPoleDistance.
    */
   public static final String KEY_MVAD_POLE_MTR_DISTANCE = "mvadMtrDistance";
   /**
    * The two FROM_DTC constants carry the short keys "dtcLocationPole" and "dtcCircuit", which
    * match the field names they feed.
    */
   public static final String KEY_FROM_DTC_LOCATION_OF_CONSUMER_POLE_NO = "dtcLocationPole";
   public static final String KEY_FROM_DTC_LOCATION_OF_CONSUMER_CIRCUIT = "dtcCircuit";
   public static final String KEY_MOBILE_NUMBER = "mobileNumber";
   public static final String KEY_AADHAR_NUMBER = "aadharNumber";
   public static final String KEY_METER_MAKE_CODE = "meterMakeCode";


   /**
    * These keys back the first fields declared below. Declaration order has no effect on reading,
    * since Gson matches each value by key, not by position.
    */
   public static final String KEY_CURRENT_READING = "currentReading";
   public static final String KEY_METER_PHASE = "meterPhase";
   public static final String KEY_METER_FOUND = "meterFound";
   public static final String KEY_NO_OF_POLES_REQUIRED = "noOfPolesRequired";
   /**
    * The key text "isMvad" is the one the isMvad field uses, even though the constant is named for
    * an MVAD connection.
    */
   public static final String KEY_METER_CONNECTED_UNDER_MVAD = "isMvad";
   /**
    * The key "distanceInMeters" feeds the field distanceInMetreRequired. For example, JSON
    * {"distanceInMeters":"120"} is read into that field and returned by getDistanceInMetreRequired
    * as "120".
    */
   public static final String KEY_DISTANCE_IN_METERS_REQUIRED = "distanceInMeters";
   public static final String KEY_DISTANCE_HT_IN_METERS_REQUIRED = "htDistanceInMeters";


    /**
     * Each annotation ties the field below to the cited constant's key text. A key absent from the
     * incoming JSON leaves the field null, and an explicit JSON null also stores null.
     */
    @SerializedName(KEY_METER_FOUND)
    private String meterFound;

    @SerializedName(KEY_CURRENT_READING)
    private String currentReading;

    @SerializedName(KEY_METER_PHASE)
    private String meterPhase;


    @SerializedName(KEY_NO_OF_POLES_REQUIRED)
    private String noOfPolesRequired;

    /**
     * The Java name spells Metre while the constant and key use Meters. The accessors follow the
     * field name, so the value is read with getDistanceInMetreRequired.
     */
    @SerializedName(KEY_DISTANCE_IN_METERS_REQUIRED)
    private String distanceInMetreRequired;

    @SerializedName(KEY_DISTANCE_HT_IN_METERS_REQUIRED)
    private String htDistanceInMeters;


    /**
     * The name reads like a boolean, but the value is stored as a String. Gson's String handling
     * reads a JSON true as the text "true" and writes it back as the quoted string "true", not a
     * JSON boolean. No check against a fixed set of values is made.
     */
    @SerializedName(KEY_METER_CONNECTED_UNDER_MVAD)
    private String isMvad;

    /**
     * Kept as text, so a JSON number such as 12345 is read by Gson as "12345" and written back out
     * as a quoted string rather than a number.
     */
    @SerializedName(KEY_CONSUMER_NUMBER)
    private String consumerNumber;

    @SerializedName(KEY_CONSUMER_NAME)
    private String consumerName;

    @SerializedName(KEY_CONSUMER_CATEGORY)
    private String consumerCategory;

    @SerializedName(KEY_CONSUMER_STATUS)
    private String consumerStatus;

    @SerializedName(KEY_ACTUAL_CONNECTED_LOAD)
    private String actualConnectedLoad;

    @SerializedName(KEY_LEGAL_CONNECTION)
    private String legalConnection;

    @SerializedName(KEY_ILLEGAL_DISTANCE)
    private String illegalDistance;

    @SerializedName(KEY_USING_ELECTRICITY)
    private String usingElectricity;

    @SerializedName(KEY_METER_SERIAL_NUMBER)
    private String meterSerialNumber;

    @SerializedName(KEY_METER_MAKE_CODE)
    private String meterMakeCode;

    /**
     * The money-like fields arrears, principleArrears, interest and dpc are each independent
     * Strings. This class neither sums nor checks them, so arrears is not derived from the other
     * three.
     */
    @SerializedName(KEY_ARREARS)
    private String arrears;

    @SerializedName(KEY_PRINCIPLE_ARREARS)
    private String principleArrears;

    @SerializedName(KEY_INTEREST)
    private String interest;

    @SerializedName(KEY_DPC)
    private String dpc;

    @SerializedName(KEY_METER_PHOTO)
    private String meterPhoto;

    @SerializedName(KEY_REGION)
    private String region;

    @SerializedName(KEY_ZONE)
    private String zone;

    @SerializedName(KEY_CIRCLE)
    private String circle;

    @SerializedName(KEY_DIVISION)
    private String division;

    @SerializedName(KEY_BU)
    private String bu;

    @SerializedName(KEY_SUB_STATION)
    private String subStation;

    @SerializedName(KEY_FEEDER)
    private String feeder;

    @SerializedName(KEY_VILLAGE)
    private String village;

    @SerializedName(KEY_CENSUS_CODE)
    private String censusCode;

    @SerializedName(KEY_CURRENT_DTC)
    private String currentDtc;

    @SerializedName(KEY_NEW_DTC)
    private String newDtc;

    /**
     * Coordinates are text with no range or format check. A latitude of "91" or an empty string is
     * stored as given, and converting it to a number is left to the reader.
     */
    @SerializedName(KEY_LATITUDE)
    private String latitude;

    @SerializedName(KEY_LONGITUDE)
    private String longitude;

    @SerializedName(KEY_CREATED_BY)
    private String createdBy;

    /**
     * Dates are plain Strings with no enforced format. Sorting them with compareTo is textual and
     * matches time order only if every writer uses the same fixed-width format.
     */
    @SerializedName(KEY_CREATED_DATE)
    private String createdDate;

    @SerializedName(KEY_UPDATED_BY)
    private String updatedBy;

    @SerializedName(KEY_UPDATED_DATE)
    private String updatedDate;

    /**
     * The field name keeps the surveryCompleted spelling of its key, and its getter and setter do
     * the same.
     */
    @SerializedName(KEY_SURVEY_COMPLETED)
    private String surveryCompleted;

    /**
     * A String rather than a boolean. This class never sets it itself, including during
     * serialization, so its value is whatever a caller or the incoming JSON supplied.
     */
    @SerializedName(KEY_UPLOADED)
    private String uploaded;

    @SerializedName(KEY_CAPACITOR_STATUS)
    private String capacitorStatus;

    @SerializedName(KEY_CONSUMER_USER_RELATION)
    private String consumerUserRelation;

    @SerializedName(KEY_SOURCE_OF_WATER)
    private String sourceOfWater;

    @SerializedName(KAY_USE_OF_CONSUMER)
    private String useOfConsumer;

    @SerializedName(KEY_REASON_FOR_NO_USE)
    private String reasonForNoUse;

    @SerializedName(KEY_LATEST_METER_STATUS)
    private String latestMeterStatus;

    @SerializedName(KEY_METER_WORKING)
    private String meterWorking;

    @SerializedName(KEY_CORRECT_READING)
    private String correctReading;

    @SerializedName(KEY_METER_REMOVED)
    private String meterRemoved;

    @SerializedName(KEY_AG_OR_NON_AG)
    private String agOrNonAg;

    /**
     * The two MVAD distances sit side by side under "mvadPoleDistance" and "mvadMtrDistance". They
     * are independent, and nothing here keeps them consistent.
     */
    @SerializedName(KEY_MVAD_POLE_DISTANCE)
    private String mvadPoleDistance;

    @SerializedName(KEY_MVAD_POLE_MTR_DISTANCE)
    private String mvadMtrDistance;

    /**
     * Stored under "dtcLocationPole", the value of the FROM_DTC pole-number constant.
     */
    @SerializedName(KEY_FROM_DTC_LOCATION_OF_CONSUMER_POLE_NO)
    private String dtcLocationPole;

    @SerializedName(KEY_FROM_DTC_LOCATION_OF_CONSUMER_CIRCUIT)
    private String dtcCircuit;

    /**
     * Held as a String so leading zeros and a leading plus sign survive. No length or digit check
     * is made.
     */
    @SerializedName(KEY_MOBILE_NUMBER)
    private String mobileNumber;

    /**
     * As text, a long run of digits keeps every digit and any leading zeros. If JSON sends it as a
     * number, Gson reads the digits as written into the String.
     */
    @SerializedName(KEY_AADHAR_NUMBER)
    private String aadharNumber;

    /**
     * The accessors below read and write the fields directly, with no validation, trimming or
     * copying. A setter given null stores null, and a getter returns whatever was last set or read
     * in by Gson. Gson itself bypasses these methods and works on the fields.
     */
    public String getConsumerNumber() {
        return consumerNumber;
    }

    public void setConsumerNumber(String consumerNumber) {
        this.consumerNumber = consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerCategory() {
        return consumerCategory;
    }

    public void setConsumerCategory(String consumerCategory) {
        this.consumerCategory = consumerCategory;
    }

    public String getConsumerStatus() {
        return consumerStatus;
    }

    public void setConsumerStatus(String consumerStatus) {
        this.consumerStatus = consumerStatus;
    }

    public String getActualConnectedLoad() {
        return actualConnectedLoad;
    }

    public void setActualConnectedLoad(String actualConnectedLoad) {
        this.actualConnectedLoad = actualConnectedLoad;
    }

    public String getLegalConnection() {
        return legalConnection;
    }

    public void setLegalConnection(String legalConnection) {
        this.legalConnection = legalConnection;
    }

    public String getIllegalDistance() {
        return illegalDistance;
    }

    public void setIllegalDistance(String illegalDistance) {
        this.illegalDistance = illegalDistance;
    }

    public String getUsingElectricity() {
        return usingElectricity;
    }

    public void setUsingElectricity(String usingElectricity) {
        this.usingElectricity = usingElectricity;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public void setMeterSerialNumber(String meterSerialNumber) {
        this.meterSerialNumber = meterSerialNumber;
    }

    public String getMeterMakeCode() {
        return meterMakeCode;
    }

    public void setMeterMakeCode(String meterMakeCode) {
        this.meterMakeCode = meterMakeCode;
    }

    public String getArrears() {
        return arrears;
    }

    public void setArrears(String arrears) {
        this.arrears = arrears;
    }

    public String getPrincipleArrears() {
        return principleArrears;
    }

    public void setPrincipleArrears(String principleArrears) {
        this.principleArrears = principleArrears;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getDpc() {
        return dpc;
    }

    public void setDpc(String dpc) {
        this.dpc = dpc;
    }

    public String getMeterPhoto() {
        return meterPhoto;
    }

    public void setMeterPhoto(String meterPhoto) {
        this.meterPhoto = meterPhoto;
    }


    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getBu() {
        return bu;
    }

    public void setBu(String bu) {
        this.bu = bu;
    }

    public String getSubStation() {
        return subStation;
    }

    public void setSubStation(String subStation) {
        this.subStation = subStation;
    }

    public String getFeeder() {
        return feeder;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getCurrentDtc() {
        return currentDtc;
    }

    public void setCurrentDtc(String currentDtc) {
        this.currentDtc = currentDtc;
    }

    public String getNewDtc() {
        return newDtc;
    }

    public void setNewDtc(String newDtc) {
        this.newDtc = newDtc;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getSurveryCompleted() {
        return surveryCompleted;
    }

    public void setSurveryCompleted(String surveryCompleted) {
        this.surveryCompleted = surveryCompleted;
    }

    public String getUploaded() {
        return uploaded;
    }

    public void setUploaded(String uploaded) {
        this.uploaded = uploaded;
    }

    public String getConsumerUserRelation() {
        return consumerUserRelation;
    }

    public void setConsumerUserRelation(String consumerUserRelation) {
        this.consumerUserRelation = consumerUserRelation;
    }

    public String getSourceOfWater() {
        return sourceOfWater;
    }

    public void setSourceOfWater(String sourceOfWater) {
        this.sourceOfWater = sourceOfWater;
    }

    public String getUseOfConsumer() {
        return useOfConsumer;
    }

    public void setUseOfConsumer(String useOfConsumer) {
        this.useOfConsumer = useOfConsumer;
    }

    public String getReasonForNoUse() {
        return reasonForNoUse;
    }

    public void setReasonForNoUse(String reasonForNoUse) {
        this.reasonForNoUse = reasonForNoUse;
    }

    public String getLatestMeterStatus() {
        return latestMeterStatus;
    }

    public void setLatestMeterStatus(String latestMeterStatus) {
        this.latestMeterStatus = latestMeterStatus;
    }

    public String getMeterWorking() {
        return meterWorking;
    }

    public void setMeterWorking(String meterWorking) {
        this.meterWorking = meterWorking;
    }

    public String getCorrectReading() {
        return correctReading;
    }

    public void setCorrectReading(String correctReading) {
        this.correctReading = correctReading;
    }

    public String getMeterRemoved() {
        return meterRemoved;
    }

    public void setMeterRemoved(String meterRemoved) {
        this.meterRemoved = meterRemoved;
    }

    public String getAgOrNonAg() {
        return agOrNonAg;
    }

    public void setAgOrNonAg(String agOrNonAg) {
        this.agOrNonAg = agOrNonAg;
    }

    public String getCapacitorStatus() {
        return capacitorStatus;
    }

    public void setCapacitorStatus(String capacitorStatus) {
        this.capacitorStatus = capacitorStatus;
    }

    public String getMvadPoleDistance() {
        return mvadPoleDistance;
    }

    public void setMvadPoleDistance(String mvadPoleDistance) {
        this.mvadPoleDistance = mvadPoleDistance;
    }

    public String getMvadMtrDistance() {
        return mvadMtrDistance;
    }

    public void setMvadMtrDistance(String mvadMtrDistance) {
        this.mvadMtrDistance = mvadMtrDistance;
    }

    public String getDtcLocationPole() {
        return dtcLocationPole;
    }

    public void setDtcLocationPole(String dtcLocationPole) {
        this.dtcLocationPole = dtcLocationPole;
    }

    public String getDtcCircuit() {
        return dtcCircuit;
    }

    public void setDtcCircuit(String dtcCircuit) {
        this.dtcCircuit = dtcCircuit;
    }

    public String getCensusCode() {
        return censusCode;
    }

    public void setCensusCode(String censusCode) {
        this.censusCode = censusCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(String currentReading) {
        this.currentReading = currentReading;
    }

    public String getMeterPhase() {
        return meterPhase;
    }

    public void setMeterPhase(String meterPhase) {
        this.meterPhase = meterPhase;
    }

    public String getMeterFound() {
        return meterFound;
    }

    public void setMeterFound(String meterFound) {
        this.meterFound = meterFound;
    }

    public String getIsMvad() {
        return isMvad;
    }

    /**
     * The parameter is named mvad rather than isMvad, so the field can be assigned without a this.
     * prefix because nothing shadows it.
     */
    public void setIsMvad(String mvad) {
        isMvad = mvad;
    }

    public String getNoOfPolesRequired() {
        return noOfPolesRequired;
    }

    public void setNoOfPolesRequired(String noOfPolesRequired) {
        this.noOfPolesRequired = noOfPolesRequired;
    }

    /**
     * This getter and setter pair uses the Metre spelling of the field, while the JSON key stays
     * "distanceInMeters".
     */
    public String getDistanceInMetreRequired() {
        return distanceInMetreRequired;
    }

    public void setDistanceInMetreRequired(String distanceInMetreRequired) {
        this.distanceInMetreRequired = distanceInMetreRequired;
    }

    /**
     * Separate from distanceInMetreRequired: this holds the value keyed "htDistanceInMeters", and
     * nothing here combines the two.
     */
    public String getHtDistanceInMeters() {
        return htDistanceInMeters;
    }

    public void setHtDistanceInMeters(String htDistanceInMeters) {
        this.htDistanceInMeters = htDistanceInMeters;
    }

    /**
     * Lists every field as name='value', in an order that differs from the declaration order. Gson
     * does not call this method, so changing its format does not affect the JSON.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null. An unset consumerName
        // therefore prints as consumerName='null', the same as a field holding the four letters
        // null. Values are not escaped, so a quote inside a value is printed as is.
        return "AGConsumerSurvey{" +
                "isMvad='" + isMvad + '\'' +
                ", meterFound='" + meterFound + '\'' +
                ", meterPhase='" + meterPhase + '\'' +
                ", currentReading='" + currentReading + '\'' +
                ", consumerNumber='" + consumerNumber + '\'' +
                ", consumerName='" + consumerName + '\'' +
                ", consumerCategory='" + consumerCategory + '\'' +
                ", consumerStatus='" + consumerStatus + '\'' +
                ", actualConnectedLoad='" + actualConnectedLoad + '\'' +
                ", legalConnection='" + legalConnection + '\'' +
                ", illegalDistance='" + illegalDistance + '\'' +
                ", usingElectricity='" + usingElectricity + '\'' +
                ", meterSerialNumber='" + meterSerialNumber + '\'' +
                ", meterMakeCode='" + meterMakeCode + '\'' +
                ", arrears='" + arrears + '\'' +
                ", principleArrears='" + principleArrears + '\'' +
                ", interest='" + interest + '\'' +
                ", dpc='" + dpc + '\'' +
                ", meterPhoto='" + meterPhoto + '\'' +
                ", region='" + region + '\'' +
                ", zone='" + zone + '\'' +
                ", circle='" + circle + '\'' +
                ", division='" + division + '\'' +
                ", bu='" + bu + '\'' +
                ", subStation='" + subStation + '\'' +
                ", feeder='" + feeder + '\'' +
                ", village='" + village + '\'' +
                ", censusCode='" + censusCode + '\'' +
                ", currentDtc='" + currentDtc + '\'' +
                ", newDtc='" + newDtc + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", surveryCompleted='" + surveryCompleted + '\'' +
                ", uploaded='" + uploaded + '\'' +
                ", capacitorStatus='" + capacitorStatus + '\'' +
                ", consumerUserRelation='" + consumerUserRelation + '\'' +
                ", sourceOfWater='" + sourceOfWater + '\'' +
                ", useOfConsumer='" + useOfConsumer + '\'' +
                ", reasonForNoUse='" + reasonForNoUse + '\'' +
                ", latestMeterStatus='" + latestMeterStatus + '\'' +
                ", meterWorking='" + meterWorking + '\'' +
                ", correctReading='" + correctReading + '\'' +
                ", meterRemoved='" + meterRemoved + '\'' +
                ", agOrNonAg='" + agOrNonAg + '\'' +
                ", mvadPoleDistance='" + mvadPoleDistance + '\'' +
                ", mvadMtrDistance='" + mvadMtrDistance + '\'' +
                ", dtcLocationPole='" + dtcLocationPole + '\'' +
                ", dtcCircuit='" + dtcCircuit + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", aadharNumber='" + aadharNumber + '\'' +
                ", noOfPolesRequired='" + noOfPolesRequired + '\'' +
                ", distanceInMetreRequired='" + distanceInMetreRequired + '\'' +
                ", htDistanceInMeters='" + htDistanceInMeters + '\'' +
                '}';
    }
}
