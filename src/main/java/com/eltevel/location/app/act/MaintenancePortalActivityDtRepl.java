/*
 * Drives the DT replacement order flow through fragments swapped into one container. The purchase
 * order list is shown first. A purchase order click opens its maintenance orders, and a
 * maintenance order click opens the service schedule or photo capture, depending on its workflow
 * status. Every fragment gets the same callback object, which remembers the last maintenance order
 * list so the capture screen can receive it. The photo hooks the parent calls are redirected to
 * the capture fragment the fragment manager currently holds.
 */
package com.eltevel.location.app.act;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eltevel.location.app.R;
import com.eltevel.location.app.callbacks.DtReplacementCallBacks;
import com.eltevel.location.app.dto.dtrepl.MaintenanceOrderDtRepl;
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;
import com.eltevel.location.app.fragment.CaptureMaintenanceOrderPhotoFragmentDtRepl;
import com.eltevel.location.app.fragment.MaintenanceOrderListFragmentDtRepl;
import com.eltevel.location.app.fragment.PurchaseOrderListFragmentDtRepl;
import com.eltevel.location.app.fragment.ServiceScheduleFragmentDtRepl;

import java.util.List;

/**
 * The maintenance portal screen for DT replacement orders. Photo capture, location and the
 * encoded image come from MaintenancePortalActivity; only the fragments and order types differ.
 */
public class MaintenancePortalActivityDtRepl extends MaintenancePortalActivity {

	/**
	 * One capture instance and one list instance are kept for the activity's life and shown again
	 * each time, rather than rebuilt.
	 */
	private CaptureMaintenanceOrderPhotoFragmentDtRepl captureMaintenanceOrderPhotoFragment = new CaptureMaintenanceOrderPhotoFragmentDtRepl();
	private MaintenanceOrderListFragmentDtRepl maintenanceOrderListFragment = new MaintenanceOrderListFragmentDtRepl();
	/**
	 * Set by the purchase-order and maintenance-order clicks. showCapture passes it on, so it is
	 * null if capture is reached before either click.
	 */
	private List<MaintenanceOrderDtRepl> selectedMaitenanceOrderList;

	private final DtReplacementCallBacks callBacks = new DtReplacementCallBacks() {

		@Override
		public void onPurchaseOrderItemClick(List<PurchaseOrderDtRepl> purchaseOrderList,
				List<MaintenanceOrderDtRepl> maintenanceOrderList) {
			if (purchaseOrderList != null && maintenanceOrderList != null) {
				selectedMaitenanceOrderList = maintenanceOrderList;
				// this is the callback object itself, so clicks in the list come back to this same
				// handler.
				maintenanceOrderListFragment.setCallBacks(this);
				maintenanceOrderListFragment.setmActivity(MaintenancePortalActivityDtRepl.this);
				maintenanceOrderListFragment.setPurchaseOrderList(purchaseOrderList);
				maintenanceOrderListFragment.setMaintenanceOrderList(maintenanceOrderList);
				show(maintenanceOrderListFragment);
			}
		}

		@Override
		public void onMaintenanceOrderItemClick(List<PurchaseOrderDtRepl> purchaseOrderList,
				List<MaintenanceOrderDtRepl> maintenanceOrderList, MaintenanceOrderDtRepl maintenanceOrder) {
			if (purchaseOrderList != null && maintenanceOrderList != null && maintenanceOrder != null) {
				selectedMaitenanceOrderList = maintenanceOrderList;
				// Status "1" leads to the service schedule, every other status to photo capture.
				if (maintenanceOrder.getWfStatus() != null && maintenanceOrder.getWfStatus().equalsIgnoreCase("1")) {
					ServiceScheduleFragmentDtRepl serviceScheduleFragment = new ServiceScheduleFragmentDtRepl();
					serviceScheduleFragment.setCallBacks(this);
					serviceScheduleFragment.setmActivity(MaintenancePortalActivityDtRepl.this);
					serviceScheduleFragment.setPurchaseOrderList(purchaseOrderList);
					serviceScheduleFragment.setMaintenanceOrder(maintenanceOrder);
					serviceScheduleFragment.setMaintenanceOrderList(maintenanceOrderList);
					show(serviceScheduleFragment);
				} else {
					showCapture(purchaseOrderList, maintenanceOrder);
				}
			}
		}

		@Override
		public void onServiceScheduleItemClick(List<PurchaseOrderDtRepl> purchaseOrderList,
				List<MaintenanceOrderDtRepl> maintenanceOrderList, MaintenanceOrderDtRepl maintenanceOrder,
				List<MaterialActivityDtRepl> materialActivityList) {
			// Only status "2" moves on to the after-completion photo.
			if (maintenanceOrder != null && maintenanceOrder.getWfStatus() != null && maintenanceOrder.getWfStatus().equalsIgnoreCase("2")) {
				// From the schedule, capture receives the order list saved by an earlier click,
				// not the list passed to this call.
				showCapture(purchaseOrderList, maintenanceOrder);
			}
		}
	};

	@Override
	protected Fragment firstFragment() {
		// A new purchase order list fragment is built each time the parent asks for the first
		// fragment.
		PurchaseOrderListFragmentDtRepl purchaseOrderListFragment = new PurchaseOrderListFragmentDtRepl();
		purchaseOrderListFragment.setmActivity(this);
		purchaseOrderListFragment.setCallBacks(callBacks);
		return purchaseOrderListFragment;
	}

	/**
	 * The one capture fragment is reused, so onActivityResult sets the photo on the instance on
	 * screen.
	 */
	private void showCapture(List<PurchaseOrderDtRepl> purchaseOrderList, MaintenanceOrderDtRepl maintenanceOrder) {
		captureMaintenanceOrderPhotoFragment.setCallBacks(callBacks);
		captureMaintenanceOrderPhotoFragment.setmActivity(this);
		captureMaintenanceOrderPhotoFragment.setPurchaseOrderList(purchaseOrderList);
		captureMaintenanceOrderPhotoFragment.setMaintenanceOrder(maintenanceOrder);
		captureMaintenanceOrderPhotoFragment.setMaintenanceOrderList(selectedMaitenanceOrderList);
		show(captureMaintenanceOrderPhotoFragment);
	}

	private void show(Fragment fragment) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Each step replaces whatever fragment is in the container.
		transaction.replace(R.id.fragment_container, fragment);
		transaction.commit();
	}

	@Override
	protected void setPhotoButtonVisibility(int visibility) {
		// Both photo hooks act on the fragment returned by captureFragment().
		captureFragment().setPhotoButtonVisibility(visibility);
	}

	@Override
	protected void setImageViewBitmap(Bitmap bitmap) {
		captureFragment().setImageViewBitmap(bitmap);
	}

	private CaptureMaintenanceOrderPhotoFragmentDtRepl captureFragment() {
		// Scans every attached fragment and keeps the last capture fragment found, such as one the
		// system recreated after a configuration change. If none is attached, the stored field is
		// returned unchanged.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof CaptureMaintenanceOrderPhotoFragmentDtRepl) {
				captureMaintenanceOrderPhotoFragment = (CaptureMaintenanceOrderPhotoFragmentDtRepl) fragment;
			}
		}
		return captureMaintenanceOrderPhotoFragment;
	}

}
