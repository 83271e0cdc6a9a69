/*
 * Shows a checklist of material service activities. Each row lets the user mark the activity
 * verified yes or no and type a remark, and these edits are written straight back into the shared
 * MaterialActivityDtRepl list. Listeners are attached only once, when a row is first inflated.
 * They find their item through a position string kept in each widget's tag, and getView rewrites
 * that tag before binding values. Callers read the edited list back through
 * getMaterialActivityList.
 */
package com.eltevel.location.app.adapter.dtrepl;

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
import com.eltevel.location.app.dto.dtrepl.MaterialActivityDtRepl;

import java.util.List;

public class EmployeeServiceListAdapterDtRepl extends BaseAdapter {
	
	private Context context;
	private List<MaterialActivityDtRepl> materialActivityList;
	
	public EmployeeServiceListAdapterDtRepl(Context context, List<MaterialActivityDtRepl> activityList) {
		this.context = context;
		this.materialActivityList = activityList;
		for (MaterialActivityDtRepl materialActivity : materialActivityList) {
		}
	}
	
	public int getCount() {
		return materialActivityList.size();
	}

	public Object getItem(int position) {
		return materialActivityList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates employee_service_list_item only when no recycled view is passed. Otherwise it
	 * reuses the holder stored in the view's tag.
	 */
	public View getView(int position, View v, ViewGroup parent) {
		
		final EmployeeServiceListViewHolder holder;
		LayoutInflater li = null;
		
		if (v == null) {
			li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		v = li.inflate(R.layout.employee_service_list_item, null);
    		
    		holder = new EmployeeServiceListViewHolder();
    		
    		holder.serviceDetailsTextView = (TextView)v.findViewById(R.id.tablerow_header_textview);
    		
    		holder.yesRadioButton = (RadioButton)v.findViewById(R.id.tablerow_header_required_value_yes);
    		// The position is read from the tag when the event fires, so a recycled row updates
    		// the item it currently shows. Unchecking Yes stores "N".
    		holder.yesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					int pos = Integer.valueOf((String)buttonView.getTag());
					
					if (isChecked) {
						materialActivityList.get(pos).setVerifiedYn("Y");
					} else {
						materialActivityList.get(pos).setVerifiedYn("N");
					}
				}
			});
    		
    		holder.noRadioButton = (RadioButton)v.findViewById(R.id.tablerow_header_required_value_no);
    		// Mirrors the Yes listener: unchecking No stores "Y". When both buttons change
    		// together, the last event to fire decides the stored value.
    		holder.noRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					int pos = Integer.valueOf((String)buttonView.getTag());
					
					if (isChecked) {
						materialActivityList.get(pos).setVerifiedYn("N");
					} else {
						materialActivityList.get(pos).setVerifiedYn("Y");
					}
				}
			});
    		
    		holder.yesNoRadioButtonGroup = (RadioGroup)v.findViewById(R.id.tablerow_header_radiog_value_group);
    		
    		holder.quantityTextView = (TextView)v.findViewById(R.id.tablerow_quantity_textview_start);
    		
    		holder.remarkEditText = (EditText)v.findViewById(R.id.tablerow_remark_edittext);
    		holder.remarkEditText.addTextChangedListener(new TextWatcher() {
				
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				// Fires both for typing and for the setText calls in getView, so binding a row
				// writes the shown remark back. A null remark is written back as "".
				public void afterTextChanged(Editable s) {
					if (holder.remarkEditText != null){
						int pos = Integer.parseInt(""+holder.remarkEditText.getTag());
						materialActivityList.get(pos).setVerifierRemark(s.toString());
					}
				}
			});
    		
    		v.setTag(holder);
		} else {
			holder = (EmployeeServiceListViewHolder)v.getTag();
		}
		
		MaterialActivityDtRepl materialActivity = materialActivityList.get(position);
		
		if (materialActivity != null) {
			// The tags must be set before the setChecked and setText calls below. Those calls fire
			// the listeners, which would otherwise write into the item at the row's previous
			// position.
			holder.yesRadioButton.setTag(""+position);
			holder.noRadioButton.setTag(""+position);
			holder.remarkEditText.setTag(""+position);
			
			holder.serviceDetailsTextView.setText(materialActivity.getServiceLongText());
			
			// A null value, or any value other than Y after trimming (case ignored), checks No. If
			// that changes the button's state, the listener stores "N", so a null value becomes
			// "N" as soon as the row is shown.
			if (materialActivity.getVerifiedYn() != null && materialActivity.getVerifiedYn().trim().equalsIgnoreCase("Y")) {
				holder.yesRadioButton.setChecked(true);
			} else {
				holder.noRadioButton.setChecked(true);
			}
			
			// A null quantity is shown as the text "null".
			holder.quantityTextView.setText(""+materialActivity.getQuantity());
			
			if (!TextUtils.isEmpty(materialActivity.getVerifierRemark())) {
				holder.remarkEditText.setText(materialActivity.getVerifierRemark());
			} else {
				holder.remarkEditText.setText("");
			}
		}
		
		return v;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public List<MaterialActivityDtRepl> getMaterialActivityList() {
		return materialActivityList;
	}

	public void setMaterialActivityList(
			List<MaterialActivityDtRepl> materialActivityList) {
		this.materialActivityList = materialActivityList;
	}

	class EmployeeServiceListViewHolder {
		
		TextView serviceDetailsTextView;
		
		RadioGroup yesNoRadioButtonGroup;
		RadioButton yesRadioButton;
		RadioButton noRadioButton;
		
		TextView quantityTextView;
		
		EditText remarkEditText;
	}
}
