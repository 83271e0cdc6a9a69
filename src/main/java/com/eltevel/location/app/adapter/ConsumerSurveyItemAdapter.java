/*
 * Shows AGConsumerSurvey records as rows of consumer number and consumer name, inflating
 * ag_survey_upload_list_item only when no recycled row is given and caching the two TextViews in a
 * ViewHolder kept as the row's tag.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;

import java.util.List;

public class ConsumerSurveyItemAdapter extends BaseAdapter {

    private Context context;

    /**
     * Must be non-null before the list view asks for a count; the setter replaces it, and the view
     * updates after notifyDataSetChanged.
     */
    private List<AGConsumerSurvey>  agConsumerSurveyList;

    static class ViewHolder {
        TextView itemCode;
        TextView itemName;
    }

    public ConsumerSurveyItemAdapter(Context context, List<AGConsumerSurvey> surveyList) {
        this.context = context;
        this.agConsumerSurveyList = surveyList;
    }

    @Override
    public int getCount() {
        return agConsumerSurveyList.size();
    }

    @Override
    public Object getItem(int position) {
        return agConsumerSurveyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so it does not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.ag_survey_upload_list_item, null);
            viewHolder.itemCode = (TextView) v
                    .findViewById(R.id.item_code);
            viewHolder.itemName = (TextView) v
                    .findViewById(R.id.item_name);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        AGConsumerSurvey agConsumerS = agConsumerSurveyList.get(position);
        // A null record leaves the recycled row's previous number and name on screen; for a
        // non-null record the values are copied with no empty check or placeholder.
        if(agConsumerS != null) {
            viewHolder.itemCode.setText(agConsumerS.getConsumerNumber());
            viewHolder.itemName.setText(agConsumerS.getConsumerName());
        }

        return v;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<AGConsumerSurvey> getAgConsumerSurveyList() {
        return agConsumerSurveyList;
    }

    public void setAgConsumerSurveyList(List<AGConsumerSurvey> agConsumerSurveyList) {
        this.agConsumerSurveyList = agConsumerSurveyList;
    }
}
