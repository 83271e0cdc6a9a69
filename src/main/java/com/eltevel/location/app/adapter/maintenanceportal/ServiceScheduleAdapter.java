/*
 * Supplies list rows for material activities, each showing order ids, names and service text plus
 * three buttons that record the activity's workflow status as 1, 2 or 3. A click writes that code
 * into the MaterialActivity held in the list, then restyles the row's three buttons so only the
 * clicked one is filled with white text. Listeners are attached once per inflated view and find
 * their item through the position string that getView stores in each button's tag on every bind.
 * getView also styles the buttons from the stored status, so the highlight follows the item and
 * not the recycled view.
 */
package com.eltevel.location.app.adapter.maintenanceportal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.MaterialActivity;

import java.util.List;

public class ServiceScheduleAdapter extends BaseAdapter implements
        View.OnClickListener {

    private Context context;
    /**
     * Status clicks change these MaterialActivity objects in place rather than keeping a separate
     * selection in the adapter.
     */
    private List<MaterialActivity> activities;
    
     public ServiceScheduleAdapter(Context context,
            List<MaterialActivity> activities) {
        this.context=context;
        this.activities = activities;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its current size is the row count.
        return activities.size();
    }

    @Override
    public Object getItem(int index) {
        return activities.get(index);
    }

    @Override
    public long getItemId(int index) {
        // Positions double as item ids, so they shift if the list is reordered.
        return index;
    }

    @Override
    public View getView(final int index, View view, ViewGroup arg2) {
        final ServiceScheduleViewHolder holder;

        // Listeners are created only for a newly inflated row; each one captures this holder,
        // which stays tied to the same view across every later reuse.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            holder = new ServiceScheduleViewHolder();
            view = inflater
                    .inflate(R.layout.layout_activitylist_item, null);

            holder.poIdValueTextView = (TextView) view.findViewById(R.id.po_id_value_textview);
            holder.moIdValueTextView = (TextView) view.findViewById(R.id.mo_id_value_textview);
            holder.assetNameValueTextView = (TextView) view.findViewById(R.id.asset_name_value_textview);
            holder.serviceNameValueTextView = (TextView) view.findViewById(R.id.service_name_value_textview);
            holder.serviceDescriptionValueTextView = (TextView) view.findViewById(R.id.service_desc_value_textview);
            holder.currentStatusValueTextView = (TextView) view.findViewById(R.id.current_status_value_textview);
            holder.pendingStatusButton = (Button) view.findViewById(R.id.lblPending);
            // Each status button's tag holds the row position as a string
            holder.pendingStatusButton.setOnClickListener(new View.OnClickListener() {
            	public void onClick(View view) {
            		// The tag is read at click time, so it holds whatever position the last bind
            		// stored; for example a view inflated for row 0 and later bound to row 7
            		// updates item 7.
            		Integer indexNumericValue = Integer.valueOf((String) view.getTag());
            		MaterialActivity materialActivityFromList = activities.get(indexNumericValue);
            		// Code 1 is the pending status, the same value getView checks for its Pending
            		// branch.
            		materialActivityFromList.setWorkFlowStatus("1");

            		// Only the clicked button gets the filled background and white text, and the
            		// other two are reset, so exactly one button appears selected.
            		holder.pendingStatusButton
							.setBackgroundResource(R.drawable.button_border_fill);
					// completedStatusButton and notRequiredStatusButton are assigned further down
					// in this same block, before any click can run, so the captured holder has
					// them by then.
					holder.completedStatusButton
							.setBackgroundResource(R.drawable.button_border);
					holder.notRequiredStatusButton
							.setBackgroundResource(R.drawable.button_border);

					holder.pendingStatusButton
							.setTextColor(context.getResources().getColor(
									R.color.white));
					holder.completedStatusButton.setTextColor(context
							.getResources().getColor(
									R.color.common_edit_text_color));
					holder.notRequiredStatusButton.setTextColor(context
							.getResources().getColor(
									R.color.common_edit_text_color));

            	}
            });

            holder.completedStatusButton = (Button) view.findViewById(R.id.lblCompleted);
            holder.completedStatusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Integer indexNumericValue = Integer.valueOf((String) view.getTag());
                    MaterialActivity materialActivityFromList = activities.get(indexNumericValue);
                    // Code 2 marks the activity completed, and the styling below mirrors the
                    // pending listener with the roles swapped.
                    materialActivityFromList.setWorkFlowStatus("2");

                    holder.completedStatusButton
                            .setBackgroundResource(R.drawable.button_border_fill);
                    holder.notRequiredStatusButton
                            .setBackgroundResource(R.drawable.button_border);
                    holder.pendingStatusButton
                            .setBackgroundResource(R.drawable.button_border);

                    holder.completedStatusButton
                            .setTextColor(context.getResources().getColor(
                                    R.color.white));
                    holder.notRequiredStatusButton.setTextColor(context
                            .getResources().getColor(
                                    R.color.common_edit_text_color));
                    holder.pendingStatusButton.setTextColor(context
                            .getResources().getColor(
                                    R.color.common_edit_text_color));

                }
            });
            holder.notRequiredStatusButton = (Button) view.findViewById(R.id.lblNotRequired);
            holder.notRequiredStatusButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Integer indexNumericValue = Integer.valueOf((String) view.getTag());
                    MaterialActivity materialActivityFromList = activities.get(indexNumericValue);
                    // Code 3 marks the activity not required, the value getView checks for its Not
                    // Required branch.
                    materialActivityFromList.setWorkFlowStatus("3");

                    holder.notRequiredStatusButton
                            .setBackgroundResource(R.drawable.button_border_fill);
                    holder.completedStatusButton
                            .setBackgroundResource(R.drawable.button_border);
                    holder.pendingStatusButton
                            .setBackgroundResource(R.drawable.button_border);

                    holder.notRequiredStatusButton
                            .setTextColor(context.getResources().getColor(
                                    R.color.white));
                    holder.completedStatusButton.setTextColor(context
                            .getResources().getColor(
                                    R.color.common_edit_text_color));
                    holder.pendingStatusButton.setTextColor(context
                            .getResources().getColor(
                                    R.color.common_edit_text_color));

                }
            });
            // The holder becomes the tag only after all three buttons are found and wired, so a
            // reused view always carries fully set-up buttons.
            view.setTag(holder);
        } else {
            holder = (ServiceScheduleViewHolder) view.getTag();
        }

        MaterialActivity materialActivity = activities.get(index);
        if(materialActivity !=null){
        	// These five texts are set without empty checks, whatever values the item holds.
        	holder.poIdValueTextView.setText(materialActivity.getPurchaseOrderId());
        	holder.moIdValueTextView.setText(materialActivity.getMaintenanceOrderId());
        	holder.assetNameValueTextView.setText(materialActivity.getActivityName());
        	holder.serviceNameValueTextView.setText(materialActivity.getServiceName());
        	holder.serviceDescriptionValueTextView.setText(materialActivity.getServiceShortText());

        	// Tags are refreshed on every bind, so the listeners attached at inflation act on the
        	// item now shown; "" + index gives the string form that the listeners parse back with
        	// Integer.valueOf.
        	holder.pendingStatusButton.setTag("" + index);
            holder.completedStatusButton.setTag("" + index);
            holder.notRequiredStatusButton.setTag("" + index);

            // A null status becomes "0" and other values are trimmed, so " 2 " selects the
            // Completed styling; any code other than 1, 2 or 3 falls to the last branch.
            String materialActivityStatusEntered = materialActivity
                    .getWorkFlowStatus() == null ? "0" : materialActivity
                    .getWorkFlowStatus().trim();
            if (materialActivityStatusEntered.equalsIgnoreCase("1")) {//Pending
                holder.pendingStatusButton
                        .setBackgroundResource(R.drawable.button_border_fill);
                holder.completedStatusButton
                        .setBackgroundResource(R.drawable.button_border);
                holder.notRequiredStatusButton
                        .setBackgroundResource(R.drawable.button_border);

                holder.pendingStatusButton.setTextColor(context.getResources()
                        .getColor(R.color.white));
                holder.completedStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));
                holder.notRequiredStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));

            } else if (materialActivityStatusEntered.equalsIgnoreCase("2")) {//Completed
                holder.completedStatusButton
                        .setBackgroundResource(R.drawable.button_border_fill);
                holder.notRequiredStatusButton
                        .setBackgroundResource(R.drawable.button_border);
                holder.pendingStatusButton
                        .setBackgroundResource(R.drawable.button_border);

                holder.completedStatusButton.setTextColor(context
                        .getResources().getColor(R.color.white));
                holder.notRequiredStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));
                holder.pendingStatusButton.setTextColor(context.getResources()
                        .getColor(R.color.common_edit_text_color));
            } else if (materialActivityStatusEntered.equalsIgnoreCase("3")) {//Not Required
                holder.notRequiredStatusButton
                        .setBackgroundResource(R.drawable.button_border_fill);
                holder.completedStatusButton
                        .setBackgroundResource(R.drawable.button_border);
                holder.pendingStatusButton
                        .setBackgroundResource(R.drawable.button_border);

                holder.notRequiredStatusButton.setTextColor(context
                        .getResources().getColor(R.color.white));
                holder.completedStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));
                holder.pendingStatusButton.setTextColor(context.getResources()
                        .getColor(R.color.common_edit_text_color));
            } else {
                holder.pendingStatusButton
                        .setBackgroundResource(R.drawable.button_border_fill);
                holder.completedStatusButton
                        .setBackgroundResource(R.drawable.button_border);
                holder.notRequiredStatusButton
                        .setBackgroundResource(R.drawable.button_border);

                holder.pendingStatusButton.setTextColor(context.getResources()
                        .getColor(R.color.white));
                holder.completedStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));
                holder.notRequiredStatusButton.setTextColor(context
                        .getResources().getColor(
                                R.color.common_edit_text_color));
            }
        	
        	
        	
        }
        // The same view object that came in is returned when it was recycled, now restyled for
        // this index.
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<MaterialActivity> getMaterialActivityList() {
        return activities;
    }

    public void setMaterialActivityList(List<MaterialActivity> materialActivityList) {
        // Replaces the list reference; listeners look up activities at click time, so after a swap
        // a click resolves its tag index against the new list.
        this.activities = materialActivityList;
    }

    /**
     * Holds one row's views, is stored as that row's tag and is captured by the row's three button
     * listeners.
     */
    class ServiceScheduleViewHolder {
        TextView poIdValueTextView;
        TextView moIdValueTextView;
        TextView assetNameValueTextView;
        TextView serviceNameValueTextView;
        TextView serviceDescriptionValueTextView;
        TextView currentStatusValueTextView;
        Button pendingStatusButton;
        Button completedStatusButton;
        Button notRequiredStatusButton;
    }

}
