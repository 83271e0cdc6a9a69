package com.eltevel.location.app.dto;

/**
 * One town of the towns/get list (TownDto.list): JSON keys id and name.
 */
public class Town {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
