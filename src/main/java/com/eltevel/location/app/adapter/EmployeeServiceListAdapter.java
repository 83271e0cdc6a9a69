/*
 * Binds MaterialActivity items to editable rows where the user answers yes or no and types a
 * remark for each service. The constructor resets every item's actRequestYN to "N". getView
 * inflates employee_service_list_item only when no recycled view is given, attaches listeners to
 * the two radio buttons and the remark field, and stores a holder in the view's tag. Each bind
 * writes the position as a string tag on those three widgets, then sets the checked button and the
 * remark from the item. The listeners read the tag back and write verifiedYn or verifierRemark
 * into the item at that index.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.MaterialActivity;

import java.util.List;

public class EmployeeServiceListAdapter extends BaseAdapter {

    private List<MaterialActivity> materialActivityList;
    private Context context;

    public EmployeeServiceListAdapter(Context context, List<MaterialActivity> assetMaintenanceList) {
        this.context = context;
        this.materialActivityList = assetMaintenanceList;

        // Changes every item of the caller's list in place. An empty list skips the loop, and a
        // null list throws NullPointerException here.
        for (MaterialActivity materialActivity : materialActivityList) {
            materialActivity.setActRequestYN("N");
        }

    }

    @Override
    public int getCount() {
        return materialActivityList.size();
    }

    @Override
    public Object getItem(int position) {
        return materialActivityList.get((position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EmployeeServiceListViewHolder viewHolder;
        if (convertView == null) {

            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.employee_service_list_item, null);
            viewHolder = new EmployeeServiceListViewHolder();
            viewHolder.serviceDetailsTextView = (TextView) convertView.findViewById(R.id.tablerow_header_textview);
            viewHolder.yesRadioButton = (RadioButton) convertView.findViewById(R.id.tablerow_header_required_value_yes);
            // Created once per inflated row. The position comes from the tag, so the listener
            // writes to whichever item the recycled row currently shows.
            viewHolder.yesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer position = Integer.valueOf((String) buttonView.getTag());
                    // Checking yes sets verifiedYn to "Y", and losing the check sets "N".
                    if (isChecked) {
                        materialActivityList.get(position).setVerifiedYn("Y");
                    } else {
                        materialActivityList.get(position).setVerifiedYn("N");
                    }
                }
            });
            viewHolder.noRadioButton = (RadioButton) convertView.findViewById(R.id.tablerow_header_required_value_no);
            viewHolder.noRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer position = Integer.valueOf((String) buttonView.getTag());
                    // Mirrors the yes listener: checking no gives "N", and unchecking no gives
                    // "Y".
                    if (isChecked) {
                        materialActivityList.get(position).setVerifiedYn("N");
                    } else {
                        materialActivityList.get(position).setVerifiedYn("Y");
                    }

                }
            });
            viewHolder.yesNoRadioButtonGroup = (RadioGroup) convertView.findViewById(R.id.tablerow_header_radiog_value_group);
            viewHolder.quantityTextView = (TextView) convertView.findViewById(R.id.tablerow_quantity_textview_start);
            viewHolder.remarkEditText = (EditText) convertView.findViewById(R.id.tablerow_remark_edittext);
            viewHolder.remarkEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (viewHolder.remarkEditText != null) {
                        // The tag is stored as a string, so "" + tag followed by parseInt turns
                        // "4" back into index 4.
                        int position = Integer.parseInt("" + viewHolder.remarkEditText.getTag());
                        materialActivityList.get(position).setVerifierRemark(s.toString());
                    }

                }
            });

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EmployeeServiceListViewHolder) convertView.getTag();
        }
        MaterialActivity materialActivity = materialActivityList.get(position);
        if (materialActivity != null) {
            // Tags are set before the setChecked and setText calls below, because those calls fire
            // the listeners. The listeners then write back to this same item.
            viewHolder.yesRadioButton.setTag("" + position);
            viewHolder.noRadioButton.setTag("" + position);
            viewHolder.remarkEditText.setTag("" + position);
            viewHolder.serviceDetailsTextView.setText(materialActivity.getServiceShortText());
            // Only a "Y" in any case, after trimming, counts as yes; for example " y " checks yes.
            // A null, "N" or any other value checks no.
            if (materialActivity.getVerifiedYn() != null && materialActivity.getVerifiedYn().trim().equalsIgnoreCase("Y")) {
                viewHolder.yesRadioButton.setChecked(true);
            } else {
                viewHolder.noRadioButton.setChecked(true);
            }
            viewHolder.quantityTextView.setText("" + materialActivity.getServiceQuantity());
            if (!TextUtils.isEmpty(materialActivity.getVerifierRemark())) {
                // Setting the text fires afterTextChanged, which stores the same remark back into
                // the item. For an empty or null remark, that stores "".
                viewHolder.remarkEditText.setText(materialActivity.getVerifierRemark());
            } else {
                viewHolder.remarkEditText.setText("");
            }


        }

        return convertView;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<MaterialActivity> getMaterialActivityList() {
        return materialActivityList;
    }

    public void setMaterialActivityList(List<MaterialActivity> materialActivityList) {
        this.materialActivityList = materialActivityList;
    }

    /**
     * Caches the row's widgets so recycled rows skip findViewById. The remark watcher reads
     * remarkEditText from it to get the position tag.
     */
    class EmployeeServiceListViewHolder {
        TextView serviceDetailsTextView;
        RadioButton yesRadioButton;
        RadioButton noRadioButton;
        RadioGroup yesNoRadioButtonGroup;
        TextView quantityTextView;
        EditText remarkEditText;
    }
}
