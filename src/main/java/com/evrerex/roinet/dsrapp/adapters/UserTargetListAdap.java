/*
 * Shows user revenue-target records in a RecyclerView as display-only cards. Each card's labels
 * are filled from the list entry at its position, and no click handling is attached. Cards are
 * inflated through data binding and reached through the binding held in MyViewHolder.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.databinding.ListUsertargetItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListUserTargetDatamodel;

import java.util.ArrayList;

public class UserTargetListAdap extends RecyclerView.Adapter<UserTargetListAdap.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so the count and the bound
     * text follow that caller-owned list.
     */
    ArrayList<ListUserTargetDatamodel> dataList = new ArrayList<>();
    Context context;
    private LayoutInflater layoutInflater;

    public UserTargetListAdap(ArrayList<ListUserTargetDatamodel> dataList, Context ctx) {
        this.dataList = dataList;
        this.context = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Built once from the first parent's context and reused for each later card.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        ListUsertargetItemBinding listUsertargetItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.list_usertarget_item, parent, false);

        return new MyViewHolder(listUsertargetItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The UserCode label is filled from getHrempcode, and the period arrives as one ready-made
        // string rather than as separate month and year parts.
        holder.listUsertargetItemBinding.utarreplistUsercodeLable.setText("UserCode : "+dataList.get(position).getHrempcode());
        holder.listUsertargetItemBinding.utarreplistUsernameLable.setText("UserName : "+dataList.get(position).getUsername());
        holder.listUsertargetItemBinding.utarreplistMmyyLable.setText("Period : "+dataList.get(position).getPeriod());
        holder.listUsertargetItemBinding.utarreplistProjectLable.setText("Project : "+dataList.get(position).getProjectname());
        holder.listUsertargetItemBinding.utarreplistUnitLable.setText("Unit : "+ dataList.get(position).getUnitname());
        holder.listUsertargetItemBinding.utarreplistTarreveLable.setText("Target Revenue : "+dataList.get(position).getTargetamount());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set each label directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListUsertargetItemBinding listUsertargetItemBinding;

        public MyViewHolder(ListUsertargetItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listUsertargetItemBinding = itemBinding;
        }
    }

}
