/*
 * Lists beat-plan report rows from BeatPlanData, showing the plan owner's name, the date,
 * location, address and contact details. Tapping the contact number or the upload button sends a
 * label ("Call" or "upload") and the row position to ListItemClickCallback, and the caller carries
 * out the action. Tapping the email opens a mail chooser directly through sendEmail. The upload
 * button appears only on rows whose name contains the username stored through AppDataPresenter.
 * The adapter reads the caller's list in place, so after changing that list the caller must notify
 * the adapter before rows are redrawn.
 */
package com.evrerex.roinet.dsrapp.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.PlanAchieveListitemScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.util.ArrayList;

public class BeatPlanReportADap extends RecyclerView.Adapter<BeatPlanReportADap.MyViewHolder> {
    private Activity activity;
    private LayoutInflater layoutInflater;
    private ArrayList<BeatPlanData> data = new ArrayList<>();
    private BeatPlanData set;
    private ListItemClickCallback listItemClickCallback;

    public BeatPlanReportADap(Activity act, ArrayList<BeatPlanData> _data, ListItemClickCallback listItemClickCallback) {
        this.activity = act;
        this.data = _data;
        this.listItemClickCallback = listItemClickCallback;
    }

    @Override
    public BeatPlanReportADap.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is made from the parent's context once and then reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        PlanAchieveListitemScreenBinding itemBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.plan_achieve_listitem_screen, parent, false);
        return new BeatPlanReportADap.MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BeatPlanReportADap.MyViewHolder holder, final int position) {

        // set is overwritten on each bind. For that reason the click handlers read
        // data.get(position) when they run instead of using set.
        set = data.get(position);
        holder.planAchieveListitemScreenBinding.bprListNametag.setText(set.getName());
        holder.planAchieveListitemScreenBinding.bprListDatetag.setText(set.getPlandate());
        holder.planAchieveListitemScreenBinding.bprListLoctag.setText(set.getLocation_name());
        holder.planAchieveListitemScreenBinding.bprListAddtag.setText(set.getAddress());
        holder.planAchieveListitemScreenBinding.bprListContactperson.setText(set.getContact_person_name());
        holder.planAchieveListitemScreenBinding.bprListContactpersonno.setText(set.getContact_person_number());
        holder.planAchieveListitemScreenBinding.bprListContactpersonemail.setText(set.getContact_person_email());

        // A new AppDataPresenter is made for each bound row, only to read the stored username.
        final AppDataPresenter appDataPresenter = new AppDataPresenter(activity);
        // The test uses contains, not equals. For example, a name "ABC Team" with the stored
        // username "ABC" shows the upload button.
        if (set.getName().contains(appDataPresenter.getStrValue(appDataPresenter.username))){
            holder.planAchieveListitemScreenBinding.bprListUploadAchievement.setVisibility(View.VISIBLE);
        }else {
            holder.planAchieveListitemScreenBinding.bprListUploadAchievement.setVisibility(View.GONE);
        }

        holder.planAchieveListitemScreenBinding.bprListContactpersonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("position",""+position);
                // The number is accepted only if it is not empty, is not the literal text "null",
                // and has at least 10 characters. For example, "98765" has 5 characters, so the
                // toast is shown and no callback is made.
                if (!data.get(position).getContact_person_number().equals("") &&
                        !data.get(position).getContact_person_number().equals("null") &&
                        data.get(position).getContact_person_number().length() >= 10) {
                    listItemClickCallback.listItemClicked("Call", position);

                } else {
                    Toast.makeText(activity, "Contact person number is invalid!!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        holder.planAchieveListitemScreenBinding.bprListContactpersonemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The address is accepted when it is neither empty nor the literal text "null". No
                // format check is made.
                if (!data.get(position).getContact_person_email().equals("null") &&
                        !data.get(position).getContact_person_email().equals("")) {
                    sendEmail(data.get(position).getContact_person_email());
                } else {
                    Toast.makeText(activity, "EmailId is invalid!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.planAchieveListitemScreenBinding.bprListUploadAchievement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is not checked here. The visibility set above decides whether the
                // button can be seen and tapped.
                listItemClickCallback.listItemClicked("upload",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final PlanAchieveListitemScreenBinding planAchieveListitemScreenBinding;

        public MyViewHolder(PlanAchieveListitemScreenBinding itemView) {
            super(itemView.getRoot());
            this.planAchieveListitemScreenBinding = itemView;
        }
    }

    /**
     * Builds an ACTION_SEND intent with the given address as the only To recipient and an empty
     * subject and body. The user then picks a sending app from a chooser.
     */
    protected void sendEmail(String msgstr) {
        Log.i("Send email", "");
        String[] TO = {msgstr};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");


        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        // ActivityNotFoundException is caught so that a device with no app for the intent shows a
        // toast instead of crashing.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
