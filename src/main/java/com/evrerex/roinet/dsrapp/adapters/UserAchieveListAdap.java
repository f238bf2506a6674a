/*
 * Shows user achievement records as read-only RecyclerView rows with eleven labelled fields. The
 * fields are employee code, user name, period, project, unit, district, narration, cheque
 * reference, achieved date, achieved amount and ops remarks. Each value is appended to its label
 * exactly as the model returns it, with no "null" filtering and no click handling. The list is the
 * caller's reference, so getItemCount follows that list's current size.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.databinding.ListUserachievrepItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListUserAchieveDataModel;

import java.util.ArrayList;

public class UserAchieveListAdap extends RecyclerView.Adapter<UserAchieveListAdap.MyViewHolder>{

    /**
     * Package-private. The empty list is only a default and is replaced by the constructor
     * argument.
     */
    ArrayList<ListUserAchieveDataModel> dataList = new ArrayList<>();
    /**
     * Built on the first onCreateViewHolder call and shared by all later rows.
     */
    private LayoutInflater layoutInflater;
    Context context;

    public UserAchieveListAdap(ArrayList<ListUserAchieveDataModel> dataList, Context context)
    {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // The binding is inflated with attachToParent false because RecyclerView adds the row view
        // itself.
        final ListUserachievrepItemBinding listUserachievrepItemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_userachievrep_item, parent, false);

        return new MyViewHolder(listUserachievrepItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The "UserCode" label is filled from getHrempcode; the label text and the getter name
        // differ, but both refer to the same value.
        holder.listUserachievrepItemBinding.uachievereplistUsercodeLable.setText("UserCode : "+dataList.get(position).getHrempcode());
        holder.listUserachievrepItemBinding.uachievereplistUsernameLable.setText("UserName : "+dataList.get(position).getUsername());
        holder.listUserachievrepItemBinding.uachievereplistMmyyLable.setText("Period : "+dataList.get(position).getPeriod());
        holder.listUserachievrepItemBinding.uachievereplistProjectLable.setText("Project : "+dataList.get(position).getProjectname());
        holder.listUserachievrepItemBinding.uachievereplistUnitLable.setText("Unit : "+dataList.get(position).getUnitname());
        // The "Dist" label shows the getAdd value.
        holder.listUserachievrepItemBinding.uachievereplistAddLable.setText("Dist : "+dataList.get(position).getAdd());
        holder.listUserachievrepItemBinding.uachievereplistNarratLable.setText("Narration : "+dataList.get(position).getNarration());
        holder.listUserachievrepItemBinding.uachievereplistChequeLable.setText("Cheque ref : "+dataList.get(position).getChqrefno());
        holder.listUserachievrepItemBinding.uachievereplistAchievdateLable.setText("Achieved Date : "+dataList.get(position).getAchieveddate());
        // The amount is concatenated as returned, with no number formatting, so "1500" displays as
        // "Achieved Amt : 1500".
        holder.listUserachievrepItemBinding.uachievereplistAchievamtLable.setText("Achieved Amt : "+dataList.get(position).getAchievedamount());
        // No null filtering is applied, so remarks held as the text "null" show as "Remarks :
        // null".
        holder.listUserachievrepItemBinding.uachievereplistRemarksLable.setText("Remarks : "+dataList.get(position).getOpsremarks());
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so the adapter must be notified after entries are
        // added or removed there.
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListUserachievrepItemBinding listUserachievrepItemBinding;

        public MyViewHolder(ListUserachievrepItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listUserachievrepItemBinding = itemBinding;
        }
    }
}
