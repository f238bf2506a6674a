/*
 * Shows beat-plan versus achievement records as RecyclerView rows. Each row has a name, plan date,
 * planned location and its address, the visited address, and a contact person's name, number and
 * email. Tapping the number checks it. If it passes, the code sets PlanAchieveReportFrag's static
 * event_tag to "call" and passes the row position to the UpdateAdapter callback; the adapter
 * itself never places a call. Tapping the email opens a send-mail chooser for that address, or
 * shows a toast when the address is empty or the text "null". The list is the caller's own
 * reference, read live by getItemCount and the click handlers.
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
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.BeatplanReportListitemScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.PlanAchieveReportData;
import com.evrerex.roinet.dsrapp.frags.PlanAchieveReportFrag;

import java.util.ArrayList;

public class PlanAchieveReportAdap extends RecyclerView.Adapter<PlanAchieveReportAdap.MyViewHolder>{

    /**
     * Set to the row being bound on every onBindViewHolder call; the click handlers read
     * data.get(position) instead of this field.
     */
    private PlanAchieveReportData set;
    /**
     * The empty list here is only a default; the constructor replaces it with the caller's list.
     */
    private ArrayList<PlanAchieveReportData> data = new ArrayList<>();
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused for every later
     * row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Used as the toast context and to start the email chooser.
     */
    private Activity activity;
    /**
     * Receives the positions of rows whose contact number passed the tap check.
     */
    private UpdateAdapter updateAdapter;

    public PlanAchieveReportAdap(Activity act, ArrayList<PlanAchieveReportData> _data, UpdateAdapter updateAdapter){
        this.activity = act;
        this.data = _data;
        this.updateAdapter = updateAdapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the inflated row to the list itself.
        final BeatplanReportListitemScreenBinding beatplanReportListitemScreenBinding = DataBindingUtil.inflate(layoutInflater, R.layout.beatplan_report_listitem_screen, parent, false);
        return new MyViewHolder(beatplanReportListitemScreenBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        set = data.get(position);
        holder.beatplanReportListitemScreenBinding.parListNametag.setText(set.getName());
        holder.beatplanReportListitemScreenBinding.parListPlandatetag.setText(set.getPlan_date());
        holder.beatplanReportListitemScreenBinding.parListLoctag.setText(set.getLocation_name());
        holder.beatplanReportListitemScreenBinding.parListLocaddtag.setText(set.getLocation_add());
        // The planned address and the visited address are shown side by side, so a row can show
        // where the visit was planned and where it was recorded.
        holder.beatplanReportListitemScreenBinding.parListVisitedLocaddtag.setText(set.getVisited_address());
        holder.beatplanReportListitemScreenBinding.parListContactperson.setText(set.getContact_person());
        holder.beatplanReportListitemScreenBinding.parListContactpersonno.setText(set.getContact_number());
        holder.beatplanReportListitemScreenBinding.parListContactpersonemail.setText(set.getContact_email());

        // A fresh listener replaces any listener a recycled holder kept from an earlier row.
        holder.beatplanReportListitemScreenBinding.parListContactpersonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number must be non-empty, must not be the text "null", and must have at
                // least 10 characters; "98765" has 5 and shows the toast, while "0123456789" goes
                // on to the callback.
                if(!data.get(position).getContact_number().equals("") && !data.get(position).getContact_number().equals("null") && data.get(position).getContact_number().length() >= 10){
                    // Set before updateADap runs, so the static tag already reads "call" during
                    // that callback.
                    PlanAchieveReportFrag.event_tag="call";
                    updateAdapter.updateADap(position);
                }else{
                    Toast.makeText(activity, "Contact person number is invalid!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.beatplanReportListitemScreenBinding.parListContactpersonemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects only the empty string and the text "null"; any other text, even without
                // an @, is handed to the mail chooser.
                if(!data.get(position).getContact_email().equals("null") && !data.get(position).getContact_email().equals("")){
                    sendEmail(data.get(position).getContact_email());
                }else{
                    Toast.makeText(activity, "EmailId is invalid!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final BeatplanReportListitemScreenBinding beatplanReportListitemScreenBinding;

        public MyViewHolder(BeatplanReportListitemScreenBinding itemBinding) {
            super(itemBinding.getRoot());
            this.beatplanReportListitemScreenBinding = itemBinding;
        }
    }

    /**
     * Builds an ACTION_SEND intent with the address in EXTRA_EMAIL, a single empty CC entry, an
     * empty subject and an empty body, and shows it in a chooser titled "Send mail...".
     */
    protected void sendEmail(String email) {
        Log.i("Send email", "");
        String[] TO = {email};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // Calling setType clears the mailto: data set on the line above, so apps are matched by
        // text/plain and the recipient comes from EXTRA_EMAIL alone.
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and the
        // catch shows a toast instead.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
