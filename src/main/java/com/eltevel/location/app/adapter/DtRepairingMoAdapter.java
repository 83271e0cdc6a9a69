/*
 * Backs a list view with DtRepairingMaintenanceOrder entries, one dt_reparing_mo_item row per
 * order showing its ERP WO id, ERP MO id, DTC code and failed equipment number. getView inflates
 * only when no recycled row is passed in and caches the four TextViews in a ViewHolder kept as the
 * row's tag. Each empty value is replaced by the not_available string resource, read from the
 * context on every bind.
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
import com.eltevel.location.app.dto.DtRepairingMaintenanceOrder;

import java.util.List;

public class DtRepairingMoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null before getCount is called; the setter swaps it, and the view updates after
     * notifyDataSetChanged.
     */
    private List<DtRepairingMaintenanceOrder> maintenanceOrderList;

    public DtRepairingMoAdapter(Context context, List<DtRepairingMaintenanceOrder> moList) {
        this.context = context;
        this.maintenanceOrderList = moList;
    }

    @Override
    public int getCount() {
        return maintenanceOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return maintenanceOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = null;
        // New rows are inflated and their views looked up once; the else branch reuses the holder
        // stored in a recycled row's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.dt_reparing_mo_item, null);
            viewHolder.poIdTextView = (TextView) v.findViewById(R.id.po_id_value_textview);
            viewHolder.moIdTextView = (TextView) v.findViewById(R.id.mo_id_value_textview);
            viewHolder.dtcCodeTextView  = (TextView) v.findViewById(R.id.asset_name_value_textview);
            viewHolder.equipmentNumberTextView  = (TextView) v.findViewById(R.id.service_name_value_textview);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        DtRepairingMaintenanceOrder maintenanceOrder = maintenanceOrderList.get(position);
        // A null order sets nothing, so the row keeps the text it showed for its earlier position.
        if(maintenanceOrder != null){

            // TextUtils.isEmpty treats null and a zero-length string alike, so both fall back to
            // the not_available text, which comes from resources and so follows the app's
            // localized strings.
            if(!TextUtils.isEmpty(maintenanceOrder.getErpWoId())){
                viewHolder.poIdTextView.setText(maintenanceOrder.getErpWoId());
            }else{
                viewHolder.poIdTextView.setText(context.getResources().getString(R.string.not_available));
            }
            if(!TextUtils.isEmpty(maintenanceOrder.getErpMoId())){
                viewHolder.moIdTextView.setText(maintenanceOrder.getErpMoId());
            }else{
                viewHolder.moIdTextView.setText(context.getResources().getString(R.string.not_available));
            }
            if(!TextUtils.isEmpty(maintenanceOrder.getDtcCode())){
                viewHolder.dtcCodeTextView.setText(maintenanceOrder.getDtcCode());
            }else{
                viewHolder.dtcCodeTextView.setText(context.getResources().getString(R.string.not_available));
            }
            if(!TextUtils.isEmpty(maintenanceOrder.getFailEquipmentNumber())){
                viewHolder.equipmentNumberTextView.setText(maintenanceOrder.getFailEquipmentNumber());
            }else{
                viewHolder.equipmentNumberTextView.setText(context.getResources().getString(R.string.not_available));
            }
        }
        return v;
    }

    public List<DtRepairingMaintenanceOrder> getMaintenanceOrderList() {
        return maintenanceOrderList;
    }

    public void setMaintenanceOrderList(List<DtRepairingMaintenanceOrder> maintenanceOrderList) {
        this.maintenanceOrderList = maintenanceOrderList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Holder fields do not all match their layout ids: poIdTextView shows the ERP WO id,
     * dtcCodeTextView sits in asset_name_value_textview and equipmentNumberTextView in
     * service_name_value_textview.
     */
    static class ViewHolder {
        TextView poIdTextView;
        TextView moIdTextView;
        TextView dtcCodeTextView;
        TextView equipmentNumberTextView;
    }
}
