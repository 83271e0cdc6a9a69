/*
 * Binds billing-history entries to recycler rows showing the bill month, bill amount, arrears, net
 * amount, last receipt date and paid amount. onCreateViewHolder inflates the row and looks up all
 * six TextViews once; onBindViewHolder only copies strings into them. The stored month comes as
 * yyyyMM and is shown as a three-letter English month, a dash and the year, so a value ending in
 * 04 shows as Apr followed by the year.
 */
package com.eltevel.location.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.location.app.R;
import com.eltevel.location.app.dto.AgPolicyBillingHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AgPolicy2020BillAdapter extends RecyclerView.Adapter<AgPolicy2020BillAdapter.ViewHolder> {

    private Context context;
    private List<AgPolicyBillingHistory> list;

    /**
     * Both formats are shared statically and are used only from onBindViewHolder to turn yyyyMM
     * into the display form.
     */
    private static final SimpleDateFormat uiMonthFormat = new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat dataMonthFormat = new SimpleDateFormat("yyyyMM", Locale.ENGLISH);

    public AgPolicy2020BillAdapter(Context context, List<AgPolicyBillingHistory> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public AgPolicy2020BillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_ag_policy_bill_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.billMonthTextView = (TextView) v.findViewById(R.id.bill_month_value_textview);
        viewHolder.billAmountTextView = (TextView) v.findViewById(R.id.bill_amount_value_textview);
        viewHolder.arrearsTextView = (TextView) v.findViewById(R.id.arrears_value_textview);
        viewHolder.netBillAmountTextView = (TextView) v.findViewById(R.id.net_bill_amount_value_textview);
        viewHolder.receiptDateValueTextView = (TextView) v.findViewById(R.id.receipt_date_value_textview);
        viewHolder.paidAmountTextView = (TextView) v.findViewById(R.id.receipt_amount_value_textview);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AgPolicy2020BillAdapter.ViewHolder holder, int position) {
        AgPolicyBillingHistory billingHistory = list.get(position);
        String displayMonth = null;
        try {
            // The stored value is parsed with the yyyyMM format and reformatted for display;
            // English locale keeps month names the same on every device.
            displayMonth = uiMonthFormat.format(dataMonthFormat.parse(billingHistory.getBillMonthYYYYMM()));
        } catch (ParseException e) {
            //eat it
        }
        // When parsing failed displayMonth is still null, which a TextView shows as empty text.
        holder.billMonthTextView.setText(displayMonth);
        holder.billAmountTextView.setText(billingHistory.getBillAmount());
        holder.arrearsTextView.setText(billingHistory.getArrearsAmount());
        holder.netBillAmountTextView.setText(billingHistory.getNetBillAmount());
        holder.receiptDateValueTextView.setText(billingHistory.getLastReceiptDate());
        holder.paidAmountTextView.setText(billingHistory.getPaidAmount());
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; the constructor stores whatever list it is given.
        return list.size();
    }

    /**
     * The holder only keeps the row's TextViews; the adapter fills these private fields itself, as
     * the nested class allows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView billMonthTextView;
        private TextView arrearsTextView;
        private TextView billAmountTextView;
        private TextView netBillAmountTextView;
        private TextView receiptDateValueTextView;
        private TextView paidAmountTextView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
