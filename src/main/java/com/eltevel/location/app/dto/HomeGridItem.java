package com.eltevel.location.app.dto;

/**
 * One cell of the home screen's service grid: its label, its icon's drawable id, and the menu case
 * (AppConfig.MENU_GRID_*) that MainActivity runs when it is tapped.
 */
public class HomeGridItem {

	private String itemName;
	private int imagePath;
	private int menuId;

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

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}
}
