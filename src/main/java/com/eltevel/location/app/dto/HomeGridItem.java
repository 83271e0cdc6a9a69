package com.eltevel.location.app.dto;

/**
 * One cell of the home screen's service grid: its label and its icon's drawable id.
 */
public class HomeGridItem {

	private String itemName;
	private int imagePath;

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getImagePath() {
		return imagePath;
	}

	public void setImagePath(int imagePath) {
		this.imagePath = imagePath;
	}
}
