/*
 * Displays the replies to a lead, one row per LeadListReplyDataModel, with the response date,
 * status, assignee, description and estimated TAT, each placed after a fixed caption. Rows are
 * read-only: no click listeners are set. The constructor takes only the list and a context and
 * keeps them as given.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.ListleadreplyItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.LeadListReplyDataModel;

import java.util.ArrayList;

public class ListLeadReplyAdap  extends RecyclerView.Adapter<ListLeadReplyAdap.MyViewHolder> {
    /**
     * The constructor always replaces this empty list with the caller's list.
     */
    ArrayList<LeadListReplyDataModel> dataList = new ArrayList<>();
    Context context;
    private LayoutInflater layoutInflater;
    private ListItemClickCallback listItemClickCallback;

    public ListLeadReplyAdap(ArrayList<LeadListReplyDataModel> dataList, Context context) {
        this.dataList = dataList;
        this.context=context;
    }



    @Override
    public ListLeadReplyAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created on the first row from the parent's context and then reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListleadreplyItemBinding itemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.listleadreply_item, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each value is joined to its caption by string concatenation, so a null field shows as
        // "null". For example, a missing date shows "Response Date : null".
        holder.listleadreplyItemBinding.listleadreplyDateLable.setText("Response Date : "+dataList.get(position).getLeadresponsedate());
        holder.listleadreplyItemBinding.listleadreplyStatusLable.setText("Status : "+dataList.get(position).getStatusdesc());
        holder.listleadreplyItemBinding.listleadreplyAssigntoLable.setText("Assign To : "+dataList.get(position).getLeadresponseassignedto());
        holder.listleadreplyItemBinding.listleadreplyDescrLable.setText("Decr : "+dataList.get(position).getLeadresponsedesc());
        holder.listleadreplyItemBinding.listleadreplyEsttatLable.setText("est Tat : "+dataList.get(position).getEstimatedtat());


    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the caller's list, so the caller must notify the
        // adapter after changing it.
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListleadreplyItemBinding listleadreplyItemBinding;


        public MyViewHolder(ListleadreplyItemBinding itemView) {
            super(itemView.getRoot());
            this.listleadreplyItemBinding = itemView;

        }
    }
}
