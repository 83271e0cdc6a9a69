/*
 * Adapts a list of DtRepairingPurchaseOrder entries to list-view rows, one row per entry in list
 * order. getView inflates dt_reparing_po_item only when no recycled view is passed in. It caches
 * the row's three text views in a ViewHolder kept in the view's tag. On every bind it fills them
 * with the order's ERP PO id, description and creator, and shows the not_available string for any
 * of those that is null or empty.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.DtRepairingPurchaseOrder;

import java.util.List;

public class DtRepairingPoAdapter extends BaseAdapter {

    /**
     * Shared by reference with the caller. It must be non-null once the adapter is attached,
     * because getCount and getView read it directly.
     */
    private List<DtRepairingPurchaseOrder> purchaseOrderList;
    private Context context;

    public DtRepairingPoAdapter(Context context, List<DtRepairingPurchaseOrder> purchaseOrderList) {
        this.context = context;
        this.purchaseOrderList = purchaseOrderList;

    }

    @Override
    public int getCount() {
        return purchaseOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return purchaseOrderList.get((position));
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the parent's layout params are not applied at this
            // point.
            convertView = inflator.inflate(R.layout.dt_reparing_po_item, null);
            viewHolder.poIdTextView = (TextView) convertView.findViewById(R.id.po_id_value_textview);
            viewHolder.poDescriptionTextView = (TextView) convertView.findViewById(R.id.mo_id_value_textview);
            viewHolder.createdByTextView = (TextView) convertView.findViewById(R.id.asset_name_value_textview);

            // Keeping the holder in the tag lets a recycled convertView skip the findViewById
            // lookups in the else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DtRepairingPurchaseOrder purchaseOrder = purchaseOrderList.get(position);
        if(purchaseOrder!=null)
        {
            // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
            // not_available text.
            if(!TextUtils.isEmpty(purchaseOrder.getErpPoId()))
            {
                viewHolder.poIdTextView.setText(purchaseOrder.getErpPoId());
            }
            else
            {
                viewHolder.poIdTextView.setText(context.getResources().getString(R.string.not_available));
            }
            if(!TextUtils.isEmpty(purchaseOrder.getOrderDescription()))
            {
                viewHolder.poDescriptionTextView.setText(purchaseOrder.getOrderDescription());
            }
            else
            {
                viewHolder.poDescriptionTextView.setText(context.getResources().getString(R.string.not_available));
            }
            if(!TextUtils.isEmpty(purchaseOrder.getCreatedBy()))
            {
                viewHolder.createdByTextView.setText(purchaseOrder.getCreatedBy());
            }
            else
            {
                viewHolder.createdByTextView.setText(context.getResources().getString(R.string.not_available));
            }
        }

        return convertView;
    }

    public List<DtRepairingPurchaseOrder> getPurchaseOrderList() {
        return purchaseOrderList;
    }

    public void setPurchaseOrderList(List<DtRepairingPurchaseOrder> purchaseOrderList) {
        // Only swaps the reference; the list view redraws from the new list once
        // notifyDataSetChanged is called on this adapter.
        this.purchaseOrderList = purchaseOrderList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Caches the three text views of one inflated row, so rebinding a recycled row only has to set
     * text.
     */
    static class ViewHolder {
        TextView poIdTextView;
        TextView poDescriptionTextView;
        TextView createdByTextView;

    }
}
