/*
 * Lists transformer-to-feeder mapping records, one row per entry, each showing a transformer
 * number and a feeder number. getCount, getItem and getView all index the list given to the
 * constructor or to the setter. getView inflates a row only when no recycled view is supplied, and
 * it keeps both text views in a ViewHolder tag so reused rows skip the lookups.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.JointSurveyTransformerToFeederMapping;

import java.util.List;

public class JSRTransformerFeederMappingAdapter extends BaseAdapter {

    private Context context;

    /**
     * Every adapter method reads this reference, and the setter swaps it without notifying the
     * list widget.
     */
    private List<JointSurveyTransformerToFeederMapping> jointSurveyTransformerToFeederMappingList;

    public JSRTransformerFeederMappingAdapter(Context context,List<JointSurveyTransformerToFeederMapping> jointSurveyTransformerToFeederMappingList){
        this.context = context;
        this.jointSurveyTransformerToFeederMappingList = jointSurveyTransformerToFeederMappingList;
    }

    public List<JointSurveyTransformerToFeederMapping> getJointSurveyTransformerToFeederMappingList() {
        return jointSurveyTransformerToFeederMappingList;
    }

    public void setJointSurveyTransformerToFeederMappingList(List<JointSurveyTransformerToFeederMapping> jointSurveyTransformerToFeederMappingList) {
        this.jointSurveyTransformerToFeederMappingList = jointSurveyTransformerToFeederMappingList;
    }

    @Override
    public int getCount() {
        return jointSurveyTransformerToFeederMappingList.size();
    }

    @Override
    public Object getItem(int position) {
        return jointSurveyTransformerToFeederMappingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        JSRTransformerFeederMappingAdapter.ViewHolder viewHolder = null;

        // Only a null view is inflated. A non-null view is expected to carry a ViewHolder set
        // here.
        if (view == null) {

            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = layoutInflater.inflate(R.layout.jsr_transformer_feeder_mapping_item, null);

            viewHolder = new JSRTransformerFeederMappingAdapter.ViewHolder();

            // The transformer number is written to the view with the substation_number id, and the
            // feeder number to the view with the feeder_number id.
            viewHolder.transformerNumber = view.findViewById(R.id.substation_number_value_textView);

            viewHolder.feederNumber = view.findViewById(R.id.feeder_number_value_textview);

            view.setTag(viewHolder);

        } else {
            viewHolder = (JSRTransformerFeederMappingAdapter.ViewHolder)view.getTag();
        }

        JointSurveyTransformerToFeederMapping jsrTransformerFeederMapping = jointSurveyTransformerToFeederMappingList.get(position);

        // Both fields are set on every call, so a recycled row always shows the current mapping.
        viewHolder.transformerNumber.setText(jsrTransformerFeederMapping.getTransformerNumber());
        viewHolder.feederNumber.setText(jsrTransformerFeederMapping.getFeederNumber());

        return view;
    }

    /**
     * Holds one row's two text views between getView calls.
     */
    class ViewHolder {

        private TextView transformerNumber, feederNumber;
    }
}
