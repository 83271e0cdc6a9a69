package com.eltevel.location.app.dto;

import java.util.List;

/**
 * A circle and the names of its divisions (AppConfig.getCircleMap).
 */
public class Circle {

	private String name;
	private List<String> divisionList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getDivisionList() {
		return divisionList;
	}

	public void setDivisionList(List<String> divisionList) {
		this.divisionList = divisionList;
	}
}
