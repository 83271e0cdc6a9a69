/*
 * Renders feeder meter records as list rows, each showing the meter number and its multiplication
 * factor. The constructor stores the context and the list, and getCount, getItem and getView all
 * index that same list. getView inflates a row only when no recycled view is supplied, and it
 * keeps both text views in a ViewHolder tag for later reuse.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JointSurveyOutgoingFeederMeterDetails;

import java.util.List;

public class JSRFeederMeterListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Replaced as a whole by the setter; each adapter method reads whichever list is current when
     * it is called.
     */
    private List<JointSurveyOutgoingFeederMeterDetails> jointSurveyOutgoingFeederMeterDetailsList;

    public JSRFeederMeterListAdapter(Context context, List<JointSurveyOutgoingFeederMeterDetails> jointSurveyOutgoingFeederMeterDetailsList) {
        this.context = context;
        this.jointSurveyOutgoingFeederMeterDetailsList = jointSurveyOutgoingFeederMeterDetailsList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<JointSurveyOutgoingFeederMeterDetails> getJointSurveyOutgoingFeederMeterDetailsList() {
        return jointSurveyOutgoingFeederMeterDetailsList;
    }

    public void setJointSurveyOutgoingFeederMeterDetailsList(List<JointSurveyOutgoingFeederMeterDetails> jointSurveyOutgoingFeederMeterDetailsList) {
        this.jointSurveyOutgoingFeederMeterDetailsList = jointSurveyOutgoingFeederMeterDetailsList;
    }

    @Override
    public int getCount() {
        return jointSurveyOutgoingFeederMeterDetailsList.size();
    }

    @Override
    public Object getItem(int position) {
        return jointSurveyOutgoingFeederMeterDetailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Recycled rows skip inflation and lookup and take the holder from the tag that this
        // branch sets.
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = layoutInflater.inflate(R.layout.jsr_feeder_meter_item, null);

            viewHolder = new ViewHolder();

            viewHolder.meterNumber = view.findViewById(R.id.feeder_meter_number_value_textView);

            viewHolder.multiplicationFactor = view.findViewById(R.id.multiplication_factor_value_textview);

            view.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder)view.getTag();
        }

        JointSurveyOutgoingFeederMeterDetails feederMeterDetails = jointSurveyOutgoingFeederMeterDetailsList.get(position);

        // Both values are written on every call, so a reused row always shows the meter at the
        // current position.
        viewHolder.meterNumber.setText(feederMeterDetails.getMeterNumber());

        viewHolder.multiplicationFactor.setText(feederMeterDetails.getMf());

        return view;
    }

    /**
     * Caches the meter-number and factor text views of one row.
     */
    class ViewHolder {

        private TextView meterNumber, multiplicationFactor;
    }
}
