/*
 * Shows mandate records in a RecyclerView, one data-bound card per entry of a list supplied by the
 * caller. onCreateViewHolder inflates the card and wraps its binding in MyViewHolder, and
 * onBindViewHolder fills the labels from the entry at that position. It also wires the card's two
 * buttons to the shared ListItemClickCallback. The adapter reads the list it was given directly,
 * so the list's size and contents at bind time decide what appears.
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
import com.evrerex.roinet.dsrapp.databinding.ListMandatelistItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMandateDataModel;

import java.util.ArrayList;

public class UserMandateListAdap extends RecyclerView.Adapter<UserMandateListAdap.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's list and keeps that reference rather than a
     * copy, so getItemCount and binding see later changes the caller makes to it.
     */
    ArrayList<ListMandateDataModel> dataList = new ArrayList<>();
    Context context;
    private LayoutInflater layoutInflater;
    private ListItemClickCallback listItemClickCallback;

    public UserMandateListAdap(ArrayList<ListMandateDataModel> dataList, Context ctx, ListItemClickCallback listItemClickCallback) {
        this.dataList = dataList;
        this.context = ctx;
        this.listItemClickCallback=listItemClickCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The inflater is created once, from the first parent's context, and reused for every
        // later card.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // attachToRoot is false because the RecyclerView adds the card to the parent itself.
        ListMandatelistItemBinding listMandatelistItemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.list_mandatelist_item, parent, false);

        return new MyViewHolder(listMandatelistItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.listMandatelistItemBinding.listmandatitmUsercodeLable.setText("UserCode : "+dataList.get(position).getUsercode());
        holder.listMandatelistItemBinding.listmandatitmUsernameLable.setText("UserName : "+dataList.get(position).getUsername());
        holder.listMandatelistItemBinding.listmandatitmMmyyLable.setText("Period : "+dataList.get(position).getMonthname() +" "+ dataList.get(position).getYear());
        holder.listMandatelistItemBinding.listmandatitmProjectLable.setText("Project : "+dataList.get(position).getProjectname());
        holder.listMandatelistItemBinding.listmandatitmTotmandatLable.setText("Total Mandate : "+dataList.get(position).getTotalmandate());

        // A detailed status equal to the text "null" shows dashes in all three labels. Any other
        // value must be non-null and hold at least four comma-separated fields.
        if(dataList.get(position).getDetailedStatus().equals("null"))
        {
            holder.listMandatelistItemBinding.listmandatitmInprocmandatLable.setText("In process : -");
            holder.listMandatelistItemBinding.listmandatitmHoldmandatLable.setText("Hold : -");
            holder.listMandatelistItemBinding.listmandatitmClosemandatLable.setText("Closed : -");
        }
        else
        {
        // Fields 1 to 3 are shown as they are, and field 0 is not shown; for example "a,b,c,d"
        // puts b, c and d in the in-process, hold and closed labels. Fewer than four fields makes
        // the indexing throw ArrayIndexOutOfBoundsException.
        String[] detailed_data=dataList.get(position).getDetailedStatus().split(",");
        holder.listMandatelistItemBinding.listmandatitmInprocmandatLable.setText(detailed_data[1]);
        holder.listMandatelistItemBinding.listmandatitmHoldmandatLable.setText(detailed_data[2]);
        holder.listMandatelistItemBinding.listmandatitmClosemandatLable.setText(detailed_data[3]);
        }

        holder.listMandatelistItemBinding.listmandatitmStatusLable.setText("Status : "+dataList.get(position).getStatusdesc());

        // Each bind sets a fresh listener, replacing the one left from the item this recycled
        // holder showed before. position is final so the listener can capture it.
        holder.listMandatelistItemBinding.listmandatitmModifyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action label tells the callback which button was pressed, alongside the row
                // position.
                listItemClickCallback.listItemClicked("Modify Mandate",position);
            }
        });

        holder.listMandatelistItemBinding.listmandatitmViewdetBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listItemClickCallback.listItemClicked("View Details",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListMandatelistItemBinding listMandatelistItemBinding;

        public MyViewHolder(ListMandatelistItemBinding listUtarreplistItemBinding) {
            super(listUtarreplistItemBinding.getRoot());
            this.listMandatelistItemBinding = listUtarreplistItemBinding;
        }
    }

}
