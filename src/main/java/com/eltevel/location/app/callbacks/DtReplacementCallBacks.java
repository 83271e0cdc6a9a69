/*
 * Declares three item-click callbacks over the DtRepl DTOs. Every one passes the current
 * purchase-order and maintenance-order lists. The maintenance-order and service-schedule clicks
 * also pass the selected maintenance order, and the service-schedule click adds that order's
 * material activities.
 */
package com.eltevel.location.app.callbacks;

import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;

import java.util.List;

public interface DtReplacementCallBacks {

	public void onServiceScheduleItemClick(final List<PurchaseOrderDtRepl> purchaseOrders, final List<MaintenanceOrderDtRepl> maintenanceOrders, final MaintenanceOrderDtRepl maintenanceOrder, final List<MaterialActivityDtRepl> materialActivities);
	
	public void onPurchaseOrderItemClick(final List<PurchaseOrderDtRepl> purchaseOrders, final List<MaintenanceOrderDtRepl> maintenanceOrders);
	
	public void onMaintenanceOrderItemClick(final List<PurchaseOrderDtRepl> purchaseOrders, final List<MaintenanceOrderDtRepl> maintenanceOrders, final MaintenanceOrderDtRepl maintenanceOrder);

}
