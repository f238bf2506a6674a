/*
 * Shows beat-plan locations in a RecyclerView, one row per BeatPlanLocData entry, with the
 * location name, address and contact details filled into a data-binding layout. The adapter keeps
 * the caller's list as given, so getItemCount and each bind read whatever that list holds at the
 * time they run. Rows are not removed here: the remove button passes its row position to the
 * UpdateAdapter callback, and that callback decides what changes.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.ListitemBeatplanLocationScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanLocData;

import java.util.ArrayList;

public class AddLocADap extends RecyclerView.Adapter<AddLocADap.MyViewHolder> {
    private Context activity;
    private LayoutInflater layoutInflater;
    /**
     * The empty list is only a starting value, because the constructor always replaces it with the
     * caller's list.
     */
    private ArrayList<BeatPlanLocData> data = new ArrayList<>();
    private BeatPlanLocData set;
    private UpdateAdapter updateAdapter;

    public AddLocADap(Context act, ArrayList<BeatPlanLocData> _data, UpdateAdapter _updateAdapter) {
        this.activity = act;
        this.data = _data;
        this.updateAdapter = _updateAdapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made from the parent's context for the first row and then reused for
        // every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ListitemBeatplanLocationScreenBinding itemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.listitem_beatplan_location_screen, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(AddLocADap.MyViewHolder holder, final int position) {

        // set holds only the entry being bound and is overwritten on every bind, so the click
        // handler below uses position rather than set.
        set = data.get(position);
        holder.listitemBeatplanLocationScreenBinding.beatplanaddLoctag.setText(set.getLocationname());
        holder.listitemBeatplanLocationScreenBinding.beatplanaddAddtag.setText(set.getLocationaddress());

        holder.listitemBeatplanLocationScreenBinding.beatplanaddContactperson.setText(set.getContactperson());
        holder.listitemBeatplanLocationScreenBinding.beatplanaddContactpersonno.setText(set.getContactno());
        holder.listitemBeatplanLocationScreenBinding.beatplanaddContactpersonemail.setText(set.getEmailid());

        holder.listitemBeatplanLocationScreenBinding.beatplanaddRemoveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position sent is the one captured when this row was bound.
                updateAdapter.updateADap(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListitemBeatplanLocationScreenBinding listitemBeatplanLocationScreenBinding;

        public MyViewHolder(ListitemBeatplanLocationScreenBinding itemView) {
            super(itemView.getRoot());
            this.listitemBeatplanLocationScreenBinding = itemView;
        }
    }
}
