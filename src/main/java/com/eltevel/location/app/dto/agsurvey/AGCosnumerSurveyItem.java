/*
 * Carries one consumer record as 93 independent String fields covering account, billing, meter,
 * supply-network, address and status values, each with a plain getter and setter, and all of them
 * printed by toString. No constructor is declared, so the implicit no-argument one creates an
 * instance with every field null, and callers fill it through setters in any order. Nothing here
 * parses, checks or relates the values. Amounts, readings, dates and flags are stored and returned
 * exactly as given, so any numeric or date handling belongs to the code that reads them. Equality
 * is by object identity, because equals is not overridden.
 */
package com.eltevel.location.app.dto.agsurvey;

public class AGCosnumerSurveyItem {

	/**
	 * Fields have no initializer, so a value that was never set reads back as null from its
	 * getter, not as an empty string, and callers must handle both.
	 */
	private String circle;
	private String bu;
	private String pc; // powerhouse
	private String consumerNumber; // lt ca number
	private String disconnectionTag; // disconnectedtag
	private String l61Tariff;

	/**
	 * Money and unit counts in this group are text, so a bill amount of "1250.50" stays exactly
	 * that string. A caller that adds such values must parse each one and decide how to treat null
	 * or blank input.
	 */
	private String billMonth;
	private String billAmount; // billamount
	/**
	 * The two arrears values are kept apart and no total is stored or derived, so a combined
	 * figure has to be computed by whoever reads the item.
	 */
	private String principleArrears;
	private String interestArrears;
	private String units; // Current bill units
	private String lcrUnits; // LCR units
	/**
	 * Dates are plain strings with no format imposed. Comparing or sorting them as text gives the
	 * right order only if every source uses the same year-first layout.
	 */
	private String lastReceiptDate; // Last receipt date
	private String lastReceiptAmount; // Last receipt amount

	private String supplyDate;
	private String indCat;
	private String dutyCode; // duty code
	/**
	 * Connected and sanctioned loads are separate strings that nothing compares, so an item can
	 * hold a connected load above the sanctioned one without any complaint.
	 */
	private String connectedLoad;
	private String sanctionLoad;
	/**
	 * Converting this with Integer.parseInt works for "3", giving 3, but "3.0", "" or null each
	 * throw NumberFormatException.
	 */
	private String noOfMonths;
	private String frequency;
	private String pdTdDate; // pd- td date
	private String ms; // MS

	/**
	 * Indicators and flags in this class are strings, not booleans. A reader must compare exact
	 * text, and null, an empty string and an unexpected code are three different states here.
	 */
	private String rnaIndicator; // Consumer owner flag
	private String meterNumber; // Meter number
	private String makeCode;
	private String meterPhase;
	private String lockFaultySince;
	private String fbIndicator;
	private String dtcCode; // dtc code
	private String cutOffDate;
	/**
	 * Replacement month and replacement date are set independently and never kept in step, so
	 * setting one leaves the other untouched.
	 */
	private String meterReplacementMonth;
	private String meterReplacementDate;
	private String authorityType;

	/**
	 * Security-deposit held and security-deposit arrears are independent strings. Neither is
	 * derived from the other or from the billing amounts above.
	 */
	private String sdHeld; // unit held in security deposit
	private String sdArrears;
	private String meterAssignDate;
	private String pDate;
	private String irRfReadingIndicator;
	private String meterTypeCode; // BA/BB/BC/BD/AD //meterclass
	private String industryCode; // indcode
	private String freezeCode;
	private String billingTariffCode;
	private String billDate;
	private String avgSince;
	private String sale;
	private String todFlag;
	private String meterSubtype;
	private String lisIndicator;
	private String pendingSince;
	private String jvCode; // joint venture name

	/**
	 * Name, the two address lines, village and pin are stored separately with no combined form.
	 * The field village and the later villageName are independent and may hold different text.
	 */
	private String consumerName;
	private String address1;
	private String address2;
	private String village; // mauza
	/**
	 * Kept as text, so leading zeros and the exact digits survive unchanged.
	 */
	private String pin;
	private String billDueDate;
	private String promptPaymentDate;
	private String bulkDiscount; // bulkdiscountyn

	private String mr; // mr code
	private String route;
	/**
	 * Because route and seq are strings, sorting items by seq as text puts "10" before "9".
	 * Numeric order needs each value parsed first.
	 */
	private String seq;
	/**
	 * Reading date and previous reading date are unrelated fields. No interval between them is
	 * computed or checked.
	 */
	private String readingDate;
	private String previousReadingDate;
	private String demand; // sanction demand paid
	/**
	 * Text storage keeps a leading zero or a plus sign that a numeric type would drop.
	 */
	private String mobileNumber;
	/**
	 * This capacity value and solarRooftopFlag are set independently, so a capacity can be present
	 * while the flag says otherwise.
	 */
	private String capacitySolarRooftop; // meter capacity
	private String meterAvg;

	private String schemeCode;
	/**
	 * As text, the leading zero of a code like the one shown stays intact. Parsing it to a long
	 * would give 602139000 and lose it.
	 */
	private String censusCode; // e.g. "0602139000"
	private String urbanRuralFlag; // (1 U / 2 R)
	private String activityCode;
	private String applicantClassification; // "0" or "2"
	private String panNumber;
	/**
	 * No field is computed from these two readings, and units holds its own value. A reader who
	 * derives consumption, for example "1520" minus "1400" giving 120, must parse both and may
	 * find the result differs from units.
	 */
	private String currentReading; // Meter reading
	private String previousReading; // Last meter reading
	/**
	 * Substation and feeder each have a code or number and a name in separate fields. Changing one
	 * does not update its partner.
	 */
	private String substationCode;
	private String substationName;
	private String feederNumber;
	private String feederName;
	private String dpc;// dpc_flag

	private String readerName;
	private String solarRooftopFlag;

	/**
	 * dtcCode above and dtcName and dtcCapacity here are separate strings, so keeping them
	 * consistent is up to the caller.
	 */
	private String dtcName;
	private String villageName;
	private String villageCode;
	private String sectionCode;
	private String areaIncharge;
	private String dtcCapacity;

	/**
	 * Like uploaded below, this status text has no default and stays null until its setter is
	 * called.
	 */
	private String agSurveyCompleted;// Won't come from server

	private String uploaded;

	private String tariffDescription;

	private String consumerStatus;

	/**
	 * Getters return the stored reference directly and setters overwrite it without checks, so
	 * passing null clears a value and the last call wins.
	 */
	public String getCircle() {
		return circle;

	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getBu() {
		return bu;
	}

	public void setBu(String bu) {
		this.bu = bu;
	}

	public String getPc() {
		return pc;
	}

	public void setPc(String pc) {
		this.pc = pc;
	}

	/**
	 * Returns whatever was last given to setConsumerNumber. Nothing here enforces a format or
	 * uniqueness, so two items may carry the same number.
	 */
	public String getConsumerNumber() {
		return consumerNumber;
	}

	public void setConsumerNumber(String consumerNUmber) {
		this.consumerNumber = consumerNUmber;
	}

	public String getDisconnectionTag() {
		return disconnectionTag;
	}

	public void setDisconnectionTag(String disconnectionTag) {
		this.disconnectionTag = disconnectionTag;
	}

	public String getL61Tariff() {
		return l61Tariff;
	}

	public void setL61Tariff(String l61Tariff) {
		this.l61Tariff = l61Tariff;
	}

	public String getBillMonth() {
		return billMonth;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	/**
	 * Returns the raw text, for example "1250.50" or null. Any rounding or currency handling
	 * happens in the caller.
	 */
	public String getBillAmount() {
		return billAmount;
	}

	public void setBillAmount(String billAmount) {
		this.billAmount = billAmount;
	}

	public String getPrincipleArrears() {
		return principleArrears;
	}

	public void setPrincipleArrears(String principleArrears) {
		this.principleArrears = principleArrears;
	}

	public String getInterestArrears() {
		return interestArrears;
	}

	public void setInterestArrears(String interestArrears) {
		this.interestArrears = interestArrears;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getLcrUnits() {
		return lcrUnits;
	}

	public void setLcrUnits(String lcrUnits) {
		this.lcrUnits = lcrUnits;
	}

	public String getLastReceiptDate() {
		return lastReceiptDate;
	}

	public void setLastReceiptDate(String lastReceiptDate) {
		this.lastReceiptDate = lastReceiptDate;
	}

	public String getLastReceiptAmount() {
		return lastReceiptAmount;
	}

	public void setLastReceiptAmount(String lastReceiptAmount) {
		this.lastReceiptAmount = lastReceiptAmount;
	}

	public String getSupplyDate() {
		return supplyDate;
	}

	public void setSupplyDate(String supplyDate) {
		this.supplyDate = supplyDate;
	}

	public String getIndCat() {
		return indCat;
	}

	public void setIndCat(String indCat) {
		this.indCat = indCat;
	}

	public String getDutyCode() {
		return dutyCode;
	}

	public void setDutyCode(String dutyCode) {
		this.dutyCode = dutyCode;
	}

	public String getConnectedLoad() {
		return connectedLoad;
	}

	public void setConnectedLoad(String connectedLoad) {
		this.connectedLoad = connectedLoad;
	}

	public String getSanctionLoad() {
		return sanctionLoad;
	}

	public void setSanctionLoad(String sanctionLoad) {
		this.sanctionLoad = sanctionLoad;
	}

	/**
	 * The stored text is returned unchanged, so a caller that expects a whole number must parse it
	 * and handle the failures described on the field.
	 */
	public String getNoOfMonths() {
		return noOfMonths;
	}

	public void setNoOfMonths(String noOfMonths) {
		this.noOfMonths = noOfMonths;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public String getPdTdDate() {
		return pdTdDate;
	}

	public void setPdTdDate(String pdTdDate) {
		this.pdTdDate = pdTdDate;
	}

	public String getMs() {
		return ms;
	}

	public void setMs(String ms) {
		this.ms = ms;
	}

	public String getRnaIndicator() {
		return rnaIndicator;
	}

	public void setRnaIndicator(String rnaIndicator) {
		this.rnaIndicator = rnaIndicator;
	}

	public String getMeterNumber() {
		return meterNumber;
	}

	public void setMeterNumber(String meterNumber) {
		this.meterNumber = meterNumber;
	}

	public String getMakeCode() {
		return makeCode;
	}

	public void setMakeCode(String makeCode) {
		this.makeCode = makeCode;
	}

	public String getMeterPhase() {
		return meterPhase;
	}

	public void setMeterPhase(String meterPhase) {
		this.meterPhase = meterPhase;
	}

	public String getLockFaultySince() {
		return lockFaultySince;
	}

	public void setLockFaultySince(String lockFaultySince) {
		this.lockFaultySince = lockFaultySince;
	}

	public String getFbIndicator() {
		return fbIndicator;
	}

	public void setFbIndicator(String fbIndicator) {
		this.fbIndicator = fbIndicator;
	}

	public String getDtcCode() {
		return dtcCode;
	}

	public void setDtcCode(String dtcCode) {
		this.dtcCode = dtcCode;
	}

	public String getCutOffDate() {
		return cutOffDate;
	}

	public void setCutOffDate(String cutOffDate) {
		this.cutOffDate = cutOffDate;
	}

	public String getMeterReplacementMonth() {
		return meterReplacementMonth;
	}

	public void setMeterReplacementMonth(String meterReplacementMonth) {
		this.meterReplacementMonth = meterReplacementMonth;
	}

	public String getMeterReplacementDate() {
		return meterReplacementDate;
	}

	public void setMeterReplacementDate(String meterReplacementDate) {
		this.meterReplacementDate = meterReplacementDate;
	}

	public String getAuthorityType() {
		return authorityType;
	}

	public void setAuthorityType(String authorityType) {
		this.authorityType = authorityType;
	}

	public String getSdHeld() {
		return sdHeld;
	}

	public void setSdHeld(String sdHeld) {
		this.sdHeld = sdHeld;
	}

	public String getSdArrears() {
		return sdArrears;
	}

	public void setSdArrears(String sdArrears) {
		this.sdArrears = sdArrears;
	}

	public String getMeterAssignDate() {
		return meterAssignDate;
	}

	public void setMeterAssignDate(String meterAssignDate) {
		this.meterAssignDate = meterAssignDate;
	}

	/**
	 * The lowercase p after get and set follows the field name. Under JavaBeans naming, getpDate
	 * yields the property pDate, while getPDate would yield PDate, so renaming these methods
	 * changes the property name.
	 */
	public String getpDate() {
		return pDate;
	}

	public void setpDate(String pDate) {
		this.pDate = pDate;
	}

	public String getIrRfReadingIndicator() {
		return irRfReadingIndicator;
	}

	public void setIrRfReadingIndicator(String irRfReadingIndicator) {
		this.irRfReadingIndicator = irRfReadingIndicator;
	}

	public String getMeterTypeCode() {
		return meterTypeCode;
	}

	/**
	 * Accepts any string. The codes listed on the field are not checked, and an unknown code is
	 * stored as given.
	 */
	public void setMeterTypeCode(String meterTypeCode) {
		this.meterTypeCode = meterTypeCode;
	}

	public String getIndustryCode() {
		return industryCode;
	}

	public void setIndustryCode(String industryCode) {
		this.industryCode = industryCode;
	}

	public String getFreezeCode() {
		return freezeCode;
	}

	public void setFreezeCode(String freezeCode) {
		this.freezeCode = freezeCode;
	}

	public String getBillingTariffCode() {
		return billingTariffCode;
	}

	public void setBillingTariffCode(String billingTariffCode) {
		this.billingTariffCode = billingTariffCode;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getAvgSince() {
		return avgSince;
	}

	public void setAvgSince(String avgSince) {
		this.avgSince = avgSince;
	}

	public String getSale() {
		return sale;
	}

	public void setSale(String sale) {
		this.sale = sale;
	}

	public String getTodFlag() {
		return todFlag;
	}

	public void setTodFlag(String todFlag) {
		this.todFlag = todFlag;
	}

	public String getMeterSubtype() {
		return meterSubtype;
	}

	public void setMeterSubtype(String meterSubtype) {
		this.meterSubtype = meterSubtype;
	}

	public String getLisIndicator() {
		return lisIndicator;
	}

	public void setLisIndicator(String lisIndicator) {
		this.lisIndicator = lisIndicator;
	}

	public String getPendingSince() {
		return pendingSince;
	}

	public void setPendingSince(String pendingSince) {
		this.pendingSince = pendingSince;
	}

	public String getJvCode() {
		return jvCode;
	}

	public void setJvCode(String jvCode) {
		this.jvCode = jvCode;
	}

	public String getConsumerName() {
		return consumerName;
	}

	public void setConsumerName(String consumerName) {
		this.consumerName = consumerName;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getVillage() {
		return village;
	}

	public void setVillage(String village) {
		this.village = village;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getBillDueDate() {
		return billDueDate;
	}

	public void setBillDueDate(String billDueDate) {
		this.billDueDate = billDueDate;
	}

	public String getPromptPaymentDate() {
		return promptPaymentDate;
	}

	public void setPromptPaymentDate(String promptPaymentDate) {
		this.promptPaymentDate = promptPaymentDate;
	}

	public String getBulkDiscount() {
		return bulkDiscount;
	}

	public void setBulkDiscount(String bulkDiscount) {
		this.bulkDiscount = bulkDiscount;
	}

	public String getMr() {
		return mr;
	}

	public void setMr(String mr) {
		this.mr = mr;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	/**
	 * Returns the sequence as text. Compare it numerically only after parsing, for the ordering
	 * reason noted on the field.
	 */
	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getReadingDate() {
		return readingDate;
	}

	public void setReadingDate(String readingDate) {
		this.readingDate = readingDate;
	}

	public String getPreviousReadingDate() {
		return previousReadingDate;
	}

	public void setPreviousReadingDate(String previousReadingDate) {
		this.previousReadingDate = previousReadingDate;
	}

	public String getDemand() {
		return demand;
	}

	public void setDemand(String demand) {
		this.demand = demand;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getCapacitySolarRooftop() {
		return capacitySolarRooftop;
	}

	public void setCapacitySolarRooftop(String capacitySolarRooftop) {
		this.capacitySolarRooftop = capacitySolarRooftop;
	}

	public String getMeterAvg() {
		return meterAvg;
	}

	public void setMeterAvg(String meterAvg) {
		this.meterAvg = meterAvg;
	}

	public String getSchemeCode() {
		return schemeCode;
	}

	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public String getCensusCode() {
		return censusCode;
	}

	public void setCensusCode(String censusCode) {
		this.censusCode = censusCode;
	}

	public String getUrbanRuralFlag() {
		return urbanRuralFlag;
	}

	/**
	 * Stores any text. The two values listed on the field are not enforced, so "U", "1" or null
	 * are all accepted.
	 */
	public void setUrbanRuralFlag(String urbanRuralFlag) {
		this.urbanRuralFlag = urbanRuralFlag;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getApplicantClassification() {
		return applicantClassification;
	}

	/**
	 * Any string is stored, not only the two values noted on the field. Callers that branch on
	 * this must handle other values too.
	 */
	public void setApplicantClassification(String applicantClassification) {
		this.applicantClassification = applicantClassification;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	/**
	 * Returns the current reading as given, with no check that it is at least the previous
	 * reading.
	 */
	public String getCurrentReading() {
		return currentReading;
	}

	public void setCurrentReading(String currentReading) {
		this.currentReading = currentReading;
	}

	public String getPreviousReading() {
		return previousReading;
	}

	public void setPreviousReading(String previousReading) {
		this.previousReading = previousReading;
	}

	public String getSubstationCode() {
		return substationCode;
	}

	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}

	public String getSubstationName() {
		return substationName;
	}

	public void setSubstationName(String substationName) {
		this.substationName = substationName;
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

	public String getDpc() {
		return dpc;
	}

	public void setDpc(String dpc) {
		this.dpc = dpc;
	}

	public String getReaderName() {
		return readerName;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	public String getSolarRooftopFlag() {
		return solarRooftopFlag;
	}

	public void setSolarRooftopFlag(String solarRooftopFlag) {
		this.solarRooftopFlag = solarRooftopFlag;
	}

	public String getDtcName() {
		return dtcName;
	}

	public void setDtcName(String dtcName) {
		this.dtcName = dtcName;
	}

	public String getVillageName() {
		return villageName;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public String getVillageCode() {
		return villageCode;
	}

	public void setVillageCode(String villageCode) {
		this.villageCode = villageCode;
	}

	public String getSectionCode() {
		return sectionCode;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	public String getAreaIncharge() {
		return areaIncharge;
	}

	public void setAreaIncharge(String areaIncharge) {
		this.areaIncharge = areaIncharge;
	}

	public String getDtcCapacity() {
		return dtcCapacity;
	}

	public void setDtcCapacity(String dtcCapacity) {
		this.dtcCapacity = dtcCapacity;
	}

	/**
	 * Returns null until setAgSurveyCompleted has been called on this instance.
	 */
	public String getAgSurveyCompleted() {
		return agSurveyCompleted;
	}

	public void setAgSurveyCompleted(String agSurveyCompleted) {
		this.agSurveyCompleted = agSurveyCompleted;
	}

	public String getUploaded() {
		return uploaded;
	}

	/**
	 * Overwrites the previous value with no transition check, so the flag can move back and forth
	 * freely.
	 */
	public void setUploaded(String uploaded) {
		this.uploaded = uploaded;
	}

	public String getTariffDescription() {
		return tariffDescription;
	}

	public void setTariffDescription(String tariffDescription) {
		this.tariffDescription = tariffDescription;
	}

	public String getConsumerStatus() {
		return consumerStatus;
	}

	public void setConsumerStatus(String consumerStatus) {
		this.consumerStatus = consumerStatus;
	}

	/**
	 * Prints all 93 fields. It starts with todFlag, meterSubtype, lisIndicator and pendingSince,
	 * then lists the rest in declaration order. Each value is wrapped in single quotes, so a null
	 * field shows as 'null' and cannot be told apart from the text "null", while an empty value
	 * shows as ''. A new field appears here only if it is added by hand.
	 */
	@Override
	public String toString() {
		return "AGCosnumerSurveyItem{" + "todFlag='" + todFlag + '\'' + ", meterSubtype='" + meterSubtype + '\'' + ", lisIndicator='" + lisIndicator + '\'' + ", pendingSince='" + pendingSince + '\'' + ", circle='" + circle + '\'' + ", bu='" + bu + '\'' + ", pc='" + pc + '\'' + ", consumerNumber='" + consumerNumber + '\'' + ", disconnectionTag='" + disconnectionTag + '\'' + ", l61Tariff='" + l61Tariff + '\'' + ", billMonth='" + billMonth + '\'' + ", billAmount='" + billAmount + '\'' + ", principleArrears='" + principleArrears + '\'' + ", interestArrears='" + interestArrears + '\'' + ", units='" + units + '\'' + ", lcrUnits='" + lcrUnits + '\'' + ", lastReceiptDate='" + lastReceiptDate + '\'' + ", lastReceiptAmount='" + lastReceiptAmount + '\'' + ", supplyDate='" + supplyDate + '\'' + ", indCat='" + indCat + '\'' + ", dutyCode='" + dutyCode + '\'' + ", connectedLoad='" + connectedLoad + '\'' + ", sanctionLoad='" + sanctionLoad + '\'' + ", noOfMonths='" + noOfMonths + '\'' + ", frequency='" + frequency + '\'' + ", pdTdDate='" + pdTdDate + '\'' + ", ms='" + ms + '\'' + ", rnaIndicator='" + rnaIndicator + '\'' + ", meterNumber='" + meterNumber + '\'' + ", makeCode='" + makeCode + '\'' + ", meterPhase='" + meterPhase + '\'' + ", lockFaultySince='" + lockFaultySince + '\'' + ", fbIndicator='" + fbIndicator + '\'' + ", dtcCode='" + dtcCode + '\'' + ", cutOffDate='" + cutOffDate + '\'' + ", meterReplacementMonth='" + meterReplacementMonth + '\'' + ", meterReplacementDate='" + meterReplacementDate + '\'' + ", authorityType='" + authorityType + '\'' + ", sdHeld='" + sdHeld + '\'' + ", sdArrears='" + sdArrears + '\'' + ", meterAssignDate='" + meterAssignDate + '\'' + ", pDate='" + pDate + '\'' + ", irRfReadingIndicator='" + irRfReadingIndicator + '\'' + ", meterTypeCode='" + meterTypeCode + '\'' + ", industryCode='" + industryCode + '\'' + ", freezeCode='" + freezeCode + '\'' + ", billingTariffCode='" + billingTariffCode + '\'' + ", billDate='" + billDate + '\'' + ", avgSince='" + avgSince + '\'' + ", sale='" + sale + '\'' + ", jvCode='" + jvCode + '\'' + ", consumerName='" + consumerName + '\'' + ", address1='" + address1 + '\'' + ", address2='" + address2 + '\'' + ", village='" + village + '\'' + ", pin='" + pin + '\'' + ", billDueDate='" + billDueDate + '\'' + ", promptPaymentDate='" + promptPaymentDate + '\'' + ", bulkDiscount='" + bulkDiscount + '\'' + ", mr='" + mr + '\'' + ", route='" + route + '\'' + ", seq='" + seq + '\'' + ", readingDate='" + readingDate + '\'' + ", previousReadingDate='" + previousReadingDate + '\'' + ", demand='" + demand + '\'' + ", mobileNumber='" + mobileNumber + '\'' + ", capacitySolarRooftop='" + capacitySolarRooftop + '\'' + ", meterAvg='" + meterAvg + '\'' + ", schemeCode='" + schemeCode + '\'' + ", censusCode='" + censusCode + '\'' + ", urbanRuralFlag='" + urbanRuralFlag + '\'' + ", activityCode='" + activityCode + '\'' + ", applicantClassification='" + applicantClassification + '\'' + ", panNumber='" + panNumber + '\'' + ", currentReading='" + currentReading + '\'' + ", previousReading='" + previousReading + '\'' + ", substationCode='" + substationCode + '\'' + ", substationName='" + substationName + '\'' + ", feederNumber='" + feederNumber + '\'' + ", feederName='" + feederName + '\'' + ", dpc='" + dpc + '\'' + ", readerName='" + readerName + '\'' + ", solarRooftopFlag='" + solarRooftopFlag + '\'' + ", dtcName='" + dtcName + '\'' + ", villageName='" + villageName + '\'' + ", villageCode='" + villageCode + '\'' + ", sectionCode='" + sectionCode + '\'' + ", areaIncharge='" + areaIncharge + '\'' + ", dtcCapacity='" + dtcCapacity + '\'' + ", agSurveyCompleted='" + agSurveyCompleted + '\'' + ", uploaded='" + uploaded + '\'' + ", tariffDescription='" + tariffDescription + '\'' + ", consumerStatus='" + consumerStatus + '\'' + '}';
	}

}
