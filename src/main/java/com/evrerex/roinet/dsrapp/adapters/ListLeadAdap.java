/*
 * Shows leads from ListLeadDataModels as rows of labelled text lines, where each line puts a fixed
 * caption such as "Lead Id : " in front of the model's value. Each row has two buttons, which send
 * "Lead Reply" or "Reply List" with the row position to ListItemClickCallback. The caller maps
 * that position back into the same list it passed in. The adapter holds that list directly, so its
 * size and contents at bind time decide what is shown.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.ListleadItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListLeadDataModels;

import java.util.ArrayList;

public class ListLeadAdap  extends RecyclerView.Adapter<ListLeadAdap.MyViewHolder> {
    /**
     * The constructor always replaces this empty list with the caller's list.
     */
    ArrayList<ListLeadDataModels> dataList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    Context context;
    private ListItemClickCallback listItemClickCallback;

    public ListLeadAdap(ArrayList<ListLeadDataModels> dataList, Context context,ListItemClickCallback listItemClickCallback) {
        this.dataList = dataList;
        this.context=context;
        this.listItemClickCallback=listItemClickCallback;
    }

    @Override
    public ListLeadAdap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the parent's context and then reused for every row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListleadItemBinding itemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.listlead_item, parent, false);
        return new MyViewHolder(itemBinding);
    }


    @Override
    public void onBindViewHolder(ListLeadAdap.MyViewHolder holder, final int position) {

       // String concatenation turns a null value into the text "null". For example, a missing lead
       // id shows as "Lead Id : null".
       holder.listleadItemBinding.listleadIdLable.setText("Lead Id : "+ dataList.get(position).getLeadid());
        holder.listleadItemBinding.listleadDateLable.setText("Date : "+ dataList.get(position).getLeaddate());
        holder.listleadItemBinding.listleadViaLable.setText("Via : "+ dataList.get(position).getLeadvia());
        holder.listleadItemBinding.listleadCusnameLable.setText("Cus Name : "+ dataList.get(position).getLeadcustname());
        holder.listleadItemBinding.listleadCusemailLable.setText("Cus Email : "+ dataList.get(position).getLeadcustemail());
        holder.listleadItemBinding.listleadCusmobLable.setText("Cus Mob : "+ dataList.get(position).getLeadcustmobile());
        holder.listleadItemBinding.listleadCusaddLable.setText("Cus Add : "+ dataList.get(position).getLeadcustaddress());
        holder.listleadItemBinding.listleadDescrLable.setText("Descr : "+ dataList.get(position).getLeaddesc());
        holder.listleadItemBinding.listleadUserbyLable.setText("UserBy : "+ dataList.get(position).getUserby());
        holder.listleadItemBinding.listleadEsttatLable.setText("Est Tat : "+ dataList.get(position).getEstimatedtat());
        // The caption "assign User : " is followed by the value from getAssingedusernamewithcode,
        // spelled as it stands.
        holder.listleadItemBinding.listleadAssignusrLable.setText("assign User : "+ dataList.get(position).getAssingedusernamewithcode());
        holder.listleadItemBinding.listleadStatusLable.setText("Status : "+ dataList.get(position).getStatusdesc());

        holder.listleadItemBinding.listleadReplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is what the caller receives. It is later used
                // to index the caller's list.
                listItemClickCallback.listItemClicked("Lead Reply",position);
            }
        });

        holder.listleadItemBinding.listleadReplylistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text must match what the callback compares against, including case and
                // spacing.
                listItemClickCallback.listItemClicked("Reply List",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, so an empty list shows no rows.
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListleadItemBinding listleadItemBinding;



        public MyViewHolder(ListleadItemBinding itemView) {
            super(itemView.getRoot());
            this.listleadItemBinding = itemView;
        }
    }
}
