/*
 * Feeds a list view with consumer rows, each showing the consumer number and name in a layout
 * inflated once and then reused. A ViewHolder stored in the row view's tag keeps the two
 * TextViews, so recycled rows skip the view lookups. The list and context come from the
 * two-argument constructor or the setters; the one-argument constructor leaves both null, which
 * getCount reports as zero rows.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AGPPConsumerDto;

import java.util.List;

public class AGPPConsumerAdapter extends BaseAdapter {
    private Context context;

    /**
     * May be null; getCount treats that as an empty list, but getItem and getView still index it
     * directly.
     */
    private List<AGPPConsumerDto> consumerList;

    class ViewHolder {

        TextView consumerNumberTextView;
        TextView consumerNameTextView;

    }

    public AGPPConsumerAdapter(Context context) {

    }

    public AGPPConsumerAdapter(Context context, List<AGPPConsumerDto> data) {

        this.context = context;
        this.consumerList = data;

    }

    @Override
    public int getCount() {
        int count = 0;
        if (consumerList != null) {
            count = consumerList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return consumerList.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The row position doubles as the item id.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row layout's root layout parameters are not
            // applied.
            convertView = inflater.inflate(R.layout.ag_pp_list_item, null);
            holder = new ViewHolder();

            holder.consumerNumberTextView = (TextView) convertView.findViewById(R.id.office_name_textview);
            holder.consumerNameTextView = (TextView) convertView.findViewById(R.id.office_code_textview);


            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        AGPPConsumerDto consumer = consumerList.get(position);
        if (consumer != null) {

            // Concatenating with "" turns any value into text, so a null number or name shows as
            // the word null.
            holder.consumerNumberTextView.setText("" + consumer.getConsumerNumber());
            holder.consumerNameTextView.setText("" + consumer.getConsumerName());

        }


        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<AGPPConsumerDto> getConsumerList() {
        return consumerList;
    }

    public void setConsumerList(List<AGPPConsumerDto> consumerList) {
        this.consumerList = consumerList;
    }
}
