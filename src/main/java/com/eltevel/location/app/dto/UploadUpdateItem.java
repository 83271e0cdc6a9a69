/*
 * Pairs a LocationOfflineItem with an Integer progress indicator. Both fields start null, are set
 * only through the setters, and toString prints the item through its own toString.
 */
package com.eltevel.location.app.dto;

public class UploadUpdateItem {

	private Integer progressIndicator;	
	private LocationOfflineItem item;
	
	public Integer getProgressIndicator() {
		return progressIndicator;
	}
	
	public void setProgressIndicator(Integer progressIndicator) {
		this.progressIndicator = progressIndicator;
	}
	
	public LocationOfflineItem getItem() {
		return item;
	}
	
	public void setItem(LocationOfflineItem item) {
		this.item = item;
	}

	@Override
	public String toString() {
		return "UploadUpdateItem{" +
				"progressIndicator=" + progressIndicator +
				", item=" + item +
				'}';
	}
}
