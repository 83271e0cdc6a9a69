/*
 * Holds a code and a name as a pair, with a no-argument constructor, a two-value constructor,
 * getters, setters and a bracketed toString.
 */
package com.eltevel.location.app.dto;

public class AccessibleBUDTO {

	private String BUCode;

	private String BUName;

	public AccessibleBUDTO() {

	}

	/**
	 * The parameters differ from the fields only in the case of the first letter, so these
	 * assignments need no this prefix. Renaming a parameter to match its field exactly would turn
	 * the assignment into a self-assignment.
	 */
	public AccessibleBUDTO(String bUCode, String bUName) {
		BUCode = bUCode;
		BUName = bUName;
	}

	public String getBUCode() {
		return BUCode;
	}

	public void setBUCode(String bUCode) {
		BUCode = bUCode;
	}

	public String getBUName() {
		return BUName;
	}

	public void setBUName(String bUName) {
		BUName = bUName;
	}

	@Override
	public String toString() {
		return "AccessibleBUDTO [BUCode=" + BUCode + ", BUName=" + BUName + "]";
	}

}
