/*
 * Shows land application records as list rows, one per DTO. Each row shows identifiers, location,
 * survey number, area, two mobile numbers and a workflow stage label. getView reuses a recycled
 * row when one is offered; otherwise it inflates the row layout and keeps the nine text views in a
 * ViewHolder tag. It then writes every field from the record at that position, so no value from an
 * earlier item remains.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;

import java.util.List;

public class JSRApplicationListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Read by getCount, getItem and getView. The setter swaps the reference without notifying the
     * list widget.
     */
    private List<JSRLandApplicationHttpDto> jsrLandApplicationHttpDtoList;

    public JSRApplicationListAdapter(Context context, List<JSRLandApplicationHttpDto> jsrLandApplicationHttpDtoList){
        this.context = context;
        this.jsrLandApplicationHttpDtoList = jsrLandApplicationHttpDtoList;
    }

    public List<JSRLandApplicationHttpDto> getJsrLandApplicationHttpDtoList() {
        return jsrLandApplicationHttpDtoList;
    }

    public void setJsrLandApplicationHttpDtoList(List<JSRLandApplicationHttpDto> jsrLandApplicationHttpDtoList) {
        this.jsrLandApplicationHttpDtoList = jsrLandApplicationHttpDtoList;
    }

    @Override
    public int getCount() {
        return jsrLandApplicationHttpDtoList.size();
    }

    @Override
    public Object getItem(int position) {
        return jsrLandApplicationHttpDtoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        JSRApplicationListAdapter.ViewHolder viewHolder = null;

        // Only a null view is inflated. Any non-null view is expected to carry the ViewHolder that
        // this branch sets as its tag.
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = layoutInflater.inflate(R.layout.jsr_application_list_item, null);

            viewHolder = new JSRApplicationListAdapter.ViewHolder();

            viewHolder.applicationId = view.findViewById(R.id.applicant_id_value_textView);

            viewHolder.applicantName = view.findViewById(R.id.applicant_name_value_textview);

            viewHolder.district = view.findViewById(R.id.district_value_textview);

            viewHolder.tahashil = view.findViewById(R.id.tahashil_value_textview);

            viewHolder.village = view.findViewById(R.id.village_value_textview);

            viewHolder.surveyNumber = view.findViewById(R.id.survey_number_value_textview);

            viewHolder.landArea = view.findViewById(R.id.land_area_value_textview);

            viewHolder.mobileNumber = view.findViewById(R.id.mobile_number_value_textview);

            viewHolder.applicationStage = view.findViewById(R.id.application_stage_value_textview);

            view.setTag(viewHolder);

        } else {
            viewHolder = (JSRApplicationListAdapter.ViewHolder)view.getTag();
        }

        JSRLandApplicationHttpDto landInfo = jsrLandApplicationHttpDtoList.get(position);

        // These values are written exactly as the DTO returns them, with no not-available
        // fallback.
        viewHolder.applicationId.setText(landInfo.getApplicationId());
        viewHolder.applicantName.setText(landInfo.getApplicantName());
        viewHolder.district.setText(landInfo.getDistrict());
        viewHolder.tahashil.setText(landInfo.getTahashil());
        viewHolder.village.setText(landInfo.getVillage());
        viewHolder.surveyNumber.setText(landInfo.getSurveyNumber());
        // A fixed unit suffix is appended, so an area of "2.5" shows as "2.5 Acres".
        viewHolder.landArea.setText(landInfo.getLandArea() + " Acres");
        // The two numbers are joined with a slash, so "111" and "222" show as "111/222".
        viewHolder.mobileNumber.setText(landInfo.getMobile1() + "/" + landInfo.getMobile2());

        // The stage label comes from the (process id, action id) pair, with labels for (2,11),
        // (3,40) and (3,41). The process id must be non-null, and so must the action id whenever
        // the process id is "2" or "3". Any other pair clears the text a recycled row may carry.
        if(landInfo.getWfProcessId().equals("2") && landInfo.getWfActionId().equals("11")){
            viewHolder.applicationStage.setText("Pending for Joint Land Survey");
        }
        else if(landInfo.getWfProcessId().equals("3") && landInfo.getWfActionId().equals("40")){
            viewHolder.applicationStage.setText("Pending for JSR Report Upload");
        }
        else if(landInfo.getWfProcessId().equals("3") && landInfo.getWfActionId().equals("41")){
            viewHolder.applicationStage.setText("Pending for JSR Approval or Rejection");
        }
        else {
            viewHolder.applicationStage.setText("");
        }

        return view;
    }

    /**
     * A non-static inner holder for one row's nine text views. Its private fields are still
     * reachable from the enclosing adapter.
     */
    class ViewHolder {

        private TextView applicationId,
                applicantName,
                district,
                tahashil,
                village,
                surveyNumber,
                landArea,
                mobileNumber,
                applicationStage;
    }
}
