/*
 * Backs a list view with InspectionCallDetails entries, one e_item row per entry showing seven
 * text fields. getView inflates a row only when no recycled row is passed in, caches its TextViews
 * in a ViewHolder kept as the row's tag, then copies each field, showing the literal NA when a
 * value is empty. Count and items come straight from the list given to the constructor or the
 * setter.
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
import com.eltevel.location.app.dto.InspectionCallDetails;

import java.util.List;

public class CallDetailsAdapter extends BaseAdapter{
    private Context context;
    /**
     * Must be non-null by the time the list view calls getCount; replacing it through the setter
     * takes effect only after notifyDataSetChanged.
     */
    private List<InspectionCallDetails> inspectionCallDetailsList ;

    /**
     * Field names do not match the layout ids they are bound to, e.g. vendorIdValueTextView is
     * found under poid_value_textView and shows the contractor number, and
     * factoryCityValueTextView is found under work_desc_value_textview.
     */
    private class ViewHolder {
        TextView vendorIdValueTextView;
        TextView contractNumberValueTextView;
        TextView poNumberValueTextView;
        TextView schemeNameValueTextView;
        TextView loaDetailsValueTextView;
        TextView factoryAddressValueTextView;
        TextView factoryCityValueTextView;
    }

    public CallDetailsAdapter(Context context, List<InspectionCallDetails> inspectionCallDetailsList){
        this.context = context;
        this.inspectionCallDetailsList = inspectionCallDetailsList;
    }
    @Override
    public int getCount() {
        return inspectionCallDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return inspectionCallDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = null;
        // Inflation and view lookups happen only for new rows; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.e_item, null);
            viewHolder.vendorIdValueTextView = (TextView) v
                    .findViewById(R.id.poid_value_textView);
            viewHolder.contractNumberValueTextView = (TextView) v
                    .findViewById(R.id.moid_value_textview);
            viewHolder.poNumberValueTextView = (TextView) v
                    .findViewById(R.id.contract_type_value_textview);
            viewHolder.schemeNameValueTextView = (TextView) v
                    .findViewById(R.id.asset_type_value_textview);
            viewHolder.loaDetailsValueTextView = (TextView) v
                    .findViewById(R.id.asset_name_value_textview);
            viewHolder.factoryAddressValueTextView = (TextView) v
                    .findViewById(R.id.work_center_value_textview);
            viewHolder.factoryCityValueTextView = (TextView) v
                    .findViewById(R.id.work_desc_value_textview);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        InspectionCallDetails inspectionCallDetails = inspectionCallDetailsList.get(position);
        // A null entry sets nothing, so the row's views keep whatever text they held before.
        if(inspectionCallDetails != null){

            // TextUtils.isEmpty is true for both null and a zero-length string, so either shows
            // NA, while a value made only of spaces counts as present and is shown as it is.
            if(!TextUtils.isEmpty(inspectionCallDetails.getContractorNumber())){
                viewHolder.vendorIdValueTextView.setText(inspectionCallDetails.getContractorNumber());
            }else{
                viewHolder.vendorIdValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getContractNumber())){
                viewHolder.contractNumberValueTextView.setText(inspectionCallDetails.getContractNumber());
            }else{
                viewHolder.contractNumberValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getPurchaseOrderNumber())){
                viewHolder.poNumberValueTextView.setText(inspectionCallDetails.getPurchaseOrderNumber());
            }else{
                viewHolder.poNumberValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getSchemeName())){
                viewHolder.schemeNameValueTextView.setText(inspectionCallDetails.getSchemeName());
            }else{
                viewHolder.schemeNameValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getLoaDetails())){
                viewHolder.loaDetailsValueTextView.setText(inspectionCallDetails.getLoaDetails());
            }else{
                viewHolder.loaDetailsValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getFactoryAddress())){
                viewHolder.factoryAddressValueTextView.setText(inspectionCallDetails.getFactoryAddress());
            }else{
                viewHolder.factoryAddressValueTextView.setText("NA");
            }
            if(!TextUtils.isEmpty(inspectionCallDetails.getFactoryCity())){
                viewHolder.factoryCityValueTextView.setText(inspectionCallDetails.getFactoryCity());
            }else{
                viewHolder.factoryCityValueTextView.setText("NA");
            }
        }
        return v;
    }

    public List<InspectionCallDetails> getInspectionCallDetailsList() {
        return inspectionCallDetailsList;
    }

    public void setInspectionCallDetailsList(List<InspectionCallDetails> inspectionCallDetailsList) {
        this.inspectionCallDetailsList = inspectionCallDetailsList;
    }

}
