package com.eltevel.location.app.dto;

import java.util.List;

/**
 * A zone and the names of its circles (AppConfig.getZoneMap).
 */
public class Zone {

	private String name;
	private List<String> circleList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getCircleList() {
		return circleList;
	}

	public void setCircleList(List<String> circleList) {
		this.circleList = circleList;
	}
}
