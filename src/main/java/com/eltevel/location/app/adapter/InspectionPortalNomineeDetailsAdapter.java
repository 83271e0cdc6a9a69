/*
 * Supplies nominee detail rows to an AdapterView-based list, one row per entry in the list passed
 * to the constructor. getCount and getItem read that list directly, and getItemId returns the
 * position itself. getView inflates a row only when no recycled view is offered, and it keeps the
 * row's ten text views in a ViewHolder stored as the view's tag. Each call then writes all ten
 * fields and uses the not_available string for any null or empty value.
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
import com.eltevel.location.app.dto.InspectionPortalNomineeDetails;

import java.util.List;

public class InspectionPortalNomineeDetailsAdapter extends BaseAdapter {

    /**
     * Used both to get the layout inflater system service and to read the not_available string in
     * getView.
     */
    private Context context;

    private List<InspectionPortalNomineeDetails> inspectionPortalNomineeDetailsList;

    private static final String TAG = "InspectionPortalNomineeDetailsAdapter";

    public InspectionPortalNomineeDetailsAdapter(Context context, List<InspectionPortalNomineeDetails> inspectionPortalNomineeDetailsList) {
        this.context = context;
        this.inspectionPortalNomineeDetailsList = inspectionPortalNomineeDetailsList;
    }

    @Override
    public int getCount() {
        return inspectionPortalNomineeDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return inspectionPortalNomineeDetailsList.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null view means there is no row to reuse, so one is inflated and its text views are
        // looked up once. Otherwise the holder is read back from the tag. That works because every
        // row this method returns carries a ViewHolder tag.
        if (view == null) {

            viewHolder = new ViewHolder();

            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so nothing is attached here; the list widget adds the
            // returned view itself.
            view = layoutInflater.inflate(R.layout.inspection_portal_nominee_details_item, null);

            viewHolder.nomineeIdTextView = view.findViewById(R.id.nominee_id_value_textview);

            viewHolder.callIdTextView = view.findViewById(R.id.call_id_value_textview);

            viewHolder.cpfNoTextView = view.findViewById(R.id.cpf_number_value_textview);

            viewHolder.employeeNameTextView = view.findViewById(R.id.employee_name_value_textview);

            viewHolder.designationTextView = view.findViewById(R.id.designation_value_textview);

            viewHolder.officeLocationTextView = view.findViewById(R.id.office_location_value_textview);

            viewHolder.emailIdTextView = view.findViewById(R.id.email_id_value_textview);

            viewHolder.mobileNumberTextView = view.findViewById(R.id.mobile_number_value_textview);

            viewHolder.divertRemarkTextView = view.findViewById(R.id.divert_remark_value_textview);

            viewHolder.statusTextView = view.findViewById(R.id.status_value_textview);

            view.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)view.getTag();
        }

        // Read after the holder is ready, so a recycled row is rebound to the item at the current
        // position.
        InspectionPortalNomineeDetails nomineeDetails = inspectionPortalNomineeDetailsList.get(position);

        if (nomineeDetails != null) {

            // Each block below writes either the field's value or not_available, so a recycled row
            // keeps no text from the item it showed before. For example, an EMP_NAME of null or ""
            // shows the not_available text.
            if (!TextUtils.isEmpty(nomineeDetails.getNOMINEE_ID())) {
                viewHolder.nomineeIdTextView.setText(nomineeDetails.getNOMINEE_ID());
            } else {
                viewHolder.nomineeIdTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getCALL_ID())) {
                viewHolder.callIdTextView.setText(nomineeDetails.getCALL_ID());
            } else {
                viewHolder.callIdTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getCPF_NO())) {
                viewHolder.cpfNoTextView.setText(nomineeDetails.getCPF_NO());
            } else {
                viewHolder.cpfNoTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getEMP_NAME())) {
                viewHolder.employeeNameTextView.setText(nomineeDetails.getEMP_NAME());
            } else {
                viewHolder.employeeNameTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getDESIGNATION())) {
                viewHolder.designationTextView.setText(nomineeDetails.getDESIGNATION());
            } else {
                viewHolder.designationTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getOFFICE_LOCATION())) {
                viewHolder.officeLocationTextView.setText(nomineeDetails.getOFFICE_LOCATION());
            } else {
                viewHolder.officeLocationTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getEMAILID())) {
                viewHolder.emailIdTextView.setText(nomineeDetails.getEMAILID());
            } else {
                viewHolder.emailIdTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getMOBILE_NO())) {
                viewHolder.mobileNumberTextView.setText(nomineeDetails.getMOBILE_NO());
            } else {
                viewHolder.mobileNumberTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getDIVERT_REMARK())) {
                viewHolder.divertRemarkTextView.setText(nomineeDetails.getDIVERT_REMARK());
            } else {
                viewHolder.divertRemarkTextView.setText(context.getResources().getString(R.string.not_available));
            }

            if (!TextUtils.isEmpty(nomineeDetails.getSTATUS())) {
                viewHolder.statusTextView.setText(nomineeDetails.getSTATUS());
            } else {
                viewHolder.statusTextView.setText(context.getResources().getString(R.string.not_available));
            }

        }

        return view;
    }

    /**
     * Caches the ten text views of one inflated row. Because it is static, it holds no reference
     * to the adapter.
     */
    private static class ViewHolder {

        TextView nomineeIdTextView,
                callIdTextView,
                cpfNoTextView,
                employeeNameTextView,
                designationTextView,
                officeLocationTextView,
                emailIdTextView,
                mobileNumberTextView,
                divertRemarkTextView,
                statusTextView;

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<InspectionPortalNomineeDetails> getInspectionPortalNomineeDetailsList() {
        return inspectionPortalNomineeDetailsList;
    }

    /**
     * Swaps the backing list, which getCount and getView read from their next call on. Nothing
     * here asks the list widget to redraw.
     */
    public void setInspectionPortalNomineeDetailsList(List<InspectionPortalNomineeDetails> inspectionPortalNomineeDetailsList) {
        this.inspectionPortalNomineeDetailsList = inspectionPortalNomineeDetailsList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
