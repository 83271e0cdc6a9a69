package com.eltevel.location.app.dto;

/**
 * One office of the GetAccessLocations reply (keys ID, Code, Name, ParentID), filled by hand in
 * EmpAppParser.parseLocationCaptureData.
 */
public class Office {

	private String id;
	private String code;
	private String name;
	private String parentId;

	public void setId(String id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
