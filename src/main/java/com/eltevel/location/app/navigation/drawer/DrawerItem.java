package com.eltevel.location.app.navigation.drawer;

/**
 * One entry of the navigation drawer: its label and its icon's drawable id (0 = no icon).
 */
public class DrawerItem {

	private String itemName;
	private int imgResID;

	public DrawerItem(String itemName, int imgResID) {
		this.itemName = itemName;
		this.imgResID = imgResID;
	}

	public String getItemName() {
		return itemName;
	}

	public int getImgResID() {
		return imgResID;
	}
}
