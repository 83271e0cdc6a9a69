/*
 * Lists purchase orders, showing each order's ERP id and description in a recycled
 * layout_polist_item row. The holder stored in the view's tag avoids repeated view lookups.
 * Missing values get fallback text: "NA" for the id and "Not Available" for the description.
 * Values that are present are trimmed first.
 */
package com.eltevel.location.app.adapter.dtrepl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.dtrepl.PurchaseOrderDtRepl;

import java.util.List;

public class PurchaseOrderAdapterDtRepl extends BaseAdapter {
	
	private List<PurchaseOrderDtRepl> purchaseOrderList;
	private Context context;
	
	public PurchaseOrderAdapterDtRepl(Context context, List<PurchaseOrderDtRepl> polist) {
		this.purchaseOrderList = polist;
		this.context = context;
	}

	public int getCount() {
		
		return purchaseOrderList.size();
	}

	public Object getItem(int position) {
		
		return purchaseOrderList.get(position);
	}

	public long getItemId(int position) {
		
		return position;
	}

	public View getView(int position, View v, ViewGroup parent) {
		
		final ViewHolder viewHolder;
		
		LayoutInflater li = null;
		
		// Inflates and fills a holder only when no recycled view is passed. Otherwise it reuses
		// the holder from the tag.
		if (v == null) {
			li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		v = li.inflate(R.layout.layout_polist_item, null);
    		viewHolder = new ViewHolder();
    		
    		viewHolder.poIdValueTextView = (TextView)v.findViewById(R.id.lbl_po_id_value_textview);
    		viewHolder.workDescriptionValueTextView = (TextView)v.findViewById(R.id.work_description_value_textview);
    		
    		v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)v.getTag();
		}
		
		// The model is used without a null check, so the list must not contain null entries.
		PurchaseOrderDtRepl pomodel = purchaseOrderList.get(position);
		
		 // Trimming happens after the emptiness check. An id of "  " therefore passes the check
		 // and shows as empty text, not "NA".
		 if(!TextUtils.isEmpty(pomodel.getErpPoId())) {
			
			viewHolder.poIdValueTextView.setText(""+pomodel.getErpPoId().trim());
			// Visibility is set on every bind in both branches, so a recycled row always shows its
			// text views.
			viewHolder.poIdValueTextView.setVisibility(View.VISIBLE);
		 } 
		 else {
			 
			 viewHolder.poIdValueTextView.setText("NA");
			 viewHolder.poIdValueTextView.setVisibility(View.VISIBLE);
		}
		// The same rule applies here: a description of only spaces displays as blank rather than
		// "Not Available".
		if(!TextUtils.isEmpty(pomodel.getOrderDescription())) {
			viewHolder.workDescriptionValueTextView.setText(pomodel.getOrderDescription().trim());
			viewHolder.workDescriptionValueTextView.setVisibility(View.VISIBLE);
		} 
		else {
			viewHolder.workDescriptionValueTextView.setText("Not Available");
			viewHolder.workDescriptionValueTextView.setVisibility(View.VISIBLE);
		}
		
		return v;
	}
	
	public List<PurchaseOrderDtRepl> getPurchaseOrderList() {
		return purchaseOrderList;
	}

	/**
	 * Swapping the list does not refresh the view by itself, so callers must notify the adapter
	 * afterwards.
	 */
	public void setPurchaseOrderList(List<PurchaseOrderDtRepl> purchaseOrderList) {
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
