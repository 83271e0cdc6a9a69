/*
 * Shows maintenance service details as list rows and lets the user mark each item PENDING,
 * COMPLETED or NOT REQUIRED with three buttons. getView inflates dt_repairing_service_item and
 * wires the three click listeners only when no recycled view is given, then caches the views in a
 * ViewHolder kept in the view's tag. Every bind stores the current position as a string tag on the
 * buttons, restyles them from the item's status and fills the five text fields. A click reads that
 * tag back and writes the status, plus this adapter's updatedBy and updatedUserName values, into
 * the list item. It then highlights the clicked button.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.DtRepairingMaintenanceServiceDetails;

import java.util.List;

public class DtRepairingServiceDetailsAdapter extends BaseAdapter {

    /**
     * The button listeners modify items in this list in place, so the caller sees the chosen
     * statuses through the same list or through getServiceDetailsList.
     */
    private List<DtRepairingMaintenanceServiceDetails> serviceDetailsList;
    private Context context;
    /**
     * Stamped onto an item whenever one of its status buttons is clicked. It stays null unless
     * setUpdatedBy is called first, and a later change only affects later clicks.
     */
    private String updatedBy;
    /**
     * Copied into the item's updatedByName on each status click, in the same way as updatedBy.
     */
    private String updatedUserName;

    public DtRepairingServiceDetailsAdapter(Context context, List<DtRepairingMaintenanceServiceDetails> serviceDetailsList) {
        this.context = context;
        this.serviceDetailsList = serviceDetailsList;

    }

    @Override
    public int getCount() {
        return serviceDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return serviceDetailsList.get((position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the anonymous click listeners created below can reach the holder of their
        // own row.
        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.dt_repairing_service_item, null);
            viewHolder.serviceNameTextView = (TextView) convertView.findViewById(R.id.po_id_value_textview);
            viewHolder.serviceDescriptionTextView = (TextView) convertView.findViewById(R.id.mo_id_value_textview);
            viewHolder.quantityTextView = (TextView) convertView.findViewById(R.id.asset_name_value_textview);
            viewHolder.unitOfMeasurementTextView = (TextView) convertView.findViewById(R.id.service_name_value_textview);
            viewHolder.scheduleRateTextView = (TextView) convertView.findViewById(R.id.service_desc_value_textview);
            viewHolder.pendingButton = (Button) convertView.findViewById(R.id.lblPending);
            // Listeners are attached only when the row view is first inflated, and a recycled view
            // keeps them. They find their current item through the tag, not through a captured
            // position.
            viewHolder.pendingButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag is the position string set during the latest bind, for example "3"
                    // becomes index 3. So after a row is reused for another item, a click updates
                    // that new item.
                    Integer position = Integer.valueOf((String) v.getTag());
                    serviceDetailsList.get(position).setStatus("PENDING");
                    serviceDetailsList.get(position).setUpdatedBy(getUpdatedBy());
                    serviceDetailsList.get(position).setUpdatedByName(getUpdatedUserName());
                    // completedButton and notRequiredButton are assigned after this listener is
                    // created but before any click can reach it. Only this row's buttons are
                    // restyled here; the same styling is recomputed from the status when the row
                    // is bound again.
                    viewHolder.pendingButton.setBackgroundResource(R.drawable.button_border_fill);
                    viewHolder.completedButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.notRequiredButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.pendingButton.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.completedButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                    viewHolder.notRequiredButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                }
            });
            viewHolder.completedButton = (Button) convertView.findViewById(R.id.lblCompleted);
            viewHolder.completedButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Integer position = Integer.valueOf((String) v.getTag());
                    // Same flow as the pending listener, with COMPLETED as the status. The string
                    // must match the one compared in getView, or the highlight is lost on rebind.
                    serviceDetailsList.get(position).setStatus("COMPLETED");
                    serviceDetailsList.get(position).setUpdatedBy(getUpdatedBy());
                    serviceDetailsList.get(position).setUpdatedByName(getUpdatedUserName());
                    viewHolder.completedButton.setBackgroundResource(R.drawable.button_border_fill);
                    viewHolder.notRequiredButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.pendingButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.completedButton.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.notRequiredButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                    viewHolder.pendingButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                }
            });
            viewHolder.notRequiredButton = (Button) convertView.findViewById(R.id.lblNotRequired);
            viewHolder.notRequiredButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Integer position = Integer.valueOf((String) v.getTag());
                    // The space in "NOT REQUIRED" matters, because getView compares against this
                    // exact string.
                    serviceDetailsList.get(position).setStatus("NOT REQUIRED");
                    serviceDetailsList.get(position).setUpdatedBy(getUpdatedBy());
                    serviceDetailsList.get(position).setUpdatedByName(getUpdatedUserName());
                    viewHolder.notRequiredButton.setBackgroundResource(R.drawable.button_border_fill);
                    viewHolder.completedButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.pendingButton.setBackgroundResource(R.drawable.button_border);
                    viewHolder.notRequiredButton.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.completedButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                    viewHolder.pendingButton.setTextColor(context.getResources().getColor(R.color.common_edit_text_color));
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DtRepairingMaintenanceServiceDetails serviceDetails = serviceDetailsList.get(position);
        if (serviceDetails != null) {
            // Tags are set on every bind, before any click can reach the recycled row. This is
            // what ties a click to this position.
            viewHolder.pendingButton.setTag("" + position);
            viewHolder.completedButton.setTag("" + position);
            viewHolder.notRequiredButton.setTag("" + position);
            // The highlight follows the item's status, so a reused row does not keep old state.
            String status = serviceDetails.getStatus();
            // An item whose status is null or matches none of the three strings shows all buttons
            // unfilled, with the regular text color.
            viewHolder.pendingButton.setBackgroundResource("PENDING".equals(status) ? R.drawable.button_border_fill : R.drawable.button_border);
            viewHolder.completedButton.setBackgroundResource("COMPLETED".equals(status) ? R.drawable.button_border_fill : R.drawable.button_border);
            viewHolder.notRequiredButton.setBackgroundResource("NOT REQUIRED".equals(status) ? R.drawable.button_border_fill : R.drawable.button_border);
            viewHolder.pendingButton.setTextColor(context.getResources().getColor("PENDING".equals(status) ? R.color.white : R.color.common_edit_text_color));
            viewHolder.completedButton.setTextColor(context.getResources().getColor("COMPLETED".equals(status) ? R.color.white : R.color.common_edit_text_color));
            viewHolder.notRequiredButton.setTextColor(context.getResources().getColor("NOT REQUIRED".equals(status) ? R.color.white : R.color.common_edit_text_color));
            // Null or empty values clear the text, so a recycled row never shows the previous
            // item's data. Non-empty values are trimmed, for example " 12 " shows as "12".
            if (!TextUtils.isEmpty(serviceDetails.getServiceName())) {
                viewHolder.serviceNameTextView.setText(serviceDetails.getServiceName().trim());
            } else {
                viewHolder.serviceNameTextView.setText("");
            }
            if (!TextUtils.isEmpty(serviceDetails.getServiceLongText())) {
                viewHolder.serviceDescriptionTextView.setText(serviceDetails.getServiceLongText().trim());
            } else {
                viewHolder.serviceDescriptionTextView.setText("");
            }
            if (!TextUtils.isEmpty(serviceDetails.getQuantity())) {
                viewHolder.quantityTextView.setText(serviceDetails.getQuantity().trim());
            } else {
                viewHolder.quantityTextView.setText("");
            }
            if (!TextUtils.isEmpty(serviceDetails.getUnitOfMeasurement())) {
                viewHolder.unitOfMeasurementTextView.setText(serviceDetails.getUnitOfMeasurement().trim());
            } else {
                viewHolder.unitOfMeasurementTextView.setText("");
            }
            if (!TextUtils.isEmpty(serviceDetails.getScheduledRate())) {
                viewHolder.scheduleRateTextView.setText(serviceDetails.getScheduledRate().trim());
            } else {
                viewHolder.scheduleRateTextView.setText("");
            }

        }

        return convertView;
    }

    /**
     * Returns the live list, including any statuses set through the buttons.
     */
    public List<DtRepairingMaintenanceServiceDetails> getServiceDetailsList() {
        return serviceDetailsList;
    }

    public void setServiceDetailsList(List<DtRepairingMaintenanceServiceDetails> serviceDetailsList) {
        this.serviceDetailsList = serviceDetailsList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedUserName() {
        return updatedUserName;
    }

    public void setUpdatedUserName(String updatedUserName) {
        this.updatedUserName = updatedUserName;
    }

    /**
     * Holds one row's five text views and three status buttons. Each button listener reads the
     * sibling buttons through it to restyle them.
     */
    static class ViewHolder {
        TextView serviceNameTextView;
        TextView serviceDescriptionTextView;
        TextView quantityTextView;
        TextView unitOfMeasurementTextView;
        TextView scheduleRateTextView;
        Button pendingButton;
        Button completedButton;
        Button notRequiredButton;
    }
}
