/*
 * Lists planned beat visits from BeatPlanData, showing the date, location, address and contact
 * person. The adapter never edits the list itself. The remove button, and a tap on a valid contact
 * number, each send a label ("Remove" or "call") and the row position to ListItemClickCallback,
 * and the caller acts on them. The label is lowercase "call" here, while BeatPlanReportADap sends
 * "Call", so a shared callback must compare against this exact text.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.BeatplanListItemScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanData;

import java.util.ArrayList;

public class BetaPlanAdap extends RecyclerView.Adapter<BetaPlanAdap.MyViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;
    private ArrayList<BeatPlanData> data = new ArrayList<>();
    private BeatPlanData set;
    private ListItemClickCallback updateAdapter;

    public BetaPlanAdap(Activity act, ArrayList<BeatPlanData> _data, ListItemClickCallback _updateAdapter) {
        this.activity = act;
        this.data = _data;
        this.updateAdapter = _updateAdapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made from the parent's context on the first row and then reused for
        // every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        BeatplanListItemScreenBinding beatplanListItemScreenBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.beatplan_list_item_screen, parent, false);
        return new MyViewHolder(beatplanListItemScreenBinding);
    }

    @Override
    public void onBindViewHolder(BetaPlanAdap.MyViewHolder holder, final int position) {

        // set holds only the entry being bound. The listeners below read data.get(position) at
        // click time instead.
        set = data.get(position);
        holder.beatplanListItemScreen.beatpalnDatetag.setText(set.getPlandate());
        holder.beatplanListItemScreen.beatplanLoctag.setText(set.getLocation_name());
        holder.beatplanListItemScreen.beatplanAddtag.setText(set.getAddress());
        holder.beatplanListItemScreen.beatplanContactperson.setText(set.getContact_person_name());
        holder.beatplanListItemScreen.beatplanContactpersonno.setText(set.getContact_person_number());

        holder.beatplanListItemScreen.beatplanRemoveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal is reported at once, with no confirmation step in this adapter.
                updateAdapter.listItemClicked("Remove",position);
            }
        });

        holder.beatplanListItemScreen.beatplanContactpersonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same rule as the report list applies: the number must be non-empty, not the
                // literal "null", and at least 10 characters long. For example, "0123456789" has
                // exactly 10 characters and passes.
                if (!data.get(position).getContact_person_number().equals("") &&
                        !data.get(position).getContact_person_number().equals("null") &&
                        data.get(position).getContact_person_number().length() >= 10) {
                    updateAdapter.listItemClicked("call",position);

                } else {
                    Toast.makeText(activity, "Contact person number is invalid!!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final BeatplanListItemScreenBinding beatplanListItemScreen;

        public MyViewHolder(BeatplanListItemScreenBinding itemView) {
            super(itemView.getRoot());
            this.beatplanListItemScreen = itemView;
        }
    }
}
