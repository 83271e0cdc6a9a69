/*
 * Feeds SubstationWithMismatchedArialDistance records to an Android list view, one row per record.
 * getCount and getItem read straight from the held list. getView inflates
 * jsr_location_update_list_item only when no recycled row is passed in, caches its seven text
 * views in a ViewHolder stored as the view tag, then copies the record at that position into them.
 * The adapter keeps the caller's list reference rather than a copy, so later changes to that list
 * appear on the next getView call.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.SubstationWithMismatchedArialDistance;

import java.util.List;

public class JsrLocationUpdateAdapter extends BaseAdapter{

    private static final String TAG = "JsrLocationUpdateAdapter - ";
    private List<SubstationWithMismatchedArialDistance> substationList;
    private Context context;

    public JsrLocationUpdateAdapter(Context context, List<SubstationWithMismatchedArialDistance> list) {
        this.context = context;
        this.substationList = list;
    }

    public int getCount() {
        return substationList.size();
    }

    public Object getItem(int position) {
        return substationList.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // record, and it changes when the list is reordered or replaced.
        return position;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<SubstationWithMismatchedArialDistance> getSubstationList() {
        return substationList;
    }

    public void setSubstationList(List<SubstationWithMismatchedArialDistance> substationList) {
        // Only swaps the reference and does not notify observers, so an attached list view redraws
        // only after the caller signals a data change.
        this.substationList = substationList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        View view = convertView;
        // A null convertView means no row can be reused, so the layout is inflated and its views
        // looked up once. A reused row gets the cached holder back from its tag, which relies on
        // every row using this same layout.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.jsr_location_update_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tvApplicationId = view.findViewById(R.id.applicant_id_value_textView);
            viewHolder.tvApplicantName = view.findViewById(R.id.applicant_name_value_textview);
            // The applicant description is shown in district_value_textview, the taluka in
            // tahashil_value_textview and the substation text in village_value_textview.
            viewHolder.tvApplicationDescription = view.findViewById(R.id.district_value_textview);
            viewHolder.tvTaluka = view.findViewById(R.id.tahashil_value_textview);
            viewHolder.tvSubstation = view.findViewById(R.id.village_value_textview);
            viewHolder.tvSurveyNumber = view.findViewById(R.id.survey_number_value_textview);
            viewHolder.tvLandArea = view.findViewById(R.id.land_area_value_textview);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SubstationWithMismatchedArialDistance object = substationList.get(position);
        viewHolder.tvApplicationId.setText(object.getApplicationNumber());
        viewHolder.tvApplicantName.setText(object.getApplicantName());
        viewHolder.tvApplicationDescription.setText(object.getApplicantDescription());
        viewHolder.tvTaluka.setText(object.getTaluka());
        // Joins number and name with a dash, e.g. 132 and North give "132 - North"; a null part is
        // formatted as the text null.
        viewHolder.tvSubstation.setText(String.format("%s - %s", object.getSubstationNumber(), object.getSubstationName()));
        viewHolder.tvSurveyNumber.setText(object.getLandSurveyNumber());
        // Appends the unit, e.g. 2.5 gives "2.5 Acre(s)".
        viewHolder.tvLandArea.setText(String.format("%s Acre(s)", object.getLandArea()));
        return view;
    }

    /**
     * Static, so the holder keeps no reference to the adapter and only lets a recycled row skip
     * findViewById.
     */
    private static class ViewHolder {
        TextView tvApplicationId;
        TextView tvApplicantName;
        TextView tvApplicationDescription;
        TextView tvTaluka;
        TextView tvSubstation;
        TextView tvSurveyNumber;
        TextView tvLandArea;
    }
}
