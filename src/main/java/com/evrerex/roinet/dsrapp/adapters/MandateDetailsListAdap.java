/*
 * Shows mandate detail records as labelled rows: user code and name, period, project, Xpresso
 * code, four CSP contact fields and status. The Xpresso and CSP fields display empty when the
 * record holds the literal string "null". Other fields display whatever text they hold. The only
 * interaction is the Modify button, which passes the title "Modify Mandate Details" and the row
 * position to ListItemClickCallback. The adapter never changes the list itself; it reads the list
 * reference the caller passed in.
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
import com.evrerex.roinet.dsrapp.databinding.ListMandatedetailsItemBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMandateDetailsDataModel;

import java.util.ArrayList;

public class MandateDetailsListAdap extends RecyclerView.Adapter<MandateDetailsListAdap.MyViewHolder>{
    /**
     * Package-private. The empty list is replaced by the constructor argument, so getItemCount
     * reflects the caller's list.
     */
    ArrayList<ListMandateDetailsDataModel> dataList = new ArrayList<>();
    /**
     * Built once from the first parent's context and reused for every row.
     */
    private LayoutInflater layoutInflater;
    Context context;
    /**
     * Receives the Modify button taps together with their row positions.
     */
    private ListItemClickCallback listItemClickCallback;

    public MandateDetailsListAdap(ArrayList<ListMandateDetailsDataModel> dataList, Context context, ListItemClickCallback listItemClickCallback)
    {
        this.dataList = dataList;
        this.context = context;
        this.listItemClickCallback = listItemClickCallback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // The row is inflated with attachToParent false because RecyclerView adds the view to the
        // list itself.
        final ListMandatedetailsItemBinding listMandatedetailsItemBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.list_mandatedetails_item, parent, false);
        return new MyViewHolder(listMandatedetailsItemBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The user code, name, period and project have no "null" check, so a record holding the
        // text "null" shows "UserCode : null".
        holder.listMandatedetailsItemBinding.listmandatdetitmUsercodeLable.setText("UserCode : "+dataList.get(position).getUsercode());
        holder.listMandatedetailsItemBinding.listmandatdetitmUsernameLable.setText("UserName : "+dataList.get(position).getUsername());
        holder.listMandatedetailsItemBinding.listmandatdetitmMmyyLable.setText("Period : "+dataList.get(position).getPeriod());
        holder.listMandatedetailsItemBinding.listmandatdetitmProjectLable.setText("Project : "+dataList.get(position).getProjectname());
        // Writing "null".equals(x) rather than x.equals("null") keeps the test working when the
        // getter returns Java null. A value of "null" displays as "Xpresso Code : ", while "X1"
        // displays as "Xpresso Code : X1".
        holder.listMandatedetailsItemBinding.listmandatdetitmXpressocodeLable.setText("Xpresso Code : "+ ("null".equals(dataList.get(position).getXprocode()) ? "" : dataList.get(position).getXprocode()));
        // The same "null" to empty mapping is applied to the CSP name, mobile and email on the
        // next lines.
        holder.listMandatedetailsItemBinding.listmandatdetitmCspnameLable.setText("CSP Name : "+ ("null".equals(dataList.get(position).getCspname()) ? "" : dataList.get(position).getCspname()));
        holder.listMandatedetailsItemBinding.listmandatdetitmCspmobLable.setText("CSP Mobile : "+ ("null".equals(dataList.get(position).getCspmobile()) ? "" : dataList.get(position).getCspmobile()));
        holder.listMandatedetailsItemBinding.listmandatdetitmCspemailLable.setText("CSP Email : "+ ("null".equals(dataList.get(position).getCspemail()) ? "" : dataList.get(position).getCspemail()));
        holder.listMandatedetailsItemBinding.listmandatdetitmStatusLable.setText("Status :"+ dataList.get(position).getStatusdesc());

        // A new listener is set on every bind, replacing the one a recycled holder carried from
        // its earlier row.
        holder.listMandatedetailsItemBinding.listmandatdetitmModifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index used above to read dataList, captured when this row was bound.
                listItemClickCallback.listItemClicked("Modify Mandate Details",position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so if entries are added or removed there, the adapter
        // must be notified before it rebinds.
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListMandatedetailsItemBinding listMandatedetailsItemBinding;

        public MyViewHolder(ListMandatedetailsItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.listMandatedetailsItemBinding = itemBinding;
        }
    }
}
