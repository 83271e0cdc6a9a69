/*
 * Shows a list of MaintenanceOrder rows and sends a tap on a row to the next screen according to
 * the order's workflow status. onBindViewHolder fills the labels and stores the status in the
 * holder, and the holder's onClick reads the PO and MO IDs back from the labels to build the
 * Intent extras. Status "0" and "2" open photo capture with a different IMAGE_TYPE, and "1" opens
 * the services schedule.
 */
package com.eltevel.location.app.adapter.maintenanceportal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.act.CaptureMaintenanceOrderPhotoActivity;
import com.eltevel.location.app.act.ServicesScheduleActivity;
import com.eltevel.location.app.dto.MaintenanceOrder;

import java.util.List;

public class MOAdapter extends RecyclerView.Adapter<MOAdapter.MyViewHolder> {

    private List<MaintenanceOrder> molist;
    /**
     * Must be an Activity, since the holder casts it to one to start screens.
     */
    public Context context;

    public MOAdapter(List<MaintenanceOrder> ml,Context c){
        this.molist = ml;
        this.context = c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_molist_item, viewGroup, false);
        return new MyViewHolder(v,context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {

        MaintenanceOrder maintenanceOrder = molist.get(i);
        myViewHolder.mo_id_label.setText(maintenanceOrder.getErpMaintenanceOrderId());
        myViewHolder.mo_desription_label.setText(maintenanceOrder.getOrderDescription());
        myViewHolder.po_id_label.setText(maintenanceOrder.getErpPurchaseOrderId());
        myViewHolder.assetname_label.setText(maintenanceOrder.getAssetName());
        // Kept in the holder so onClick can branch on it; it is overwritten on every bind, so it
        // follows the order a recycled holder now shows.
        myViewHolder.wf_status = maintenanceOrder.getWorkFlowStatus();

    }

    @Override
    public int getItemCount() {
        return molist.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView po_id_label;
        public TextView mo_id_label;
        public TextView mo_desription_label;
        public TextView assetname_label;
        public Context context;
        public String wf_status;
        public View parent;

        public MyViewHolder(View v,Context c) {
            super(v);

            //Init Views
            po_id_label = (TextView)v.findViewById(R.id.po_id_value_textview);
            mo_id_label = (TextView)v.findViewById(R.id.mo_id_value_textview);
            mo_desription_label = (TextView)v.findViewById(R.id.work_desc_value_textview);
            assetname_label = (TextView)v.findViewById(R.id.asset_name_value_textview);

            parent = v;

            // The whole row is the click target, with the holder itself as listener.
            v.setOnClickListener(MyViewHolder.this);

            context = c;

        }


        @Override
        public void onClick(View view) {
            String po_id = po_id_label.getText().toString();
            String mo_id = mo_id_label.getText().toString();

            // equals is called on the bound status, so it must be non-null by the time of a tap; a
            // value other than "0", "1" or "2" starts nothing.
            if(wf_status.equals("0")){
                // Joins the two IDs with an underscore, e.g. PO "P7" and MO "M3" give "P7_M3".
                String imageName = po_id+"_"+mo_id;
                Intent it = new Intent(context, CaptureMaintenanceOrderPhotoActivity.class);
                it.putExtra("IMAGE_NAME",imageName);
                it.putExtra("MO_ID",mo_id);
                it.putExtra("PO_ID",po_id);
                it.putExtra("IMAGE_TYPE","BC");
                ((Activity) context).startActivity(it);


            }else if(wf_status.equals("1")){
                // Status "1" passes just the two IDs, with no image extras.
                Intent it = new Intent(context, ServicesScheduleActivity.class);
                it.putExtra("MO_ID",mo_id);
                it.putExtra("PO_ID",po_id);
                ((Activity) context).startActivity(it);
            }else if(wf_status.equals("2")){

                String imageName = po_id+"_"+mo_id;
                Intent it = new Intent(context, CaptureMaintenanceOrderPhotoActivity.class);
                it.putExtra("IMAGE_NAME",imageName);
                it.putExtra("MO_ID",mo_id);
                it.putExtra("PO_ID",po_id);
                // Same extras as the status "0" branch except the image type.
                it.putExtra("IMAGE_TYPE","AC");

                ((Activity) context).startActivity(it);
            }

        }
    }
}
