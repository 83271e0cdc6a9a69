/*
 * Declares four callbacks over the plain PurchaseOrder, MaintenanceOrder and MaterialActivity
 * DTOs, and each one passes the full purchase-order and maintenance-order lists. The three item
 * clicks have the same shape as DtReplacementCallBacks. onPhotoUploadSuccessful also passes the
 * maintenance order and the single material activity tied to the upload.
 */
package com.eltevel.location.app.callbacks;

import com.eltevel.location.app.dto.MaintenanceOrder;
import com.eltevel.location.app.dto.MaterialActivity;
import com.eltevel.location.app.dto.PurchaseOrder;

import java.util.List;

public interface MaintenancePortalCallBacks 
{

	public void onServiceScheduleItemClick(final List<PurchaseOrder> purchaseOrders, final List<MaintenanceOrder> maintenanceOrders, final MaintenanceOrder maintenanceOrder, final List<MaterialActivity> materialActivities);
	
	public void onPurchaseOrderItemClick(final List<PurchaseOrder> purchaseOrders, final List<MaintenanceOrder> maintenanceOrders);
	
	public void onMaintenanceOrderItemClick(final List<PurchaseOrder> purchaseOrders, final List<MaintenanceOrder> maintenanceOrders, final MaintenanceOrder maintenanceOrder);
	
	public void onPhotoUploadSuccessful(final List<PurchaseOrder> purchaseOrders, final List<MaintenanceOrder> maintenanceOrders, final MaintenanceOrder maintenanceOrder, final MaterialActivity materialActivity);
	
}
