/*
 * Binds a list of inspection portal material records to RecyclerView rows and passes a tapped
 * row's record to a listener. The constructor stores the context and the list, and builds the
 * inflater once. onCreateViewHolder inflates a row, and the holder caches that row's views.
 * onBindViewHolder then fills the views from the record, colours the row and attaches a click
 * handler. The handler reads the callbacks field and the list only when a tap happens, so
 * setInspectionPortalCallbacks still takes effect for rows that were bound before it was called.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.callbacks.InspectionPortalCallbacks;
import com.eltevel.location.app.dto.InsepctionPortalCallIdMaterialDetails;

import java.util.List;

public class InspectionPortalMaterialAdapter extends RecyclerView.Adapter<InspectionPortalMaterialAdapter.InspectionPortalMaterialViewHolder> {

    /**
     * Used to look up the not_available string while binding. setContext replaces it but does not
     * rebuild layoutInflater, which keeps the constructor's context.
     */
    private Context context;

    /**
     * The row count, binding and click lookups all index this same list reference, as it stands at
     * the time of each call.
     */
    private List<InsepctionPortalCallIdMaterialDetails> materialDetailsList;

    /**
     * Built once in the constructor and reused by every onCreateViewHolder call.
     */
    private LayoutInflater layoutInflater = null;

    /**
     * Receives row taps. It stays null until setInspectionPortalCallbacks is called, and while it
     * is null a tap does nothing.
     */
    private InspectionPortalCallbacks inspectionPortalCallbacks;

    public InspectionPortalMaterialAdapter(Context context, List<InsepctionPortalCallIdMaterialDetails> materialDetailsList) {
        this.context = context;
        this.materialDetailsList = materialDetailsList;
        layoutInflater = LayoutInflater.from(this.context);
    }

    /**
     * Holds one row's views so that each bind avoids findViewById. mainLinearLayout carries the
     * click handler and the position tag, and baseLinearLayout carries the background.
     */
    static class InspectionPortalMaterialViewHolder extends RecyclerView.ViewHolder {

        LinearLayout baseLinearLayout, mainLinearLayout;

        TextView materialDetailsIdTextView,
                callIdTextView,
                materialNumberTextView,
                descriptionTextView,
                unitTextView,
                poQuantityTextView,
                readyQuantityTextView,
                statusTextView;

        InspectionPortalMaterialViewHolder(View view) {

            super(view);

            materialDetailsIdTextView = view.findViewById(R.id.material_details_id_value_textview);

            callIdTextView = view.findViewById(R.id.call_id_value_textview);

            materialNumberTextView = view.findViewById(R.id.material_number_value_textview);

            descriptionTextView = view.findViewById(R.id.description_value_textview);

            unitTextView = view.findViewById(R.id.unit_value_textview);

            poQuantityTextView = view.findViewById(R.id.po_quantity_value_textview);

            readyQuantityTextView = view.findViewById(R.id.ready_quantity_value_textview);

            statusTextView = view.findViewById(R.id.status_value_textview);

            mainLinearLayout = view.findViewById(R.id.main_linear_layout);

            baseLinearLayout = view.findViewById(R.id.base_linear_layout);

        }
    }

    @Override
    public InspectionPortalMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the RecyclerView's layout
        // parameters without attaching it, because RecyclerView attaches rows itself.
        View view = layoutInflater.inflate(R.layout.inspection_portal_material_details_item, parent, false);

        return new InspectionPortalMaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InspectionPortalMaterialViewHolder holder, int position) {

        InsepctionPortalCallIdMaterialDetails materialDetails = materialDetailsList.get(position);

        if (materialDetails != null) {

            // The row turns red when testing-completed is non-empty and, after trimming, is not NO
            // in any letter case. For example "Yes" gives red, while " no ", null or "" keep the
            // regular background. Both branches set a drawable, so a recycled row never keeps the
            // previous item's colour.
            if (!TextUtils.isEmpty(materialDetails.getTestingCompleted()) && !materialDetails.getTestingCompleted().trim().equalsIgnoreCase("NO")){

                holder.baseLinearLayout.setBackgroundResource(R.drawable.eltevel_theme_list_item_red);

            } else {
                holder.baseLinearLayout.setBackgroundResource(R.drawable.msedcltheme_list_item);
            }

            // The position is stored as text, so position 3 becomes "3", and the click handler
            // parses it back to 3.
            holder.mainLinearLayout.setTag(position + "");

            holder.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (inspectionPortalCallbacks != null) {

                        String positionStr = (String) holder.mainLinearLayout.getTag();

                        if (!TextUtils.isEmpty(positionStr)) {

                            // The record is looked up in materialDetailsList at tap time, using
                            // the parsed position.
                            inspectionPortalCallbacks.onMaterialItemsSelected(materialDetailsList.get(Integer.parseInt(positionStr.trim())));

                        }
                    }

                }
            });


            // Each block below writes either the record's non-empty value or the not_available
            // string. Every text view is therefore overwritten on each bind, and a recycled row
            // cannot show stale text.
            if (!TextUtils.isEmpty(materialDetails.getMATERIAL_DETAILS_ID())) {
                holder.materialDetailsIdTextView.setText(materialDetails.getMATERIAL_DETAILS_ID());
            } else {
                holder.materialDetailsIdTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getCALL_ID())) {
                holder.callIdTextView.setText(materialDetails.getCALL_ID());
            } else {
                holder.callIdTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getDESCRIPTION())) {
                holder.descriptionTextView.setText(materialDetails.getDESCRIPTION());
            } else {
                holder.descriptionTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getMATERIAL_NUMBER())) {
                holder.materialNumberTextView.setText(materialDetails.getMATERIAL_NUMBER());
            } else {
                holder.materialNumberTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getPO_QUANTITY())) {
                holder.poQuantityTextView.setText(materialDetails.getPO_QUANTITY());
            } else {
                holder.poQuantityTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getREADY_QUANTITY())) {
                holder.readyQuantityTextView.setText(materialDetails.getREADY_QUANTITY());
            } else {
                holder.readyQuantityTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getSTATUS())) {
                holder.statusTextView.setText(materialDetails.getSTATUS());
            } else {
                holder.statusTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(materialDetails.getUNIT())) {
                holder.unitTextView.setText(materialDetails.getUNIT());
            } else {
                holder.unitTextView.setText(context.getResources().getString(R.string.not_available));
            }


        }

    }

    @Override
    public int getItemCount() {
        return materialDetailsList.size();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<InsepctionPortalCallIdMaterialDetails> getMaterialDetailsList() {
        return materialDetailsList;
    }

    /**
     * Only the reference is replaced. Nothing here notifies the RecyclerView, so the caller has to
     * trigger any refresh.
     */
    public void setMaterialDetailsList(List<InsepctionPortalCallIdMaterialDetails> materialDetailsList) {
        this.materialDetailsList = materialDetailsList;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * The new inflater is used only by later onCreateViewHolder calls; rows already created keep
     * their views.
     */
    public void setLayoutInflater(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    public InspectionPortalCallbacks getInspectionPortalCallbacks() {
        return inspectionPortalCallbacks;
    }

    public void setInspectionPortalCallbacks(InspectionPortalCallbacks inspectionPortalCallbacks) {
        this.inspectionPortalCallbacks = inspectionPortalCallbacks;
    }

}
