/*
 * Lists AgSurveyIllegalConsumerSurvey entries in ag_survey_upload_list_item rows, putting the
 * consumer name in item_code and the address in item_name. Rows are inflated only when no recycled
 * view is given. The two text views are cached in ConsumerSurveyItemAdapter's ViewHolder, held in
 * the row's tag.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AgSurveyIllegalConsumerSurvey;

import java.util.List;

public class IllegalConsumerSurveyItemAdapter extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView, so it must be non-null once the adapter is
     * attached. The setter only replaces the reference, and the list view picks up the new list
     * after notifyDataSetChanged.
     */
    private List<AgSurveyIllegalConsumerSurvey> agConsumerSurveyList;
    private Context context;

    public IllegalConsumerSurveyItemAdapter(Context context, List<AgSurveyIllegalConsumerSurvey> agConsumerSurveyList) {
        this.context = context;
        this.agConsumerSurveyList = agConsumerSurveyList;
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
        // The position is returned as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the holder nested in ConsumerSurveyItemAdapter, the same type DtcSurveyItemAdapter
        // uses for this layout. The tag cast on a recycled view therefore expects that class.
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

        AgSurveyIllegalConsumerSurvey agConsumerSurvey = agConsumerSurveyList.get(position);
        if (agConsumerSurvey != null) {
            // The itemCode view receives the consumer name and itemName receives the address,
            // despite the holder's field names.
            viewHolder.itemCode.setText(agConsumerSurvey.getConsumerName());
            viewHolder.itemName.setText(agConsumerSurvey.getAddress());


        }

        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<AgSurveyIllegalConsumerSurvey> getAgConsumerSurveyList() {
        return agConsumerSurveyList;
    }

    public void setAgConsumerSurveyList(List<AgSurveyIllegalConsumerSurvey> agConsumerSurveyList) {
        this.agConsumerSurveyList = agConsumerSurveyList;
    }

    static class ViewHolder {
        TextView itemCode;
        TextView itemName;
    }
}
