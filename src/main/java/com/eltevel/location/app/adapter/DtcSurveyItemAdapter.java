/*
 * Lists DTCSurvey entries as ag_survey_upload_list_item rows, showing each entry's DTC code in
 * item_code and its DTC name in item_name. getView inflates a row only when no recycled view is
 * supplied. It keeps the two text views in the ViewHolder from ConsumerSurveyItemAdapter, stored
 * in the row's tag.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.agsurvey.DTCSurvey;

import java.util.List;

public class DtcSurveyItemAdapter extends BaseAdapter {

    /**
     * Read directly by getCount, getItem and getView, so it must be non-null once the adapter is
     * attached. setDtcSurveyList only swaps the reference, and the list redraws after
     * notifyDataSetChanged.
     */
    private List<DTCSurvey> dtcSurveyList;

    private Context context;


    public DtcSurveyItemAdapter(Context context, List<DTCSurvey> dtcSurveyList) {
        this.context = context;
        this.dtcSurveyList = dtcSurveyList;
    }

    @Override
    public int getCount() {
        return dtcSurveyList.size();
    }

    @Override
    public Object getItem(int position) {
        return dtcSurveyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so ids shift if entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder type is the one nested in ConsumerSurveyItemAdapter, so the tag read back
        // from a recycled view is cast to that class.
        ConsumerSurveyItemAdapter.ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ConsumerSurveyItemAdapter.ViewHolder();
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.ag_survey_upload_list_item, null);
            viewHolder.itemCode = (TextView) convertView.findViewById(R.id.item_code);
            viewHolder.itemName = (TextView) convertView.findViewById(R.id.item_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ConsumerSurveyItemAdapter.ViewHolder) convertView.getTag();
        }

        DTCSurvey dtcSurvey = dtcSurveyList.get(position);
        if (dtcSurvey != null) {
            viewHolder.itemCode.setText(dtcSurvey.getDtcCode());
            viewHolder.itemName.setText(dtcSurvey.getDtcName());


        }

        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<DTCSurvey> getDtcSurveyList() {
        return dtcSurveyList;
    }

    public void setDtcSurveyList(List<DTCSurvey> dtcSurveyList) {
        this.dtcSurveyList = dtcSurveyList;
    }

    static class ViewHolder {
        TextView itemCode;
        TextView itemName;
    }
}
