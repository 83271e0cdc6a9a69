/*
 * Holds one material activity line as twelve string fields with getters, setters and a quoted
 * toString. Unlike the maintenance-order class it has no parceling code.
 */
package com.eltevel.location.app.dto.dtrepl;

/**
 * With no constructor declared, Java supplies a public no-argument one, which leaves every field
 * null until a setter runs.
 */
public class MaterialActivityDtRepl {

	private String moId;
	private String serviceName;
	private String serviceLongText;
	private String unitOfMeasurment;
	/**
	 * scheduledRate and quantity are strings, so any line total needs both parsed first; nothing
	 * here multiplies or validates them.
	 */
	private String scheduledRate;
	private String quantity;
	/**
	 * verifiedYn, verifiedBy, verifierRemark and verifiedDate are set one at a time, so marking a
	 * line verified does not fill or clear the others.
	 */
	private String verifiedYn;
	private String verifiedBy;
	private String verifierRemark;
	private String verifiedDate;
	private String poId;
	private String workFlowStatus;

	public String getMoId() {
		return moId;
	}

	public void setMoId(String moId) {
		this.moId = moId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceLongText() {
		return serviceLongText;
	}

	public void setServiceLongText(String serviceLongText) {
		this.serviceLongText = serviceLongText;
	}

	public String getUnitOfMeasurment() {
		return unitOfMeasurment;
	}

	public void setUnitOfMeasurment(String unitOfMeasurment) {
		this.unitOfMeasurment = unitOfMeasurment;
	}

	public String getScheduledRate() {
		return scheduledRate;
	}

	public void setScheduledRate(String scheduledRate) {
		this.scheduledRate = scheduledRate;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getVerifiedYn() {
		return verifiedYn;
	}

	public void setVerifiedYn(String verifiedYn) {
		this.verifiedYn = verifiedYn;
	}

	public String getVerifiedBy() {
		return verifiedBy;
	}

	public void setVerifiedBy(String verifiedBy) {
		this.verifiedBy = verifiedBy;
	}

	public String getVerifierRemark() {
		return verifierRemark;
	}

	public void setVerifierRemark(String verifierRemark) {
		this.verifierRemark = verifierRemark;
	}

	public String getVerifiedDate() {
		return verifiedDate;
	}

	public void setVerifiedDate(String verifiedDate) {
		this.verifiedDate = verifiedDate;
	}

	public String getPoId() {
		return poId;
	}

	public void setPoId(String poId) {
		this.poId = poId;
	}

	public String getWorkFlowStatus() {
		return workFlowStatus;
	}

	public void setWorkFlowStatus(String workFlowStatus) {
		this.workFlowStatus = workFlowStatus;
	}

	/**
	 * Wraps each value in single quotes, so a null field prints as 'null' and an empty one as '',
	 * which tells the two apart in logs.
	 */
	@Override
	public String toString() {
		return "MaterialActivityDtRepl{" +
				"moId='" + moId + '\'' +
				", serviceName='" + serviceName + '\'' +
				", serviceLongText='" + serviceLongText + '\'' +
				", unitOfMeasurment='" + unitOfMeasurment + '\'' +
				", scheduledRate='" + scheduledRate + '\'' +
				", quantity='" + quantity + '\'' +
				", verifiedYn='" + verifiedYn + '\'' +
				", verifiedBy='" + verifiedBy + '\'' +
				", verifierRemark='" + verifierRemark + '\'' +
				", verifiedDate='" + verifiedDate + '\'' +
				", poId='" + poId + '\'' +
				", workFlowStatus='" + workFlowStatus + '\'' +
				'}';
	}
}
