/*
 * Backs a list view with survey hierarchy entries, held either as a BU list or as an SS list, and
 * surveyListType decides which of the two getCount, getItem and getView read. The BU constructor
 * fixes the type to BU_LIST and sorts the list; the SS constructor takes the type from the caller
 * and keeps the given order. getView inflates survey_list_item once per recycled row and caches
 * its views in a ViewHolder stored as the row's tag, then fills two or four value fields according
 * to the type. For CONSUMER_LIST rows it also looks up the consumer's saved survey in the
 * database, colours the row red when that survey is completed or blue otherwise, and writes the
 * outcome back onto the SS item. The four caption strings are copied into a row only when it is
 * inflated, so their setters must be called before the list first draws.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.db.MahaEmpDatabaseHandler;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.SS;
import com.eltevel.location.app.dto.agsurvey.AGConsumerSurvey;

import java.util.Collections;
import java.util.List;

public class AgSurveyAdapter extends BaseAdapter{

    /**
     * Read only while surveyListType is BU_LIST; for every other type ssList must be non-null
     * instead, because getCount dereferences whichever list the type selects.
     */
    private List<BU> buList;
    private List<SS> ssList;
    /**
     * Shared instance from getInstance, used only to look up consumer surveys when binding
     * CONSUMER_LIST rows.
     */
    private MahaEmpDatabaseHandler dbHandler;
    private Context context;
    private AgSurveyListType surveyListType;
    /**
     * Caption texts for the four label views, applied in getView only when a new row is inflated,
     * so a change after rows exist shows only on rows inflated later.
     */
    private String itemOneName;
    private String itemTwoName;
    private String itemThreeName;
    private String itemFourName;
    /**
     * Caches the row's views so a recycled row needs no findViewById; each of the four layouts
     * wraps one caption/value pair, and relativeLayout is the row whose background switches
     * between the red and the normal drawable.
     */
    private static class ViewHolder {
        TextView itemOneNameTextView;
        TextView itemOneNameValueTextView;
        TextView itemTwoNameTextView;
        TextView itemTwoNameValueTextView;
        TextView itemThreeNameTextView;
        TextView itemThreeNameValueTextView;
        TextView itemFourNameTextView;
        TextView itemFourNameValueTextView;
        RelativeLayout oneNameLayout;
        RelativeLayout twoNameLayout;
        RelativeLayout threeStatusLayout;
        RelativeLayout fourTariffLayout;
        RelativeLayout relativeLayout;
    }

    /**
     * Collections.sort sorts the caller's own list in place by BU's natural order, so the list
     * must be non-null and mutable, and the caller sees the new order too.
     */
    public AgSurveyAdapter(Context ctx, List<BU> buList){
        this.context = ctx;
        this.buList = buList;
        this.surveyListType = AgSurveyListType.BU_LIST;
        Collections.sort(this.buList);
        dbHandler = MahaEmpDatabaseHandler.getInstance(ctx);
    }

    /**
     * listType should be one of the SS types; BU_LIST here would make getCount and getView read
     * buList, which this constructor never sets.
     */
    public AgSurveyAdapter(Context ctx, List<SS> ssList, AgSurveyListType listType){
        this.context = ctx;
        this.ssList = ssList;
        this.surveyListType = listType;
        dbHandler = MahaEmpDatabaseHandler.getInstance(ctx);
    }

    @Override
    public int getCount() {
        // The row count comes from the list the current type selects, e.g. 12 SS items under
        // FEEDER_LIST give 12 rows whatever buList holds.
        return this.surveyListType == AgSurveyListType.BU_LIST ? buList.size() : ssList.size();
    }

    @Override
    public Object getItem(int position) {
        // BU_LIST yields a BU and each of the five other constants yields the SS at the same
        // position, so callers must cast according to the type; the final null arm is reached only
        // when surveyListType is null.
        return this.surveyListType == AgSurveyListType.BU_LIST?
                buList.get(position): surveyListType == AgSurveyListType.SUBSTATION_LIST ?
                ssList.get(position) : surveyListType == AgSurveyListType.FEEDER_LIST ?
                ssList.get(position) : surveyListType == AgSurveyListType.VILLAGE_LIST ?
                ssList.get(position) : surveyListType == AgSurveyListType.DTC_LIST ?
                ssList.get(position) : surveyListType == AgSurveyListType.CONSUMER_LIST ?
                ssList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View v = null;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder built; otherwise the holder is taken from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.survey_list_item, null);
            viewHolder.relativeLayout = (RelativeLayout)v.findViewById(R.id.list_item_relativelayout);
            viewHolder.oneNameLayout = (RelativeLayout)v.findViewById(R.id.office_name_layout);
            viewHolder.twoNameLayout = (RelativeLayout)v.findViewById(R.id.office_name_layout1);
            viewHolder.threeStatusLayout = (RelativeLayout)v.findViewById(R.id.office_name_layout2);
            viewHolder.fourTariffLayout = (RelativeLayout)v.findViewById(R.id.office_name_layout3);

            viewHolder.itemOneNameTextView = (TextView) v
                    .findViewById(R.id.office_name_textview);
            // Captions are set only here on the inflate path, so a reused row keeps the caption it
            // was first given.
            viewHolder.itemOneNameTextView.setText(itemOneName);
            viewHolder.itemOneNameValueTextView = (TextView) v
                    .findViewById(R.id.date_of_txn_value_textview);
            viewHolder.itemTwoNameTextView = (TextView) v
                    .findViewById(R.id.office_name_textview1);
            viewHolder.itemTwoNameTextView.setText(itemTwoName);
            viewHolder.itemTwoNameValueTextView = (TextView) v
                    .findViewById(R.id.date_of_txn_value_textview1);
            viewHolder.itemThreeNameTextView = (TextView) v
                    .findViewById(R.id.office_name_textview2);
            viewHolder.itemThreeNameTextView.setText(itemThreeName);
            viewHolder.itemThreeNameValueTextView = (TextView) v
                    .findViewById(R.id.date_of_txn_value_textview2);
            viewHolder.itemFourNameTextView = (TextView) v
                    .findViewById(R.id.office_name_textview3);
            viewHolder.itemFourNameTextView.setText(itemFourName);
            viewHolder.itemFourNameValueTextView = (TextView) v
                    .findViewById(R.id.date_of_txn_value_textview3);

            // New rows start with every caption and value in blue; only CONSUMER_LIST binding
            // changes these colours later.
            viewHolder.itemOneNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemTwoNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemThreeNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemFourNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

            viewHolder.itemOneNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemTwoNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemThreeNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
            viewHolder.itemFourNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

            // Storing the holder as the tag is what lets the else branch recover the cached views
            // from a recycled row.
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }

        // BU rows show code and name and make only the first two layouts visible; the third and
        // fourth layouts are left as the layout file or an earlier bind of this recycled row set
        // them.
        if(this.surveyListType == AgSurveyListType.BU_LIST){
            BU bu = buList.get(position);
            viewHolder.itemOneNameValueTextView.setText(bu.getBuCode());
            viewHolder.itemTwoNameValueTextView.setText(bu.getBuName());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
        }else if(this.surveyListType == AgSurveyListType.SUBSTATION_LIST){
            SS ss = ssList.get(position);
            viewHolder.itemOneNameValueTextView.setText(ss.getCode());
            viewHolder.itemTwoNameValueTextView.setText(ss.getName());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
        }else if(this.surveyListType == AgSurveyListType.FEEDER_LIST){
            SS ss = ssList.get(position);
            viewHolder.itemOneNameValueTextView.setText(ss.getCode());
            viewHolder.itemTwoNameValueTextView.setText(ss.getName());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
        } else if(this.surveyListType == AgSurveyListType.VILLAGE_LIST){
            SS ss = ssList.get(position);
            viewHolder.itemOneNameValueTextView.setText(ss.getCode());
            viewHolder.itemTwoNameValueTextView.setText(ss.getName());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
        }  else if(this.surveyListType == AgSurveyListType.DTC_LIST){
            SS ss = ssList.get(position);
            viewHolder.itemOneNameValueTextView.setText(ss.getCode());
            viewHolder.itemTwoNameValueTextView.setText(ss.getName());
            // Concatenating with an empty string turns the consumer count and the remark into text
            // before they are shown.
            viewHolder.itemThreeNameValueTextView.setText(""+ss.getAgConsumerCount());
            viewHolder.itemFourNameValueTextView.setText(""+ss.getRemark());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
            viewHolder.threeStatusLayout.setVisibility(View.VISIBLE);
            viewHolder.fourTariffLayout.setVisibility(View.VISIBLE);
        } else if(this.surveyListType == AgSurveyListType.CONSUMER_LIST){
            SS ss = ssList.get(position);
            viewHolder.itemOneNameValueTextView.setText(ss.getCode());
            viewHolder.itemTwoNameValueTextView.setText(ss.getName());
            viewHolder.itemThreeNameValueTextView.setText(ss.getConsumerStatus());
            viewHolder.itemFourNameValueTextView.setText(ss.getConsumerTariff());
            viewHolder.oneNameLayout.setVisibility(View.VISIBLE);
            viewHolder.twoNameLayout.setVisibility(View.VISIBLE);
            viewHolder.threeStatusLayout.setVisibility(View.VISIBLE);
            viewHolder.fourTariffLayout.setVisibility(View.VISIBLE);
            // Consumers whose survey is already completed are shown in red
            AGConsumerSurvey consumerSurvey = dbHandler.getConsumerSurveyItemList(ss.getCode());
            // The row counts as completed only when a record exists, its flag is non-null and it
            // equals YES in any letter case, e.g. "yes" or "Yes"; any other value, including a
            // missing record, takes the blue branch.
            if(consumerSurvey != null && consumerSurvey.getSurveryCompleted()!= null &&
                    consumerSurvey.getSurveryCompleted().equalsIgnoreCase("YES")){
                viewHolder.relativeLayout.setBackground(this.context.getResources().getDrawable(R.drawable.eltevel_theme_list_item_red));
                viewHolder.itemOneNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));
                viewHolder.itemTwoNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));

                viewHolder.itemOneNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));
                viewHolder.itemTwoNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));

                viewHolder.itemThreeNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));
                viewHolder.itemFourNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));

                viewHolder.itemThreeNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));
                viewHolder.itemFourNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_red));

                // The outcome is stored on the SS item so other code can read it without another
                // query; it reflects the state at the moment the row was last drawn.
                ss.setSurveyCompleted(true);
            }else{
                // The normal background and blue colours are set again here because a recycled row
                // may still carry the red styling of a completed consumer.
                viewHolder.relativeLayout.setBackground(this.context.getResources().getDrawable(R.drawable.msedcltheme_list_item));

                viewHolder.itemOneNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
                viewHolder.itemTwoNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

                viewHolder.itemOneNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
                viewHolder.itemTwoNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

                viewHolder.itemThreeNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
                viewHolder.itemFourNameValueTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

                viewHolder.itemThreeNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));
                viewHolder.itemFourNameTextView.setTextColor(this.context.getResources().getColor(R.color.eltevel_blue));

                ss.setSurveyCompleted(false);
            }
        }

        return v;
    }

    public List<BU> getBuList() {
        return buList;
    }

    /**
     * A null or empty list is stored without sorting; a non-empty list is sorted in place like in
     * the BU constructor, and the list view redraws only after notifyDataSetChanged is called.
     */
    public void setBuList(List<BU> buList) {
        this.buList = buList;
        if(this.buList != null && this.buList.size() > 0){
            Collections.sort(this.buList);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AgSurveyListType getSurveyListType() {
        return surveyListType;
    }

    /**
     * Switching the type switches which list every adapter method reads, so the matching list must
     * already be set, followed by notifyDataSetChanged.
     */
    public void setSurveyListType(AgSurveyListType surveyListType) {
        this.surveyListType = surveyListType;
    }

    public String getItemOneName() {
        return itemOneName;
    }

    public void setItemOneName(String itemOneName) {
        this.itemOneName = itemOneName;
    }

    public String getItemTwoName() {
        return itemTwoName;
    }

    public void setItemTwoName(String itemTwoName) {
        this.itemTwoName = itemTwoName;
    }

    public List<SS> getSsList() {
        return ssList;
    }

    /**
     * Unlike setBuList, the SS list keeps the order it is given.
     */
    public void setSsList(List<SS> ssList) {
        this.ssList = ssList;
    }

    /**
     * BU_LIST reads buList and every other constant reads ssList; DTC_LIST and CONSUMER_LIST fill
     * all four fields, the rest fill only code and name.
     */
    public enum AgSurveyListType {
        BU_LIST, SUBSTATION_LIST, FEEDER_LIST, VILLAGE_LIST, DTC_LIST, CONSUMER_LIST
    }

    public String getItemThreeName() {
        return itemThreeName;
    }

    public void setItemThreeName(String itemThreeName) {
        this.itemThreeName = itemThreeName;
    }

    public String getItemFourName() {
        return itemFourName;
    }

    public void setItemFourName(String itemFourName) {
        this.itemFourName = itemFourName;
    }
}
