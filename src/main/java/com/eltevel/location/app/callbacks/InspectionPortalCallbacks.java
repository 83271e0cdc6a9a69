/*
 * Hands an InsepctionPortalCallIdMaterialDetails object to the implementer when material items are
 * selected.
 */
package com.eltevel.location.app.callbacks;

import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;

public interface InspectionPortalCallbacks {
	
	public void onMaterialItemsSelected(InsepctionPortalCallIdMaterialDetails insepctionPortalCallIdMaterialDetails);

}
