/*
 * Holds one survey record for a substation as a mutable bean: more than fifty text fields plus two
 * nested lists, one of 33 kV power transformer records and one of 11 kV outgoing feeder records.
 * The class does no work of its own. Every getter returns its field as is and every setter
 * overwrites it, with no parsing, validation or derived values. A caller fills it field by field
 * and reads it back the same way. No equals, hashCode or toString is declared, so those come from
 * Object.
 */
package com.eltevel.location.app.dto;

import java.util.ArrayList;
import java.util.List;

public class EltevelSubstation {
	/**
	 * Every scalar field is a String that stays null until its setter is called, so numbers,
	 * statuses and coordinates all arrive and leave as text, and blank or malformed values are
	 * kept unchanged.
	 */
	private String surveyId;
	/**
	 * The feeder survey id and EHV substation code are stored next to this record's own ids, but
	 * nothing here checks that they refer to anything.
	 */
	private String ehvFeederSurveyId;
	private String ehvSubstationCode;
	private String substationName;
	private String substationCode;
	private String kv33EhvFeederCode;
	/**
	 * Length and conductor size are free text with no unit attached, so any unit convention has to
	 * be agreed between the code that writes and the code that reads them.
	 */
	private String lengthOf33kvIncomer;
	private String conductorSizeOf33kvIncomer;
	/**
	 * The max and min receiving voltages are separate strings with no ordering check; for example
	 * max "30" with min "33" is stored exactly as given.
	 */
	private String receivingVoltageLevelMax;
	private String receivingVoltageLevelMinimum;
	private String hvSideBreakerStatus;
	private String hvSideCtStatus;
	private String hvSidePtStatus;
	private String hvSideRelayStatus;
	/**
	 * These three fields start with a capital letter, unlike the rest. Tools that work through the
	 * getters and setters see properties named ptfNeutralInOhm, meshEarthingOhm and
	 * stationTransformerEarthingOhm, while anything that reads the fields directly sees the
	 * capitalized names.
	 */
	private String PtfNeutralInOhm;
	private String MeshEarthingOhm;
	private String StationTransformerEarthingOhm;
	private String physicalConditionOfEarthGrid;
	private String kv33BusConductorSize;
	private String capacityOfReProject;
	/**
	 * This count is text that is kept apart from powerTransformerList, so "2" can sit beside a
	 * list of three entries. Neither value updates the other.
	 */
	private String numberOfPowerTransformers;
	/**
	 * Starts as an empty list rather than null, so a caller can add transformer records straight
	 * away unless a setter later puts null here.
	 */
	private List<Eltevel33KvPowerTransformer> powerTransformerList = new ArrayList<>();
	private String capacityOfSolarProjectConnectedTo11Kv;
	private String kv11CapacitorBankAvailable;
	private String kv11CapacityInMvar;
	private String kv11WorkingConditionOfCapacitor;
	private String batterySetNos;
	private String batterySetWorkingStatus;
	private String chargerNos;
	private String chargerWorkingStatus;
	private String kv11BreakerStatus;
	private String kv11CtStatus;
	private String kv11PtStatus ;
	private String kv11RelayStatus;
	/**
	 * The max and min incomer loads are unchecked text, just like the voltage pair above.
	 */
	private String maxLoadOnIncomerInAmp;
	private String minLoadOnIncomerInAmp;
	private String spaceAvailableInControlRoom;
	private String spaceForNoOfIndoorBays ;
	/**
	 * Like numberOfPowerTransformers, this feeder count is never compared with
	 * outgoingFeederList.size().
	 */
	private String noOf11kvOutgoingFeeders;
	/**
	 * Starts empty, for the same reason as powerTransformerList.
	 */
	private List<Eltevel11KvOutgoingFeeder> outgoingFeederList = new ArrayList<>();
	private String availabilityOfSpaceForAdditionalPtf;
	private String availabilityOfNoOf33KvAdditionalBay ;
	private String availabilityOfNoOf11KvAdditionalBay ;   
	private String availabilityOfNew11KvCapacitorBay ;
	private String totalUnutilizedSpaceAvailable;
	/**
	 * The feasible, installed and available capacities for each voltage level are filled in
	 * independently. Nothing computes available from the other two, so "10", "4" and "1" are kept
	 * side by side even though 10 minus 4 is 6.
	 */
	private String feasibleSolarCapacity;
	private String feasibleCapacity11Kv;
	private String installedCapacity11Kv;
	private String availableCapacity11Kv;
	private String feasibleCapacity33Kv;
	private String installedCapacity33Kv;
	private String availableCapacity33Kv;
	private String billingUnit;
	/**
	 * The createdBy and updatedBy values are only what a caller passes in; this class never fills
	 * them itself.
	 */
	private String createdBy;
	private String updatedBy;
	/**
	 * Latitude and longitude are plain strings with no range or format check.
	 */
	private String latitude;
	private String longitude;
	
	
	
	/**
	 * Returns null for a record whose survey id was never set.
	 */
	public String getSurveyId() {
		return surveyId;
	}
	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}
	public String getEhvFeederSurveyId() {
		return ehvFeederSurveyId;
	}
	public void setEhvFeederSurveyId(String ehvFeederSurveyId) {
		this.ehvFeederSurveyId = ehvFeederSurveyId;
	}
	public String getEhvSubstationCode() {
		return ehvSubstationCode;
	}
	public void setEhvSubstationCode(String ehvSubstationCode) {
		this.ehvSubstationCode = ehvSubstationCode;
	}
	public String getKv33EhvFeederCode() {
		return kv33EhvFeederCode;
	}
	public void setKv33EhvFeederCode(String kv33EhvFeederCode) {
		this.kv33EhvFeederCode = kv33EhvFeederCode;
	}
	public String getSubstationName() {
		return substationName;
	}
	public void setSubstationName(String substationName) {
		this.substationName = substationName;
	}
	public String getSubstationCode() {
		return substationCode;
	}
	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}
	public String getLengthOf33kvIncomer() {
		return lengthOf33kvIncomer;
	}
	public void setLengthOf33kvIncomer(String lengthOf33kvIncomer) {
		this.lengthOf33kvIncomer = lengthOf33kvIncomer;
	}
	public String getConductorSizeOf33kvIncomer() {
		return conductorSizeOf33kvIncomer;
	}
	public void setConductorSizeOf33kvIncomer(String conductorSizeOf33kvIncomer) {
		this.conductorSizeOf33kvIncomer = conductorSizeOf33kvIncomer;
	}
	public String getReceivingVoltageLevelMax() {
		return receivingVoltageLevelMax;
	}
	public void setReceivingVoltageLevelMax(String receivingVoltageLevelMax) {
		this.receivingVoltageLevelMax = receivingVoltageLevelMax;
	}
	public String getReceivingVoltageLevelMinimum() {
		return receivingVoltageLevelMinimum;
	}
	public void setReceivingVoltageLevelMinimum(String receivingVoltageLevelMinimum) {
		this.receivingVoltageLevelMinimum = receivingVoltageLevelMinimum;
	}
	public String getHvSideBreakerStatus() {
		return hvSideBreakerStatus;
	}
	public void setHvSideBreakerStatus(String hvSideBreakerStatus) {
		this.hvSideBreakerStatus = hvSideBreakerStatus;
	}
	public String getHvSideCtStatus() {
		return hvSideCtStatus;
	}
	public void setHvSideCtStatus(String hvSideCtStatus) {
		this.hvSideCtStatus = hvSideCtStatus;
	}
	public String getHvSidePtStatus() {
		return hvSidePtStatus;
	}
	public void setHvSidePtStatus(String hvSidePtStatus) {
		this.hvSidePtStatus = hvSidePtStatus;
	}
	public String getHvSideRelayStatus() {
		return hvSideRelayStatus;
	}
	public void setHvSideRelayStatus(String hvSideRelayStatus) {
		this.hvSideRelayStatus = hvSideRelayStatus;
	}
	/**
	 * This getter's name yields the property ptfNeutralInOhm, which differs in case from the field
	 * it reads.
	 */
	public String getPtfNeutralInOhm() {
		return PtfNeutralInOhm;
	}
	/**
	 * The assignment needs no "this." because the capitalized field name differs from the
	 * lowercase parameter.
	 */
	public void setPtfNeutralInOhm(String ptfNeutralInOhm) {
		PtfNeutralInOhm = ptfNeutralInOhm;
	}
	public String getMeshEarthingOhm() {
		return MeshEarthingOhm;
	}
	public void setMeshEarthingOhm(String meshEarthingOhm) {
		MeshEarthingOhm = meshEarthingOhm;
	}
	public String getStationTransformerEarthingOhm() {
		return StationTransformerEarthingOhm;
	}
	public void setStationTransformerEarthingOhm(String stationTransformerEarthingOhm) {
		StationTransformerEarthingOhm = stationTransformerEarthingOhm;
	}
	public String getPhysicalConditionOfEarthGrid() {
		return physicalConditionOfEarthGrid;
	}
	public void setPhysicalConditionOfEarthGrid(String physicalConditionOfEarthGrid) {
		this.physicalConditionOfEarthGrid = physicalConditionOfEarthGrid;
	}
	public String getKv33BusConductorSize() {
		return kv33BusConductorSize;
	}
	public void setKv33BusConductorSize(String kv33BusConductorSize) {
		this.kv33BusConductorSize = kv33BusConductorSize;
	}
	public String getCapacityOfReProject() {
		return capacityOfReProject;
	}
	public void setCapacityOfReProject(String capacityOfReProject) {
		this.capacityOfReProject = capacityOfReProject;
	}
	public String getNumberOfPowerTransformers() {
		return numberOfPowerTransformers;
	}
	public void setNumberOfPowerTransformers(String numberOfPowerTransformers) {
		this.numberOfPowerTransformers = numberOfPowerTransformers;
	}
	/**
	 * Returns the list object held by this record, not a copy, so adding to or removing from the
	 * result changes this record directly.
	 */
	public List<Eltevel33KvPowerTransformer> getPowerTransformerList() {
		return powerTransformerList;
	}
	/**
	 * Replaces the stored reference with the caller's list, so later changes made through that
	 * list show up here. Passing null brings back null from the getter instead of the starting
	 * empty list.
	 */
	public void setPowerTransformerList(List<Eltevel33KvPowerTransformer> powerTransformerList) {
		this.powerTransformerList = powerTransformerList;
	}
	public String getCapacityOfSolarProjectConnectedTo11Kv() {
		return capacityOfSolarProjectConnectedTo11Kv;
	}
	public void setCapacityOfSolarProjectConnectedTo11Kv(String capacityOfSolarProjectConnectedTo11Kv) {
		this.capacityOfSolarProjectConnectedTo11Kv = capacityOfSolarProjectConnectedTo11Kv;
	}
	public String getKv11CapacitorBankAvailable() {
		return kv11CapacitorBankAvailable;
	}
	public void setKv11CapacitorBankAvailable(String kv11CapacitorBankAvailable) {
		this.kv11CapacitorBankAvailable = kv11CapacitorBankAvailable;
	}
	public String getKv11CapacityInMvar() {
		return kv11CapacityInMvar;
	}
	public void setKv11CapacityInMvar(String kv11CapacityInMvar) {
		this.kv11CapacityInMvar = kv11CapacityInMvar;
	}
	public String getKv11WorkingConditionOfCapacitor() {
		return kv11WorkingConditionOfCapacitor;
	}
	public void setKv11WorkingConditionOfCapacitor(String kv11WorkingConditionOfCapacitor) {
		this.kv11WorkingConditionOfCapacitor = kv11WorkingConditionOfCapacitor;
	}
	public String getBatterySetNos() {
		return batterySetNos;
	}
	public void setBatterySetNos(String batterySetNos) {
		this.batterySetNos = batterySetNos;
	}
	public String getBatterySetWorkingStatus() {
		return batterySetWorkingStatus;
	}
	public void setBatterySetWorkingStatus(String batterySetWorkingStatus) {
		this.batterySetWorkingStatus = batterySetWorkingStatus;
	}
	public String getChargerNos() {
		return chargerNos;
	}
	public void setChargerNos(String chargerNos) {
		this.chargerNos = chargerNos;
	}
	public String getChargerWorkingStatus() {
		return chargerWorkingStatus;
	}
	public void setChargerWorkingStatus(String chargerWorkingStatus) {
		this.chargerWorkingStatus = chargerWorkingStatus;
	}
	public String getKv11BreakerStatus() {
		return kv11BreakerStatus;
	}
	public void setKv11BreakerStatus(String kv11BreakerStatus) {
		this.kv11BreakerStatus = kv11BreakerStatus;
	}
	public String getKv11CtStatus() {
		return kv11CtStatus;
	}
	public void setKv11CtStatus(String kv11CtStatus) {
		this.kv11CtStatus = kv11CtStatus;
	}
	public String getKv11PtStatus() {
		return kv11PtStatus;
	}
	public void setKv11PtStatus(String kv11PtStatus) {
		this.kv11PtStatus = kv11PtStatus;
	}
	public String getKv11RelayStatus() {
		return kv11RelayStatus;
	}
	public void setKv11RelayStatus(String kv11RelayStatus) {
		this.kv11RelayStatus = kv11RelayStatus;
	}
	public String getMaxLoadOnIncomerInAmp() {
		return maxLoadOnIncomerInAmp;
	}
	public void setMaxLoadOnIncomerInAmp(String maxLoadOnIncomerInAmp) {
		this.maxLoadOnIncomerInAmp = maxLoadOnIncomerInAmp;
	}
	public String getMinLoadOnIncomerInAmp() {
		return minLoadOnIncomerInAmp;
	}
	public void setMinLoadOnIncomerInAmp(String minLoadOnIncomerInAmp) {
		this.minLoadOnIncomerInAmp = minLoadOnIncomerInAmp;
	}
	public String getSpaceAvailableInControlRoom() {
		return spaceAvailableInControlRoom;
	}
	public void setSpaceAvailableInControlRoom(String spaceAvailableInControlRoom) {
		this.spaceAvailableInControlRoom = spaceAvailableInControlRoom;
	}
	public String getSpaceForNoOfIndoorBays() {
		return spaceForNoOfIndoorBays;
	}
	public void setSpaceForNoOfIndoorBays(String spaceForNoOfIndoorBays) {
		this.spaceForNoOfIndoorBays = spaceForNoOfIndoorBays;
	}
	public String getNoOf11kvOutgoingFeeders() {
		return noOf11kvOutgoingFeeders;
	}
	public void setNoOf11kvOutgoingFeeders(String noOf11kvOutgoingFeeders) {
		this.noOf11kvOutgoingFeeders = noOf11kvOutgoingFeeders;
	}
	/**
	 * Returns the live feeder list, so a caller's changes to it change this record.
	 */
	public List<Eltevel11KvOutgoingFeeder> getOutgoingFeederList() {
		return outgoingFeederList;
	}
	/**
	 * Stores the caller's list reference as is, so null is accepted here as well.
	 */
	public void setOutgoingFeederList(List<Eltevel11KvOutgoingFeeder> outgoingFeederList) {
		this.outgoingFeederList = outgoingFeederList;
	}
	public String getAvailabilityOfSpaceForAdditionalPtf() {
		return availabilityOfSpaceForAdditionalPtf;
	}
	public void setAvailabilityOfSpaceForAdditionalPtf(String availabilityOfSpaceForAdditionalPtf) {
		this.availabilityOfSpaceForAdditionalPtf = availabilityOfSpaceForAdditionalPtf;
	}
	public String getAvailabilityOfNoOf33KvAdditionalBay() {
		return availabilityOfNoOf33KvAdditionalBay;
	}
	public void setAvailabilityOfNoOf33KvAdditionalBay(String availabilityOfNoOf33KvAdditionalBay) {
		this.availabilityOfNoOf33KvAdditionalBay = availabilityOfNoOf33KvAdditionalBay;
	}
	public String getAvailabilityOfNoOf11KvAdditionalBay() {
		return availabilityOfNoOf11KvAdditionalBay;
	}
	public void setAvailabilityOfNoOf11KvAdditionalBay(String availabilityOfNoOf11KvAdditionalBay) {
		this.availabilityOfNoOf11KvAdditionalBay = availabilityOfNoOf11KvAdditionalBay;
	}
	public String getAvailabilityOfNew11KvCapacitorBay() {
		return availabilityOfNew11KvCapacitorBay;
	}
	public void setAvailabilityOfNew11KvCapacitorBay(String availabilityOfNew11KvCapacitorBay) {
		this.availabilityOfNew11KvCapacitorBay = availabilityOfNew11KvCapacitorBay;
	}
	public String getTotalUnutilizedSpaceAvailable() {
		return totalUnutilizedSpaceAvailable;
	}
	public void setTotalUnutilizedSpaceAvailable(String totalUnutilizedSpaceAvailable) {
		this.totalUnutilizedSpaceAvailable = totalUnutilizedSpaceAvailable;
	}
	public String getFeasibleSolarCapacity() {
		return feasibleSolarCapacity;
	}
	public void setFeasibleSolarCapacity(String feasibleSolarCapacity) {
		this.feasibleSolarCapacity = feasibleSolarCapacity;
	}
	/**
	 * Returns the stored text unchanged; the 11 kV and 33 kV capacity trios are never compared
	 * against each other.
	 */
	public String getFeasibleCapacity11Kv() {
		return feasibleCapacity11Kv;
	}
	public void setFeasibleCapacity11Kv(String feasibleCapacity11Kv) {
		this.feasibleCapacity11Kv = feasibleCapacity11Kv;
	}
	public String getInstalledCapacity11Kv() {
		return installedCapacity11Kv;
	}
	public void setInstalledCapacity11Kv(String installedCapacity11Kv) {
		this.installedCapacity11Kv = installedCapacity11Kv;
	}
	public String getAvailableCapacity11Kv() {
		return availableCapacity11Kv;
	}
	public void setAvailableCapacity11Kv(String availableCapacity11Kv) {
		this.availableCapacity11Kv = availableCapacity11Kv;
	}
	public String getFeasibleCapacity33Kv() {
		return feasibleCapacity33Kv;
	}
	public void setFeasibleCapacity33Kv(String feasibleCapacity33Kv) {
		this.feasibleCapacity33Kv = feasibleCapacity33Kv;
	}
	public String getInstalledCapacity33Kv() {
		return installedCapacity33Kv;
	}
	public void setInstalledCapacity33Kv(String installedCapacity33Kv) {
		this.installedCapacity33Kv = installedCapacity33Kv;
	}
	public String getAvailableCapacity33Kv() {
		return availableCapacity33Kv;
	}
	public void setAvailableCapacity33Kv(String availableCapacity33Kv) {
		this.availableCapacity33Kv = availableCapacity33Kv;
	}
	public String getBillingUnit() {
		return billingUnit;
	}
	public void setBillingUnit(String billingUnit) {
		this.billingUnit = billingUnit;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	/**
	 * Returns whatever text was set, or null if none was.
	 */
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
	
	
	
	
}
