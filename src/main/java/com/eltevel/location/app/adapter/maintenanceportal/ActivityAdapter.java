/*
 * Binds a list of SchActivity items into a RecyclerView, each row showing order and service
 * details plus three status labels for Pending, Completed and Not Required. onBindViewHolder
 * highlights the label for the item's stored status, and a click on a label repaints the row at
 * once and starts an UpdateStatusTask. That task finds the matching ActivitiesModel in
 * MaintenanceDatabase by the PO ID, MO ID and service name currently shown in the row, writes the
 * new status on a worker thread, then shows a toast on the UI thread. Status codes here are 0, 1
 * and 2.
 */
package com.eltevel.location.app.adapter.maintenanceportal;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dboffline.MaintenancePortal.DataModels.ActivitiesModel;
import com.eltevel.location.app.dboffline.MaintenancePortal.MaintenanceDatabase;
import com.eltevel.location.app.dto.maintenanceportal.SchActivities.SchActivity;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.MyViewHolder> {

    /**
     * Only read by this adapter; clicks update the database, not these SchActivity objects, so a
     * rebind draws from the status held in this list.
     */
    List<SchActivity> activities;
    protected Context context;
    public ActivityAdapter(List<SchActivity> activities,Context context){
        this.activities = activities;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_activitylist_item, viewGroup, false);
        // Passes the adapter's context, which the holder uses for colours, the database and
        // toasts.
        return new MyViewHolder(v,context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {

        SchActivity schActivity = this.activities.get(i);
        myViewHolder.po_id_label.setText(schActivity.getERP_PO_ID());
        myViewHolder.mo_id_label.setText(schActivity.getERP_MO_ID());
        myViewHolder.assetname_label.setText(schActivity.getASSET_NAME());
        myViewHolder.service_name_label.setText(schActivity.getSERVICE_NAME());
        myViewHolder.service_desc_label.setText(schActivity.getSERVICE_SHORT_TEXT());
        // A null status is treated as "0"; any other value must be an integer string, since
        // parseInt throws NumberFormatException otherwise.
        String wfstatus = schActivity.getWF_STATUS()==null?"0":schActivity.getWF_STATUS();

        int Status = Integer.parseInt(wfstatus);

        // All three labels are reset to white first because a recycled holder may still show
        // another row's highlight.
        myViewHolder.Pending_view.setBackgroundColor(context.getResources().getColor(R.color.white));
        myViewHolder.Completed_view.setBackgroundColor(context.getResources().getColor(R.color.white));
        myViewHolder.NotReq_view.setBackgroundColor(context.getResources().getColor(R.color.white));

        // 0 highlights Pending, 1 Completed, 2 Not Required; any other number, e.g. 7, falls back
        // to Pending.
        switch (Status){
            case 0:
                myViewHolder.Pending_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                myViewHolder.Completed_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                myViewHolder.NotReq_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                break;

                default:
                    myViewHolder.Pending_view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }

    //ViewHolders
    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView po_id_label;
        public TextView mo_id_label;
        public TextView assetname_label;
        public TextView service_name_label;
        public TextView service_desc_label;
        public TextView Pending_view;
        public TextView Completed_view;
        public TextView NotReq_view;
        /**
         * Fixed when the holder is created and used for colour lookups, the database and toasts.
         */
        public final Context c;
        public View parent;
        private LinearLayout ll_container;

        public MyViewHolder(View v,Context context) {
            super(v);

            c = context;

            //Init Views
            po_id_label = (TextView)v.findViewById(R.id.po_id_value_textview);
            mo_id_label = (TextView)v.findViewById(R.id.mo_id_value_textview);
            assetname_label = (TextView)v.findViewById(R.id.asset_name_value_textview);
            service_name_label = (TextView)v.findViewById(R.id.service_name_value_textview);
            service_desc_label = (TextView)v.findViewById(R.id.service_desc_value_textview);
            Pending_view = (TextView)v.findViewById(R.id.lblPending);
            Completed_view = (TextView)v.findViewById(R.id.lblCompleted);
            NotReq_view = (TextView)v.findViewById(R.id.lblNotRequired);
            ll_container = (LinearLayout)v.findViewById(R.id.ll_container);
            parent = v;

            // Row clicks go to this holder's onClick, which does nothing, so only the three labels
            // react to taps.
            v.setOnClickListener(MyViewHolder.this);

            // Each label listener repaints all three labels itself and then persists its code, so
            // the screen changes before the write finishes.
            Pending_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pending_view.setBackgroundColor(c.getResources().getColor(R.color.colorPrimary));
                    Completed_view.setBackgroundColor(c.getResources().getColor(R.color.white));
                    NotReq_view.setBackgroundColor(c.getResources().getColor(R.color.white));


                    //Update DB
                    new UpdateStatusTask(mo_id_label.getText().toString(),po_id_label.getText().toString(),service_name_label.getText().toString(),"0").execute();
                }
            });

            Completed_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pending_view.setBackgroundColor(c.getResources().getColor(R.color.white));
                    Completed_view.setBackgroundColor(c.getResources().getColor(R.color.colorPrimary));
                    NotReq_view.setBackgroundColor(c.getResources().getColor(R.color.white));

                    //Update DB
                    new UpdateStatusTask(mo_id_label.getText().toString(),po_id_label.getText().toString(),service_name_label.getText().toString(),"1").execute();
                }
            });

            NotReq_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pending_view.setBackgroundColor(c.getResources().getColor(R.color.white));
                    Completed_view.setBackgroundColor(c.getResources().getColor(R.color.white));
                    NotReq_view.setBackgroundColor(c.getResources().getColor(R.color.colorPrimary));

                    //Update DB
                    new UpdateStatusTask(mo_id_label.getText().toString(),po_id_label.getText().toString(),service_name_label.getText().toString(),"2").execute();
                }
            });
        }


        @Override
        public void onClick(View view) {
        }

        /**
         * Non-static so it can reach the holder's context and labels; each click builds a new
         * instance because an AsyncTask can be executed only once.
         */
        private class UpdateStatusTask extends AsyncTask<Void,Void,Void>{

            /**
             * Keys and the new code are copied from the labels at click time.
             */
            String mo_id,po_id,service_name,status;
            public UpdateStatusTask(String mo_id,String po_id,String service_name,String status){
                this.mo_id = mo_id;
                this.po_id = po_id;
                this.service_name = service_name;
                this.status = status;
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // doInBackground runs on a worker thread, so the lookup and update do not block
                // the UI.
                MaintenanceDatabase db = MaintenanceDatabase.getDB(c);
                // Arguments go in PO, MO, service-name order, unlike the constructor, which takes
                // the MO ID first.
                ActivitiesModel activitiesModel = db.ActivitiesModelAccess().getActivity(po_id,mo_id,service_name);
                // Only WF_STATUS is changed on the fetched model before it is passed back to
                // updateActivity.
                activitiesModel.setWF_STATUS(status);
                db.ActivitiesModelAccess().updateActivity(activitiesModel);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the UI thread after the write; PO and MO text is read from the labels at
                // this moment, while the service name and status come from the task's fields.
                Toast.makeText(c,"Updated "+po_id_label.getText().toString() +", "+mo_id_label.getText().toString()+", "+service_name+" to "+status,Toast.LENGTH_LONG).show();
            }
        }
    }
}
