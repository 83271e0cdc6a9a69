/*
 * Lists SAPProjectDto entries as project_list_item rows with eight text fields. getView inflates a
 * row only when no recycled view is passed, caches its text views in a ViewHolder stored as the
 * view tag, and fills each view from the dto at that position. Null or empty values give an empty
 * string, except the status, which shows "NA". With the no-arg constructor the adapter holds an
 * empty list and a null context, so setContext must be called before any row is inflated.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.SAPProjectDto;

import java.util.ArrayList;
import java.util.List;

public class SAPProjectAdapter extends BaseAdapter {
	
	/** The context. */
	private Context _context;
	
	/** The project list. */
	private List<SAPProjectDto> projectList;
	
	/**
	 * Instantiates a new project adapter.
	 */
	public SAPProjectAdapter() {
		// A null context here means getView can't inflate until setContext is called.
		_context=null;
		// Starting from an empty list makes getCount return zero, so no row is requested before
		// setProjectList supplies data.
		projectList=new ArrayList<SAPProjectDto>();
	}
	
	/**
	 * Instantiates a new project adapter.
	 *
	 * @param context the context
	 */
	public SAPProjectAdapter(Context context,List<SAPProjectDto> objectList)
	{
		_context=context;
		projectList=objectList;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() 
	{
		return projectList.size();
	}
   
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) 
	{
		return projectList.get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int id) 
	{
		// The parameter is the row position, returned unchanged as the id.
		return id;
	}

	/**
	 * The Class ViewHolder.
	 */
	class ViewHolder 
	{
		
		/** The text views. */
		TextView projectName;
		TextView componentName;
		TextView activityCode;
		TextView statusName;
		TextView plantName;
		TextView wbsNumberTextView;
		TextView jmcNumberTextView;
		TextView locationTextView;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View rootView, ViewGroup parent)
	{
		ViewHolder holder;
		// A null rootView means a fresh row: inflate, look up all eight views once, and store the
		// holder as the tag for later reuse.
		if(rootView==null)
		{
			LayoutInflater inflater = (LayoutInflater) _context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rootView = inflater.inflate(R.layout.project_list_item, null);
			holder=new ViewHolder();
			// The project name field shows the project code, the component name field the project
			// type description, and further down the plant name field shows the division code.
			holder.projectName=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview);
			holder.componentName=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview1);
			holder.activityCode=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview1562);
			holder.statusName=(TextView)rootView.findViewById(R.id.bill_due_value_textView);
			holder.plantName=(TextView)rootView.findViewById(R.id.amount_value_textview);
			holder.wbsNumberTextView=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview2);
			holder.jmcNumberTextView=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview3);
			holder.locationTextView=(TextView)rootView.findViewById(R.id.date_of_txn_value_textview4);
			
			rootView.setTag(holder);
		} 
		else
		{
			holder = (ViewHolder) rootView.getTag();
		}
		SAPProjectDto sapProjectDto=projectList.get(position);
		
		// A null dto skips binding, so none of the row's fields is written.
		if(sapProjectDto!=null){
			
			String projectName=sapProjectDto.getProjectCode();
			// Each field writes something in both branches because rows are recycled; otherwise an
			// empty value would leave the previous project's text visible.
			if(!TextUtils.isEmpty(projectName)) {
				holder.projectName.setText(projectName);
			}else{
				holder.projectName.setText("");
			}
			
			String componentName=sapProjectDto.getProjectTypeDescription();
			if(!TextUtils.isEmpty(componentName)) {
				holder.componentName.setText(componentName);
			}else{
				holder.componentName.setText("");
			}
			
			String activityCode=sapProjectDto.getActivityCode();
			if(!TextUtils.isEmpty(activityCode)) {
				holder.activityCode.setText(activityCode);
			}else{
				holder.activityCode.setText("");
			}
			
			// Status is the one field with a visible placeholder: null or empty gives "NA" where
			// the other fields give an empty string.
			String statusText=sapProjectDto.getStatus();
			if(!TextUtils.isEmpty(statusText)) {
				holder.statusName.setText(statusText);
			}else{
				holder.statusName.setText("NA");
			}
			
			String plantName=sapProjectDto.getDivisionCode();
			if(!TextUtils.isEmpty(plantName)) {
			holder.plantName.setText(plantName);
			}else{
				holder.plantName.setText("");
			}
			
			String wbsNumber=sapProjectDto.getWbsElement();
			if(!TextUtils.isEmpty(wbsNumber)) {
				holder.wbsNumberTextView.setText(wbsNumber);
			}else{
				holder.wbsNumberTextView.setText("");
			}
			
			String jmcNumber=sapProjectDto.getJmcNumber();
			if(!TextUtils.isEmpty(jmcNumber)) {
				 holder.jmcNumberTextView.setText(jmcNumber);
			}else{
				holder.jmcNumberTextView.setText("");
			}
			
			String locationText=sapProjectDto.getLocation();
			if(!TextUtils.isEmpty(locationText)) {
				 holder.locationTextView.setText(locationText);
			}else{
				holder.locationTextView.setText("");
			}
		}
	
	return rootView;
}
	
	/**
	 * Gets the context.
	 *
	 * @return the context
	 */
	public Context getContext() {
		return _context;
	}
	
	/**
	 * Sets the context.
	 *
	 * @param _context the new context
	 */
	public void setContext(Context _context) {
		this._context = _context;
	}
	
	/**
	 * Gets the project list.
	 *
	 * @return the project list
	 */
	public List<SAPProjectDto> getProjectList() {
		// Returns the held list itself, so edits through it change what getView reads.
		return projectList;
	}
	
	/**
	 * Sets the project list.
	 *
	 * @param projectList the new project list
	 */
	public void setProjectList(List<SAPProjectDto> projectList) {
		// Swaps the list without notifying observers; the caller triggers the redraw.
		this.projectList = projectList;
	}
	

}
