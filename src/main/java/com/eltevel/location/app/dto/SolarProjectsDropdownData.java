/*
 * Holds fixed choice lists for a set of substation fields as lists of strings, plus two lists of
 * mapping objects, and builds the default set in getInstance. getInstance creates an empty object,
 * fills each string list through its setter, and returns it; every list it builds starts with
 * "----SELECT----" and then the real choices. Getters and setters pass the stored list references
 * through unchanged, so a list read from a getter is the same object the holder keeps, and changes
 * to it show through both. toString prints every field in one string for logging or inspection.
 */
package com.eltevel.location.app.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder with only the default constructor, so an object made with new has every field
 * null until its setters run; getInstance is the shown code that fills the string lists. No field
 * is final, so any caller holding an instance can replace a whole list at any time.
 */
public class SolarProjectsDropdownData {

	/**
	 * The ehv-prefixed lists hold choices for one group of fields; getInstance gives each a first
	 * entry of "----SELECT----". For example, ehvVoltagLevels ends up with 7 entries: index 0 is
	 * the select entry and indices 1 to 6 are the voltage pairs in the order they were added.
	 */
	private List<String> ehvVoltagLevels;
	/**
	 * After getInstance, index n holds the text "n" for n from 1 to 4, so a numeric label and its
	 * list position match; the values are strings, not numbers.
	 */
	private List<String> ehvNumberOfPts;
	/**
	 * Built in step with ehvNumberOfPts, so index n holds "PTF - n" for n from 1 to 4, which lets
	 * the two lists be read side by side by position.
	 */
	private List<String> ehvNameOfPts;
	/**
	 * Capacity choices are stored as text such as "12.5" and "100"; code that needs the number
	 * must parse the string, and the select entry at index 0 does not parse.
	 */
	private List<String> ehvCapacityMva;
	private List<String> ehvCapacitorBankLevels;
	private List<String> ehvPowerRelayInstalled;

	/**
	 * These four lists and the 11-prefixed protection lists share one choice set: "Working",
	 * "Faulty" and "Not Provided" after the select entry. The fields start with a capital letter,
	 * which is why their setters can assign them without this.
	 */
	private List<String> Kv33HvSideBreakerStatus;
	private List<String> Kv33HvSideCtStatus;
	private List<String> Kv33HvSidePtStatus;
	private List<String> Kv33HvSideRelayStaus;
	 
	/**
	 * The Kv33 count and name lists follow the same 1 to 4 pattern as their ehv counterparts, so
	 * index n pairs "n" with "PTF - n".
	 */
	private List<String> Kv33NumberOfPts;
	private List<String> Kv33NameOfPts;
	private List<String> Kv33CapacityMva;
	private List<String> Kv33TapChangerWorkingCondition;
	private List<String> Kv33TapChangerStatus;

	/**
	 * 11/22 Kv SubStation Information
	 * 
	 */
	private List<String> Kv11SICapBankYesNo;
	private List<String> Kv11SICapBankCapMvr;
	private List<String> Kv11SICapBankCapWorkingCondition;

	/**
	 * Battery set and charger counts both use "1" to "4" after the select entry, while their
	 * working-condition lists use the two-way "Working" and "Not Working" choice, not the
	 * three-way set with "Faulty".
	 */
	private List<String> Kv11SIBatSetNos;
	private List<String> Kv11SIBatSetWorkingCondition;

	private List<String> Kv11SIChargerNos;
	private List<String> Kv11SIChargerWorkingCondition;

	/**
	 * The incoming protection lists repeat the breaker, CT, PT and relay pattern of the 33 KV HV
	 * side fields, each built as its own ArrayList so changing one leaves the others as they were.
	 */
	private List<String> Kv11SIIncommProtBreaker;
	private List<String> Kv11SIIncommProtCt;
	private List<String> Kv11SIIncommProtPt;
	private List<String> Kv11SIIncommProtRelay;
	private List<String> Kv11SISpaceAvailableInCr;
	/**
	 * getInstance fills this with 15 entries: the select entry at index 0 and "1" to "14" at
	 * indices 1 to 14, so the label at index n is the text of n.
	 */
	private List<String> Kv11SINoOfOgFeeders;
	/**
	 * The longest list, 30 entries after getInstance: the select entry plus 29 feeder type labels,
	 * each a single string that holds both a group and a subtype separated by a hyphen, for
	 * example "URBAN-GEN".
	 */
	private List<String> Kv11SIFeederTypes;

	private List<String> Kv11SIOgFeedProtBreaker;
	private List<String> Kv11SIOgFeedProtCt;
	private List<String> Kv11SIOgFeedProtPt;
	private List<String> Kv11SIOgFeedProtRelay;

	/**
	 * The space details lists use two choice sets: the first two are yes/no lists, and the last
	 * three offer "One No. of Bay", "Two No. of Bay" and "No Space" after the select entry.
	 */
	private List<String> DetOfSpaceInSsSpaceInSt;
	private List<String> DetOfSpaceInSsSpaceForAddPtf;
	private List<String> DetOfSpaceInSsNoOf33KvAddBay;
	private List<String> DetOfSpaceInSsNoOf11KvAddBay;
	private List<String> DetOfSpaceInSsNew11KvCapBay;

	/**
	 * Unlike the string lists, this holds EhvSubstationPtfMapping objects; getInstance never sets
	 * it, so it stays null until setSsPtfMapping is called.
	 */
	private List<EhvSubstationPtfMapping> ssPtfMapping;
	/**
	 * getInstance leaves this null, so it is only filled when something calls
	 * setEltevelSsPtfMapping.
	 */
	private List<EltevelSubstationPtfMapping> eltevelSsPtfMapping;
	
	
	
	
	
	
	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries on the result
	 * changes this holder; it returns null on an object made with new before the setter runs.
	 */
	public List<String> getEhvVoltagLevels() {
		return ehvVoltagLevels;
	}

	/**
	 * Stores the reference it is given without copying, so later changes the caller makes to that
	 * list are seen here, and passing null clears the field.
	 */
	public void setEhvVoltagLevels(List<String> ehvVoltagLevels) {
		this.ehvVoltagLevels = ehvVoltagLevels;
	}

	public List<String> getEhvNumberOfPts() {
		return ehvNumberOfPts;
	}

	public void setEhvNumberOfPts(List<String> ehvNumberOfPts) {
		this.ehvNumberOfPts = ehvNumberOfPts;
	}

	public List<String> getEhvNameOfPts() {
		return ehvNameOfPts;
	}

	public void setEhvNameOfPts(List<String> ehvNameOfPts) {
		this.ehvNameOfPts = ehvNameOfPts;
	}

	public List<String> getEhvCapacityMva() {
		return ehvCapacityMva;
	}

	public void setEhvCapacityMva(List<String> ehvCapacityMva) {
		this.ehvCapacityMva = ehvCapacityMva;
	}

	public List<String> getEhvCapacitorBankLevels() {
		return ehvCapacitorBankLevels;
	}

	public void setEhvCapacitorBankLevels(List<String> ehvCapacitorBankLevels) {
		this.ehvCapacitorBankLevels = ehvCapacitorBankLevels;
	}

	public List<String> getEhvPowerRelayInstalled() {
		return ehvPowerRelayInstalled;
	}

	public void setEhvPowerRelayInstalled(List<String> ehvPowerRelayInstalled) {
		this.ehvPowerRelayInstalled = ehvPowerRelayInstalled;
	}

	public List<String> getKv33HvSideBreakerStatus() {
		return Kv33HvSideBreakerStatus;
	}

	/**
	 * The field name starts with a capital letter and the parameter with a small one, so this
	 * plain assignment writes the field; if the parameter were renamed to match the field exactly,
	 * the line would assign the parameter to itself and leave the field unchanged.
	 */
	public void setKv33HvSideBreakerStatus(List<String> kv33HvSideBreakerStatus) {
		Kv33HvSideBreakerStatus = kv33HvSideBreakerStatus;
	}

	public List<String> getKv33HvSideCtStatus() {
		return Kv33HvSideCtStatus;
	}

	public void setKv33HvSideCtStatus(List<String> kv33HvSideCtStatus) {
		Kv33HvSideCtStatus = kv33HvSideCtStatus;
	}

	public List<String> getKv33HvSidePtStatus() {
		return Kv33HvSidePtStatus;
	}

	public void setKv33HvSidePtStatus(List<String> kv33HvSidePtStatus) {
		Kv33HvSidePtStatus = kv33HvSidePtStatus;
	}

	public List<String> getKv33HvSideRelayStaus() {
		return Kv33HvSideRelayStaus;
	}

	public void setKv33HvSideRelayStaus(List<String> kv33HvSideRelayStaus) {
		Kv33HvSideRelayStaus = kv33HvSideRelayStaus;
	}

	public List<String> getKv33NumberOfPts() {
		return Kv33NumberOfPts;
	}

	public void setKv33NumberOfPts(List<String> kv33NumberOfPts) {
		Kv33NumberOfPts = kv33NumberOfPts;
	}

	public List<String> getKv33NameOfPts() {
		return Kv33NameOfPts;
	}

	public void setKv33NameOfPts(List<String> kv33NameOfPts) {
		Kv33NameOfPts = kv33NameOfPts;
	}

	public List<String> getKv33CapacityMva() {
		return Kv33CapacityMva;
	}

	public void setKv33CapacityMva(List<String> kv33CapacityMva) {
		Kv33CapacityMva = kv33CapacityMva;
	}

	public List<String> getKv33TapChangerWorkingCondition() {
		return Kv33TapChangerWorkingCondition;
	}

	public void setKv33TapChangerWorkingCondition(List<String> kv33TapChangerWorkingCondition) {
		Kv33TapChangerWorkingCondition = kv33TapChangerWorkingCondition;
	}

	public List<String> getKv33TapChangerStatus() {
		return Kv33TapChangerStatus;
	}

	public void setKv33TapChangerStatus(List<String> kv33TapChangerStatus) {
		Kv33TapChangerStatus = kv33TapChangerStatus;
	}

	public List<String> getKv11SICapBankYesNo() {
		return Kv11SICapBankYesNo;
	}

	/**
	 * Same case-differing pattern: the parameter uses a lower-case "si" and the field "SI", so the
	 * names stay distinct and the assignment reaches the field.
	 */
	public void setKv11SICapBankYesNo(List<String> kv11siCapBankYesNo) {
		Kv11SICapBankYesNo = kv11siCapBankYesNo;
	}

	public List<String> getKv11SICapBankCapMvr() {
		return Kv11SICapBankCapMvr;
	}

	public void setKv11SICapBankCapMvr(List<String> kv11siCapBankCapMvr) {
		Kv11SICapBankCapMvr = kv11siCapBankCapMvr;
	}

	public List<String> getKv11SICapBankCapWorkingCondition() {
		return Kv11SICapBankCapWorkingCondition;
	}

	public void setKv11SICapBankCapWorkingCondition(List<String> kv11siCapBankCapWorkingCondition) {
		Kv11SICapBankCapWorkingCondition = kv11siCapBankCapWorkingCondition;
	}

	public List<String> getKv11SIBatSetNos() {
		return Kv11SIBatSetNos;
	}

	public void setKv11SIBatSetNos(List<String> kv11siBatSetNos) {
		Kv11SIBatSetNos = kv11siBatSetNos;
	}

	public List<String> getKv11SIBatSetWorkingCondition() {
		return Kv11SIBatSetWorkingCondition;
	}

	public void setKv11SIBatSetWorkingCondition(List<String> kv11siBatSetWorkingCondition) {
		Kv11SIBatSetWorkingCondition = kv11siBatSetWorkingCondition;
	}

	public List<String> getKv11SIChargerNos() {
		return Kv11SIChargerNos;
	}

	public void setKv11SIChargerNos(List<String> kv11siChargerNos) {
		Kv11SIChargerNos = kv11siChargerNos;
	}

	public List<String> getKv11SIChargerWorkingCondition() {
		return Kv11SIChargerWorkingCondition;
	}

	public void setKv11SIChargerWorkingCondition(List<String> kv11siChargerWorkingCondition) {
		Kv11SIChargerWorkingCondition = kv11siChargerWorkingCondition;
	}

	public List<String> getKv11SIIncommProtBreaker() {
		return Kv11SIIncommProtBreaker;
	}

	public void setKv11SIIncommProtBreaker(List<String> kv11siIncommProtBreaker) {
		Kv11SIIncommProtBreaker = kv11siIncommProtBreaker;
	}

	public List<String> getKv11SIIncommProtCt() {
		return Kv11SIIncommProtCt;
	}

	public void setKv11SIIncommProtCt(List<String> kv11siIncommProtCt) {
		Kv11SIIncommProtCt = kv11siIncommProtCt;
	}

	public List<String> getKv11SIIncommProtPt() {
		return Kv11SIIncommProtPt;
	}

	public void setKv11SIIncommProtPt(List<String> kv11siIncommProtPt) {
		Kv11SIIncommProtPt = kv11siIncommProtPt;
	}

	public List<String> getKv11SIIncommProtRelay() {
		return Kv11SIIncommProtRelay;
	}

	public void setKv11SIIncommProtRelay(List<String> kv11siIncommProtRelay) {
		Kv11SIIncommProtRelay = kv11siIncommProtRelay;
	}

	public List<String> getKv11SISpaceAvailableInCr() {
		return Kv11SISpaceAvailableInCr;
	}

	public void setKv11SISpaceAvailableInCr(List<String> kv11siSpaceAvailableInCr) {
		Kv11SISpaceAvailableInCr = kv11siSpaceAvailableInCr;
	}

	public List<String> getKv11SINoOfOgFeeders() {
		return Kv11SINoOfOgFeeders;
	}

	public void setKv11SINoOfOgFeeders(List<String> kv11siNoOfOgFeeders) {
		Kv11SINoOfOgFeeders = kv11siNoOfOgFeeders;
	}

	public List<String> getKv11SIFeederTypes() {
		return Kv11SIFeederTypes;
	}

	public void setKv11SIFeederTypes(List<String> kv11siFeederTypes) {
		Kv11SIFeederTypes = kv11siFeederTypes;
	}

	public List<String> getKv11SIOgFeedProtBreaker() {
		return Kv11SIOgFeedProtBreaker;
	}

	public void setKv11SIOgFeedProtBreaker(List<String> kv11siOgFeedProtBreaker) {
		Kv11SIOgFeedProtBreaker = kv11siOgFeedProtBreaker;
	}

	public List<String> getKv11SIOgFeedProtCt() {
		return Kv11SIOgFeedProtCt;
	}

	public void setKv11SIOgFeedProtCt(List<String> kv11siOgFeedProtCt) {
		Kv11SIOgFeedProtCt = kv11siOgFeedProtCt;
	}

	public List<String> getKv11SIOgFeedProtPt() {
		return Kv11SIOgFeedProtPt;
	}

	public void setKv11SIOgFeedProtPt(List<String> kv11siOgFeedProtPt) {
		Kv11SIOgFeedProtPt = kv11siOgFeedProtPt;
	}

	public List<String> getKv11SIOgFeedProtRelay() {
		return Kv11SIOgFeedProtRelay;
	}

	public void setKv11SIOgFeedProtRelay(List<String> kv11siOgFeedProtRelay) {
		Kv11SIOgFeedProtRelay = kv11siOgFeedProtRelay;
	}

	public List<String> getDetOfSpaceInSsSpaceInSt() {
		return DetOfSpaceInSsSpaceInSt;
	}

	/**
	 * The parameter begins with a small d and the field with a capital D; that difference is what
	 * lets this line set the field without this.
	 */
	public void setDetOfSpaceInSsSpaceInSt(List<String> detOfSpaceInSsSpaceInSt) {
		DetOfSpaceInSsSpaceInSt = detOfSpaceInSsSpaceInSt;
	}

	public List<String> getDetOfSpaceInSsSpaceForAddPtf() {
		return DetOfSpaceInSsSpaceForAddPtf;
	}

	public void setDetOfSpaceInSsSpaceForAddPtf(List<String> detOfSpaceInSsSpaceForAddPtf) {
		DetOfSpaceInSsSpaceForAddPtf = detOfSpaceInSsSpaceForAddPtf;
	}

	public List<String> getDetOfSpaceInSsNoOf33KvAddBay() {
		return DetOfSpaceInSsNoOf33KvAddBay;
	}

	public void setDetOfSpaceInSsNoOf33KvAddBay(List<String> detOfSpaceInSsNoOf33KvAddBay) {
		DetOfSpaceInSsNoOf33KvAddBay = detOfSpaceInSsNoOf33KvAddBay;
	}

	public List<String> getDetOfSpaceInSsNoOf11KvAddBay() {
		return DetOfSpaceInSsNoOf11KvAddBay;
	}

	public void setDetOfSpaceInSsNoOf11KvAddBay(List<String> detOfSpaceInSsNoOf11KvAddBay) {
		DetOfSpaceInSsNoOf11KvAddBay = detOfSpaceInSsNoOf11KvAddBay;
	}

	public List<String> getDetOfSpaceInSsNew11KvCapBay() {
		return DetOfSpaceInSsNew11KvCapBay;
	}

	public void setDetOfSpaceInSsNew11KvCapBay(List<String> detOfSpaceInSsNew11KvCapBay) {
		DetOfSpaceInSsNew11KvCapBay = detOfSpaceInSsNew11KvCapBay;
	}

	/**
	 * Returns null on any object built by getInstance, since that method never sets this list;
	 * callers must check for null or set it first.
	 */
	public List<EhvSubstationPtfMapping> getSsPtfMapping() {
		return ssPtfMapping;
	}

	/**
	 * Keeps the given list by reference, like the string setters, so the caller and this holder
	 * then share one list object.
	 */
	public void setSsPtfMapping(List<EhvSubstationPtfMapping> ssPtfMapping) {
		this.ssPtfMapping = ssPtfMapping;
	}

	/**
	 * Returns the stored reference, which stays null until setEltevelSsPtfMapping is called.
	 */
	public List<EltevelSubstationPtfMapping> getEltevelSsPtfMapping() {
		return eltevelSsPtfMapping;
	}

	public void setEltevelSsPtfMapping(List<EltevelSubstationPtfMapping> eltevelSsPtfMapping) {
		this.eltevelSsPtfMapping = eltevelSsPtfMapping;
	}

	@Override
	public String toString() {
		// Joins every field into one bracketed string in declaration order. Each list prints
		// through its own toString, so a list built by getInstance shows as "[----SELECT----, YES,
		// NO]", a null field prints as "null", and the mapping lists show their elements through
		// the element types' own toString. With the long feeder type list the result is large.
		return "SolarProjectsDropdownData [ehvVoltagLevels=" + ehvVoltagLevels + ", ehvNumberOfPts=" + ehvNumberOfPts
				+ ", ehvNameOfPts=" + ehvNameOfPts + ", ehvCapacityMva=" + ehvCapacityMva + ", ehvCapacitorBankLevels="
				+ ehvCapacitorBankLevels + ", ehvPowerRelayInstalled=" + ehvPowerRelayInstalled
				+ ", Kv33HvSideBreakerStatus=" + Kv33HvSideBreakerStatus + ", Kv33HvSideCtStatus=" + Kv33HvSideCtStatus
				+ ", Kv33HvSidePtStatus=" + Kv33HvSidePtStatus + ", Kv33HvSideRelayStaus=" + Kv33HvSideRelayStaus
				+ ", Kv33NumberOfPts=" + Kv33NumberOfPts + ", Kv33NameOfPts=" + Kv33NameOfPts + ", Kv33CapacityMva="
				+ Kv33CapacityMva + ", Kv33TapChangerWorkingCondition=" + Kv33TapChangerWorkingCondition
				+ ", Kv33TapChangerStatus=" + Kv33TapChangerStatus + ", Kv11SICapBankYesNo=" + Kv11SICapBankYesNo
				+ ", Kv11SICapBankCapMvr=" + Kv11SICapBankCapMvr + ", Kv11SICapBankCapWorkingCondition="
				+ Kv11SICapBankCapWorkingCondition + ", Kv11SIBatSetNos=" + Kv11SIBatSetNos
				+ ", Kv11SIBatSetWorkingCondition=" + Kv11SIBatSetWorkingCondition + ", Kv11SIChargerNos="
				+ Kv11SIChargerNos + ", Kv11SIChargerWorkingCondition=" + Kv11SIChargerWorkingCondition
				+ ", Kv11SIIncommProtBreaker=" + Kv11SIIncommProtBreaker + ", Kv11SIIncommProtCt=" + Kv11SIIncommProtCt
				+ ", Kv11SIIncommProtPt=" + Kv11SIIncommProtPt + ", Kv11SIIncommProtRelay=" + Kv11SIIncommProtRelay
				+ ", Kv11SISpaceAvailableInCr=" + Kv11SISpaceAvailableInCr + ", Kv11SINoOfOgFeeders="
				+ Kv11SINoOfOgFeeders + ", Kv11SIFeederTypes=" + Kv11SIFeederTypes + ", Kv11SIOgFeedProtBreaker="
				+ Kv11SIOgFeedProtBreaker + ", Kv11SIOgFeedProtCt=" + Kv11SIOgFeedProtCt + ", Kv11SIOgFeedProtPt="
				+ Kv11SIOgFeedProtPt + ", Kv11SIOgFeedProtRelay=" + Kv11SIOgFeedProtRelay + ", DetOfSpaceInSsSpaceInSt="
				+ DetOfSpaceInSsSpaceInSt + ", DetOfSpaceInSsSpaceForAddPtf=" + DetOfSpaceInSsSpaceForAddPtf
				+ ", DetOfSpaceInSsNoOf33KvAddBay=" + DetOfSpaceInSsNoOf33KvAddBay + ", DetOfSpaceInSsNoOf11KvAddBay="
				+ DetOfSpaceInSsNoOf11KvAddBay + ", DetOfSpaceInSsNew11KvCapBay=" + DetOfSpaceInSsNew11KvCapBay
				+ ", ssPtfMapping=" + ssPtfMapping + ", eltevelSsPtfMapping=" + eltevelSsPtfMapping + "]";
	}

	/**
	 * Builds a new object with new ArrayLists on every call, so a caller may add, remove or
	 * reorder entries without touching what any other call returns. Nothing is cached, and each
	 * call repeats the whole build. ssPtfMapping and eltevelSsPtfMapping are never set here and
	 * stay null, so code that reads them must handle null or set them first.
	 */
	public static SolarProjectsDropdownData getInstance() {
		
		// Starts from the default constructor, so every field is null here; each block below
		// creates a fresh list, fills it, and hands it to the matching setter.
		SolarProjectsDropdownData solarProjectsDropdownData = new SolarProjectsDropdownData();
		
		
		// The locals share the field names but are separate variables in this static method; each
		// list reaches the object only through its setter call, so a list built but not passed to
		// its setter would leave that field null.
		List<String> ehvVoltagLevels = new ArrayList<>();
		// Added first so it sits at index 0 in every list; ArrayList keeps insertion order, so the
		// order of these add calls is the order callers read back.
		ehvVoltagLevels.add("----SELECT----");
		ehvVoltagLevels.add("220/33 KV");
		ehvVoltagLevels.add("132/33 KV");
		ehvVoltagLevels.add("110/33 KV");
		ehvVoltagLevels.add("220/22 KV");
		ehvVoltagLevels.add("132/22 KV");
		ehvVoltagLevels.add("110/22 KV");
		// Passes the list itself, not a copy, so the returned object holds the very ArrayList
		// built just above.
		solarProjectsDropdownData.setEhvVoltagLevels(ehvVoltagLevels);
		
		List<String> ehvNumberOfPts = new ArrayList<>();
		ehvNumberOfPts.add("----SELECT----");
		// Stored as the strings "1" to "4" so they print as they are; index n holds "n" because
		// the select entry fills index 0.
		ehvNumberOfPts.add("1");
		ehvNumberOfPts.add("2");
		ehvNumberOfPts.add("3");
		ehvNumberOfPts.add("4");
		solarProjectsDropdownData.setEhvNumberOfPts(ehvNumberOfPts);
		
		List<String> ehvNameOfPts = new ArrayList<>();
		ehvNameOfPts.add("----SELECT----");
		ehvNameOfPts.add("PTF - 1");
		ehvNameOfPts.add("PTF - 2");
		ehvNameOfPts.add("PTF - 3");
		ehvNameOfPts.add("PTF - 4");
		solarProjectsDropdownData.setEhvNameOfPts(ehvNameOfPts);
		
		List<String> ehvCapacityMva = new ArrayList<>();
		ehvCapacityMva.add("----SELECT----");
		// Text values, so "12.5" keeps its decimal exactly as written and needs parsing before any
		// arithmetic.
		ehvCapacityMva.add("12.5");
		ehvCapacityMva.add("25");
		ehvCapacityMva.add("50");
		ehvCapacityMva.add("100");
		solarProjectsDropdownData.setEhvCapacityMva(ehvCapacityMva);
		
		
		List<String> ehvCapacitorBankLevels = new ArrayList<>();
		ehvCapacitorBankLevels.add("----SELECT----");
		// This list mixes the higher and lower voltages: 220 KV and 132 KV first, then 33 KV and
		// 11 KV, four choices in all after the select entry.
		ehvCapacitorBankLevels.add("220 KV");
		ehvCapacitorBankLevels.add("132 KV");
		ehvCapacitorBankLevels.add("33 KV");
		ehvCapacitorBankLevels.add("11 KV");
		solarProjectsDropdownData.setEhvCapacitorBankLevels(ehvCapacitorBankLevels);
		
		List<String> ehvPowerRelayInstalled = new ArrayList<>();
		ehvPowerRelayInstalled.add("----SELECT----");
		// Matching against a stored choice needs the exact text; "YES" and "NO" are upper case
		// here.
		ehvPowerRelayInstalled.add("YES");
		ehvPowerRelayInstalled.add("NO");
		solarProjectsDropdownData.setEhvPowerRelayInstalled(ehvPowerRelayInstalled);
		
		
		List<String> Kv33HvSideBreakerStatus = new ArrayList<>();
		Kv33HvSideBreakerStatus.add("----SELECT----");
		// Working, Faulty, Not Provided: this three-way set is repeated for the HV side breaker,
		// CT, PT and relay lists and later for both 11 KV protection groups.
		Kv33HvSideBreakerStatus.add("Working");
		Kv33HvSideBreakerStatus.add("Faulty");
		Kv33HvSideBreakerStatus.add("Not Provided");
		solarProjectsDropdownData.setKv33HvSideBreakerStatus(Kv33HvSideBreakerStatus);
		// A new ArrayList rather than a reuse of the breaker list, so the two fields never share
		// one object and an edit to one does not show in the other.
		List<String> Kv33HvSideCtStatus = new ArrayList<>();
		Kv33HvSideCtStatus.add("----SELECT----");
		Kv33HvSideCtStatus.add("Working");
		Kv33HvSideCtStatus.add("Faulty");
		Kv33HvSideCtStatus.add("Not Provided");
		solarProjectsDropdownData.setKv33HvSideCtStatus(Kv33HvSideCtStatus);
		
		List<String> Kv33HvSidePtStatus = new ArrayList<>();
		Kv33HvSidePtStatus.add("----SELECT----");
		Kv33HvSidePtStatus.add("Working");
		Kv33HvSidePtStatus.add("Faulty");
		Kv33HvSidePtStatus.add("Not Provided");
		
		solarProjectsDropdownData.setKv33HvSidePtStatus(Kv33HvSidePtStatus);
		
		List<String> Kv33HvSideRelayStaus = new ArrayList<>();
		Kv33HvSideRelayStaus.add("----SELECT----");
		Kv33HvSideRelayStaus.add("Working");
		Kv33HvSideRelayStaus.add("Faulty");
		Kv33HvSideRelayStaus.add("Not Provided");
		solarProjectsDropdownData.setKv33HvSideRelayStaus(Kv33HvSideRelayStaus);
		
		
		List<String> Kv33NumberOfPts = new ArrayList<>();
		Kv33NumberOfPts.add("----SELECT----");
		Kv33NumberOfPts.add("1");
		Kv33NumberOfPts.add("2");
		Kv33NumberOfPts.add("3");
		Kv33NumberOfPts.add("4");
		solarProjectsDropdownData.setKv33NumberOfPts(Kv33NumberOfPts);
		
		
		List<String> Kv33NameOfPts = new ArrayList<>();
		Kv33NameOfPts.add("----SELECT----");
		Kv33NameOfPts.add("PTF - 1");
		Kv33NameOfPts.add("PTF - 2");
		Kv33NameOfPts.add("PTF - 3");
		Kv33NameOfPts.add("PTF - 4");
		solarProjectsDropdownData.setKv33NameOfPts(Kv33NameOfPts);
		
		List<String> Kv33CapacityMva = new ArrayList<>();
		Kv33CapacityMva.add("----SELECT----");
		// These capacity values differ from the ehv list: 3, 3.15, 5 and 10, giving 5 entries with
		// the select entry.
		Kv33CapacityMva.add("3");
		Kv33CapacityMva.add("3.15");
		Kv33CapacityMva.add("5");
		Kv33CapacityMva.add("10");
		solarProjectsDropdownData.setKv33CapacityMva(Kv33CapacityMva);
		
		
		List<String> Kv33TapChangerWorkingCondition = new ArrayList<>();
		Kv33TapChangerWorkingCondition.add("----SELECT----");
		Kv33TapChangerWorkingCondition.add("Working");
		Kv33TapChangerWorkingCondition.add("Faulty");
		Kv33TapChangerWorkingCondition.add("Not Provided");
		solarProjectsDropdownData.setKv33TapChangerWorkingCondition(Kv33TapChangerWorkingCondition);
		
		List<String> Kv33TapChangerStatus = new ArrayList<>();
		Kv33TapChangerStatus.add("----SELECT----");
		// Unlike the neighbouring working-condition lists, this one offers "ON Load", "OFF Load"
		// and "Fixed Tap".
		Kv33TapChangerStatus.add("ON Load");
		Kv33TapChangerStatus.add("OFF Load");
		Kv33TapChangerStatus.add("Fixed Tap");
		solarProjectsDropdownData.setKv33TapChangerStatus(Kv33TapChangerStatus);
		
		List<String> Kv11SICapBankYesNo = new ArrayList<>();
		Kv11SICapBankYesNo.add("----SELECT----");
		Kv11SICapBankYesNo.add("YES");
		Kv11SICapBankYesNo.add("NO");
		solarProjectsDropdownData.setKv11SICapBankYesNo(Kv11SICapBankYesNo);
		
		
		List<String> Kv11SICapBankCapMvr = new ArrayList<>();
		Kv11SICapBankCapMvr.add("----SELECT----");
		// Three text choices after the select entry; as with the other numeric labels, any numeric
		// use requires parsing.
		Kv11SICapBankCapMvr.add("1.2");
		Kv11SICapBankCapMvr.add("2.4");
		Kv11SICapBankCapMvr.add("3");
		solarProjectsDropdownData.setKv11SICapBankCapMvr(Kv11SICapBankCapMvr);
		
		List<String> Kv11SICapBankCapWorkingCondition = new ArrayList<>();
		Kv11SICapBankCapWorkingCondition.add("----SELECT----");
		Kv11SICapBankCapWorkingCondition.add("Working");
		// The two-way set "Working" and "Not Working" is used here and for the battery set and
		// charger conditions.
		Kv11SICapBankCapWorkingCondition.add("Not Working");
		solarProjectsDropdownData.setKv11SICapBankCapWorkingCondition(Kv11SICapBankCapWorkingCondition);
		
		
		List<String> Kv11SIBatSetNos = new ArrayList<>();
		Kv11SIBatSetNos.add("----SELECT----");
		// The battery set count runs "1" to "4", the same range as the charger count below.
		Kv11SIBatSetNos.add("1");
		Kv11SIBatSetNos.add("2");
		Kv11SIBatSetNos.add("3");
		Kv11SIBatSetNos.add("4");
		solarProjectsDropdownData.setKv11SIBatSetNos(Kv11SIBatSetNos);
		
		
		List<String> Kv11SIBatSetWorkingCondition = new ArrayList<>();
		Kv11SIBatSetWorkingCondition.add("----SELECT----");
		Kv11SIBatSetWorkingCondition.add("Working");
		Kv11SIBatSetWorkingCondition.add("Not Working");
		solarProjectsDropdownData.setKv11SIBatSetWorkingCondition(Kv11SIBatSetWorkingCondition);
		
		
		List<String> Kv11SIChargerNos = new ArrayList<>();
		Kv11SIChargerNos.add("----SELECT----");
		Kv11SIChargerNos.add("1");
		Kv11SIChargerNos.add("2");
		Kv11SIChargerNos.add("3");
		Kv11SIChargerNos.add("4");
		
		// Sets the charger count list; leaving this call out would leave getKv11SIChargerNos
		// returning null on the built object.
		solarProjectsDropdownData.setKv11SIChargerNos(Kv11SIChargerNos);
		
		
		List<String> Kv11SIChargerWorkingCondition = new ArrayList<>();
		Kv11SIChargerWorkingCondition.add("----SELECT----");
		Kv11SIChargerWorkingCondition.add("Working");
		Kv11SIChargerWorkingCondition.add("Not Working");
		
		solarProjectsDropdownData.setKv11SIChargerWorkingCondition(Kv11SIChargerWorkingCondition);
		
		
		List<String> Kv11SIIncommProtBreaker = new ArrayList<>();
		Kv11SIIncommProtBreaker.add("----SELECT----");
		// The incoming protection breaker, CT, PT and relay lists each get the same three choices
		// after the select entry.
		Kv11SIIncommProtBreaker.add("Working");
		Kv11SIIncommProtBreaker.add("Faulty");
		Kv11SIIncommProtBreaker.add("Not Provided");
		solarProjectsDropdownData.setKv11SIIncommProtBreaker(Kv11SIIncommProtBreaker);
		
		List<String> Kv11SIIncommProtCt = new ArrayList<>();
		Kv11SIIncommProtCt.add("----SELECT----");
		Kv11SIIncommProtCt.add("Working");
		Kv11SIIncommProtCt.add("Faulty");
		Kv11SIIncommProtCt.add("Not Provided");
		solarProjectsDropdownData.setKv11SIIncommProtCt(Kv11SIIncommProtCt);
		
		
		List<String> Kv11SIIncommProtPt = new ArrayList<>();
		Kv11SIIncommProtPt.add("----SELECT----");
		Kv11SIIncommProtPt.add("Working");
		Kv11SIIncommProtPt.add("Faulty");
		Kv11SIIncommProtPt.add("Not Provided");
		solarProjectsDropdownData.setKv11SIIncommProtPt(Kv11SIIncommProtPt);
		
		List<String> Kv11SIIncommProtRelay = new ArrayList<>();
		Kv11SIIncommProtRelay.add("----SELECT----");
		Kv11SIIncommProtRelay.add("Working");
		Kv11SIIncommProtRelay.add("Faulty");
		Kv11SIIncommProtRelay.add("Not Provided");
		solarProjectsDropdownData.setKv11SIIncommProtRelay(Kv11SIIncommProtRelay);
		
		
		List<String> Kv11SISpaceAvailableInCr = new ArrayList<>();
		Kv11SISpaceAvailableInCr.add("----SELECT----");
		// A yes/no list with the select entry first, giving 3 entries.
		Kv11SISpaceAvailableInCr.add("YES");
		Kv11SISpaceAvailableInCr.add("NO");
		solarProjectsDropdownData.setKv11SISpaceAvailableInCr(Kv11SISpaceAvailableInCr);
		
		List<String> Kv11SINoOfOgFeeders = new ArrayList<>();
		Kv11SINoOfOgFeeders.add("----SELECT----");
		// Fourteen add calls give "1" to "14", 15 entries in all with the select entry; extending
		// the range means adding further calls in order so index n still holds "n".
		Kv11SINoOfOgFeeders.add("1");
		Kv11SINoOfOgFeeders.add("2");
		Kv11SINoOfOgFeeders.add("3");
		Kv11SINoOfOgFeeders.add("4");
		Kv11SINoOfOgFeeders.add("5");
		Kv11SINoOfOgFeeders.add("6");
		Kv11SINoOfOgFeeders.add("7");
		Kv11SINoOfOgFeeders.add("8");
		Kv11SINoOfOgFeeders.add("9");
		Kv11SINoOfOgFeeders.add("10");
		Kv11SINoOfOgFeeders.add("11");
		Kv11SINoOfOgFeeders.add("12");
		Kv11SINoOfOgFeeders.add("13");
		Kv11SINoOfOgFeeders.add("14");
		
		solarProjectsDropdownData.setKv11SINoOfOgFeeders(Kv11SINoOfOgFeeders);
		
		
		List<String> Kv11SIFeederTypes = new ArrayList<>();
		Kv11SIFeederTypes.add("----SELECT----");
		// Added in the order shown, which is not alphabetical; for example "INDUSTRIAL-MIDC" comes
		// before "RAILWAY-GEN", and "INDUSTRIAL-GEN" comes later after "METRO-GEN".
		Kv11SIFeederTypes.add("RURAL-MIX");
		Kv11SIFeederTypes.add("RURAL-LTSPP-SINGLE PHASING FEEDERS");
		Kv11SIFeederTypes.add("RURAL-LTAGD-AG DOMINATED/PURE AG");
		Kv11SIFeederTypes.add("RURAL-GAOTHAN");
		Kv11SIFeederTypes.add("LIS-EXPRESS");
		Kv11SIFeederTypes.add("LIS-GEN");
		Kv11SIFeederTypes.add("SPARE-SPARE FEEDER");
		Kv11SIFeederTypes.add("RURAL-AG FEEDER WITH SDT");
		Kv11SIFeederTypes.add("INDUSTRIAL-MIDC");
		Kv11SIFeederTypes.add("RAILWAY-GEN");
		Kv11SIFeederTypes.add("RAILWAY-EXPRESS");
		Kv11SIFeederTypes.add("METRO-DF");
		Kv11SIFeederTypes.add("METRO-EXPRESS");
		Kv11SIFeederTypes.add("METRO-GEN");
		Kv11SIFeederTypes.add("INDUSTRIAL-EXPRESS");
		Kv11SIFeederTypes.add("INDUSTRIAL-GEN");
		Kv11SIFeederTypes.add("INDUSTRIAL-DF");
		Kv11SIFeederTypes.add("PWW-DF");
		Kv11SIFeederTypes.add("PWW-EXPRESS");
		Kv11SIFeederTypes.add("STAND_BY-GEN");
		Kv11SIFeederTypes.add("URBAN-DF");
		Kv11SIFeederTypes.add("URBAN-EXPRESS");
		Kv11SIFeederTypes.add("URBAN-GEN");
		Kv11SIFeederTypes.add("PWW-GEN");
		Kv11SIFeederTypes.add("LTSTN-STATION TRASFORMER FEEDER");
		Kv11SIFeederTypes.add("GENERATOR-WIND MILL FEEDER");
		Kv11SIFeederTypes.add("GENERATOR-GEN");
		Kv11SIFeederTypes.add("GENERATOR-HYDRO POWER GENERATOR");
		Kv11SIFeederTypes.add("GENERATOR-SOLAR GENERATOR");
		// With 29 feeder types plus the select entry, this setter stores a 30-entry list.
		solarProjectsDropdownData.setKv11SIFeederTypes(Kv11SIFeederTypes);
		
		
		List<String> Kv11SIOgFeedProtBreaker = new ArrayList<>();
		Kv11SIOgFeedProtBreaker.add("----SELECT----");
		// The outgoing feeder protection lists repeat the three-way set used for the incoming
		// side, each as its own list.
		Kv11SIOgFeedProtBreaker.add("Working");
		Kv11SIOgFeedProtBreaker.add("Faulty");
		Kv11SIOgFeedProtBreaker.add("Not Provided");
		solarProjectsDropdownData.setKv11SIOgFeedProtBreaker(Kv11SIOgFeedProtBreaker);
		
		List<String> Kv11SIOgFeedProtCt = new ArrayList<>();
		Kv11SIOgFeedProtCt.add("----SELECT----");
		Kv11SIOgFeedProtCt.add("Working");
		Kv11SIOgFeedProtCt.add("Faulty");
		Kv11SIOgFeedProtCt.add("Not Provided");
		solarProjectsDropdownData.setKv11SIOgFeedProtCt(Kv11SIOgFeedProtCt);
		
		List<String> Kv11SIOgFeedProtPt = new ArrayList<>();
		Kv11SIOgFeedProtPt.add("----SELECT----");
		Kv11SIOgFeedProtPt.add("Working");
		Kv11SIOgFeedProtPt.add("Faulty");
		Kv11SIOgFeedProtPt.add("Not Provided");
		solarProjectsDropdownData.setKv11SIOgFeedProtPt(Kv11SIOgFeedProtPt);
		
		List<String> Kv11SIOgFeedProtRelay = new ArrayList<>();
		Kv11SIOgFeedProtRelay.add("----SELECT----");
		Kv11SIOgFeedProtRelay.add("Working");
		Kv11SIOgFeedProtRelay.add("Faulty");
		Kv11SIOgFeedProtRelay.add("Not Provided");
		solarProjectsDropdownData.setKv11SIOgFeedProtRelay(Kv11SIOgFeedProtRelay);
		
		List<String> DetOfSpaceInSsSpaceInSt = new ArrayList<>();
		DetOfSpaceInSsSpaceInSt.add("----SELECT----");
		// The first two space details fields are yes/no lists of 3 entries each.
		DetOfSpaceInSsSpaceInSt.add("YES");
		DetOfSpaceInSsSpaceInSt.add("NO");
		solarProjectsDropdownData.setDetOfSpaceInSsSpaceInSt(DetOfSpaceInSsSpaceInSt);
		
		List<String> DetOfSpaceInSsSpaceForAddPtf = new ArrayList<>();
		DetOfSpaceInSsSpaceForAddPtf.add("----SELECT----");
		DetOfSpaceInSsSpaceForAddPtf.add("YES");
		DetOfSpaceInSsSpaceForAddPtf.add("NO");
		solarProjectsDropdownData.setDetOfSpaceInSsSpaceForAddPtf(DetOfSpaceInSsSpaceForAddPtf);
		
		List<String> DetOfSpaceInSsNoOf33KvAddBay = new ArrayList<>();
		DetOfSpaceInSsNoOf33KvAddBay.add("----SELECT----");
		// The three bay lists share these labels, each built as a separate ArrayList with 4
		// entries including the select entry.
		DetOfSpaceInSsNoOf33KvAddBay.add("One No. of Bay");
		DetOfSpaceInSsNoOf33KvAddBay.add("Two No. of Bay");
		DetOfSpaceInSsNoOf33KvAddBay.add("No Space");
		solarProjectsDropdownData.setDetOfSpaceInSsNoOf33KvAddBay(DetOfSpaceInSsNoOf33KvAddBay);
		
		List<String> DetOfSpaceInSsNoOf11KvAddBay = new ArrayList<>();
		DetOfSpaceInSsNoOf11KvAddBay.add("----SELECT----");
		DetOfSpaceInSsNoOf11KvAddBay.add("One No. of Bay");
		DetOfSpaceInSsNoOf11KvAddBay.add("Two No. of Bay");
		DetOfSpaceInSsNoOf11KvAddBay.add("No Space");
		solarProjectsDropdownData.setDetOfSpaceInSsNoOf11KvAddBay(DetOfSpaceInSsNoOf11KvAddBay);
		
		List<String> DetOfSpaceInSsNew11KvCapBay = new ArrayList<>();
		DetOfSpaceInSsNew11KvCapBay.add("----SELECT----");
		DetOfSpaceInSsNew11KvCapBay.add("One No. of Bay");
		DetOfSpaceInSsNew11KvCapBay.add("Two No. of Bay");
		DetOfSpaceInSsNew11KvCapBay.add("No Space");
		solarProjectsDropdownData.setDetOfSpaceInSsNew11KvCapBay(DetOfSpaceInSsNew11KvCapBay);
		
		// At this point all 38 string lists are set, each a separate ArrayList beginning with
		// "----SELECT----", while both mapping lists are still null.
		return solarProjectsDropdownData;
		
	}
	
}
