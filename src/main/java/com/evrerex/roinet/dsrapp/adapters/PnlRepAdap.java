/*
 * Shows profit-and-loss report records as read-only RecyclerView rows, one row per record. Each
 * row carries eleven labelled values: employee code, user name and period, then the outgoing
 * amounts (salary, travel claim, misc), the incoming amounts (WL Xpresso, Xpresso, payout,
 * achievement) and the net revenue. Values are shown exactly as the model returns them, and rows
 * have no click handling.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.databinding.ListpnlreportItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.PnlrepDataModel;

import java.util.ArrayList;

public class PnlRepAdap extends RecyclerView.Adapter<PnlRepAdap.MyViewHolder>{
    /**
     * Package-private. The empty list is replaced by the caller's list in the constructor.
     */
    ArrayList<PnlrepDataModel> dataList = new ArrayList<>();
    /**
     * Created from the first parent's context and then reused for every row.
     */
    private LayoutInflater layoutInflater;
    Context context;

    public PnlRepAdap(ArrayList<PnlrepDataModel> dataList, Context context)
    {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Building the inflater lazily means it can be created only once a parent view supplies a
        // context.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView attaches row views itself.
        final ListpnlreportItemBinding listpnlreportItemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.listpnlreport_item, parent, false);

        return new MyViewHolder(listpnlreportItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each label is joined with the raw getter value, so a missing value held as the text
        // "null" displays as "Emp Code : null".
        holder.listpnlreportItemBinding.pnlrepEmpcodeLable.setText("Emp Code : "+dataList.get(position).getEmpcode());
        holder.listpnlreportItemBinding.pnlrepUsernameLable.setText("UserName : "+dataList.get(position).getUsername());
        holder.listpnlreportItemBinding.pnlrepPeriodLable.setText("Period : "+dataList.get(position).getPeriod());
        holder.listpnlreportItemBinding.pnlrepSalaryoutLable.setText("Salary Out : "+dataList.get(position).getSalaryout());
        holder.listpnlreportItemBinding.pnlrepTravelclaimLable.setText("Travel Claim Out : "+dataList.get(position).getTravelclaimout());
        holder.listpnlreportItemBinding.pnlrepMiscoutLable.setText("Misc Out : "+dataList.get(position).getMiscout());
        holder.listpnlreportItemBinding.pnlrepWlexpressoinLable.setText("WL Xpresso IN : "+dataList.get(position).getWlxpressoin());
        holder.listpnlreportItemBinding.pnlrepXpresssoinLable.setText("Xpresso IN : "+dataList.get(position).getXpressoin());
        holder.listpnlreportItemBinding.pnlrepPayoutinLable.setText("PayOut In : "+dataList.get(position).getPayoutin());
        holder.listpnlreportItemBinding.pnlrepAchieveinLable.setText("Achievement In : "+dataList.get(position).getAchievementin());
        // Net revenue is shown as the model supplies it; this adapter does not compute it from the
        // in and out fields above.
        holder.listpnlreportItemBinding.pnlrepNetrevLable.setText("Net Revenue : "+dataList.get(position).getNetrevenue());
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the caller must notify the adapter after changing
        // that list.
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListpnlreportItemBinding listpnlreportItemBinding;

        public MyViewHolder(ListpnlreportItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listpnlreportItemBinding = itemBinding;
        }
    }
}
