/*
 * Supplies list rows for purchase orders, each showing the order id and work description of one
 * PurchaseOrder. getView inflates a row only when no recycled view is given and caches its two
 * TextViews in a ViewHolder stored as the view's tag. It writes both fields on every bind, so a
 * reused row never keeps an earlier order's text.
 */
package com.eltevel.location.app.adapter.maintenanceportal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.PurchaseOrder;

import java.util.List;

public class PurchaseOrderAdapter extends BaseAdapter {
	private List<PurchaseOrder> purchaseOrderList;
	private Context context;

	public PurchaseOrderAdapter(Context context, List<PurchaseOrder> polist) {
		this.purchaseOrderList = polist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return purchaseOrderList.size();
	}

	@Override
	public Object getItem(int position) {
		return purchaseOrderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so ids shift if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and findViewById run only for a new row; a recycled row brings its holder back
		// through getTag.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_polist_item, null);

			holder.poIdValueTextView = (TextView) convertView.findViewById(R.id.lbl_po_id_value_textview);
			holder.workDescriptionValueTextView = (TextView) convertView.findViewById(R.id.work_description_value_textview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// There is no null check on the item, so every list entry must be non-null.
		PurchaseOrder purchaseOrder = purchaseOrderList.get(position);

		// A missing id shows NA, and a present one is trimmed, so a value with surrounding spaces
		// is shown without them; both branches set VISIBLE, so the field is visible either way.
		if (!TextUtils.isEmpty(purchaseOrder.getErpPurchaseOrderId())) {
			holder.poIdValueTextView.setText("" + purchaseOrder.getErpPurchaseOrderId().trim());
			holder.poIdValueTextView.setVisibility(View.VISIBLE);
		} else {
			holder.poIdValueTextView.setText("NA");
			holder.poIdValueTextView.setVisibility(View.VISIBLE);
		}

		// A missing description shows Not Available instead of being hidden or left blank.
		if (!TextUtils.isEmpty(purchaseOrder.getOrderDescription())) {
			holder.workDescriptionValueTextView.setText(purchaseOrder.getOrderDescription().trim());
			holder.workDescriptionValueTextView.setVisibility(View.VISIBLE);
		} else {
			holder.workDescriptionValueTextView.setText("Not Available");
			holder.workDescriptionValueTextView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	public List<PurchaseOrder> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	public void setPurchaseOrderList(List<PurchaseOrder> purchaseOrderList) {
		// Replaces only the list reference; the next getCount and getView calls read the new list.
		this.purchaseOrderList = purchaseOrderList;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	class ViewHolder {
		TextView poIdValueTextView;
		TextView workDescriptionValueTextView;
	}
}
