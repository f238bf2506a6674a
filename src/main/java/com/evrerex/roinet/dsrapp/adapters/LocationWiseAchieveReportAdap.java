/*
 * Shows location-wise achievement records as RecyclerView rows, each with the user name and
 * employee code, total visits, location, and a contact person's name, email and number. Tapping
 * the number checks it. If it passes, the code sets the fragment's static event_tag to "call" and
 * passes the row position to the UpdateAdapter callback, so the adapter never dials a number
 * itself. Tapping the email opens a send-mail chooser addressed to it, or shows a toast when the
 * address is empty or the text "null". The constructor keeps the caller's list reference, so
 * getItemCount and both click handlers read whatever that list holds when they run.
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
import com.evrerex.roinet.dsrapp.databinding.LocationwiseAchieveReportListitemScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.LocationWiseAchieveData;
import com.evrerex.roinet.dsrapp.frags.LocationWiseAChieveReportFrag;

import java.util.ArrayList;

public class LocationWiseAchieveReportAdap extends RecyclerView.Adapter<LocationWiseAchieveReportAdap.MyViewHolder>{

    /**
     * Reassigned to the row being bound on every onBindViewHolder call; the click handlers do not
     * use it and read data.get(position) again instead.
     */
    private LocationWiseAchieveData set;
    /**
     * The empty list here is only a default; the constructor replaces it with the caller's list.
     */
    private ArrayList<LocationWiseAchieveData> data = new ArrayList<>();
    /**
     * Created on the first onCreateViewHolder from the parent's context, then reused for every
     * later row.
     */
    private LayoutInflater layoutInflater;
    /**
     * Serves as the context for the toasts and as the component that starts the email chooser.
     */
    private Activity activity;
    /**
     * Receives the position of each row whose contact number passed the tap check.
     */
    private UpdateAdapter updateAdapter;

    public LocationWiseAchieveReportAdap(Activity act, ArrayList<LocationWiseAchieveData> _data, UpdateAdapter updateAdapter){
        this.activity = act;
        this.data = _data;
        this.updateAdapter = updateAdapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // the row out.
        final LocationwiseAchieveReportListitemScreenBinding locationwiseAchieveReportListitemScreenBinding= DataBindingUtil.inflate(layoutInflater, R.layout.locationwise_achieve_report_listitem_screen, parent, false);
        return new MyViewHolder(locationwiseAchieveReportListitemScreenBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        set = data.get(position);
        // Joins the two values with the code in brackets, so username U and employee code 42
        // display as "U (42)".
        holder.locationwiseAchieveReportListitemScreenBinding.larListNametag.setText(set.getUsername()+" ("+set.getEmpcode()+")");
        holder.locationwiseAchieveReportListitemScreenBinding.larListVisitcount.setText(set.getTotalvisit());
        holder.locationwiseAchieveReportListitemScreenBinding.larListLoctag.setText(set.getLocationname());
        holder.locationwiseAchieveReportListitemScreenBinding.larListContactperson.setText(set.getName());
        holder.locationwiseAchieveReportListitemScreenBinding.larListContactpersonemail.setText(set.getEmail());
        holder.locationwiseAchieveReportListitemScreenBinding.larListContactpersonno.setText(set.getNumber());

        holder.locationwiseAchieveReportListitemScreenBinding.larListContactpersonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number must be non-empty, must not be the literal text "null", and must have
                // at least 10 characters; "12345" has 5 and gets the toast, while "0123456789"
                // passes.
                if(!data.get(position).getNumber().equals("") && !data.get(position).getNumber().equals("null") && data.get(position).getNumber().length() >= 10){
                    // Written before updateADap runs, so the tag already reads "call" while that
                    // callback executes.
                    LocationWiseAChieveReportFrag.event_tag="call";
                    // Passes the position captured when this row was bound, not a value looked up
                    // at tap time.
                    updateAdapter.updateADap(position);
                }else{
                    Toast.makeText(activity, "Contact person number is invalid!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.locationwiseAchieveReportListitemScreenBinding.larListContactpersonemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the empty string and the text "null" are rejected; no format check is made,
                // so any other text goes to the mail chooser as the recipient.
                if(!data.get(position).getEmail().equals("null") && !data.get(position).getEmail().equals("")){
                    sendEmail(data.get(position).getEmail());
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
        private final LocationwiseAchieveReportListitemScreenBinding locationwiseAchieveReportListitemScreenBinding;

        public MyViewHolder(LocationwiseAchieveReportListitemScreenBinding itemBinding) {
            super(itemBinding.getRoot());
            this.locationwiseAchieveReportListitemScreenBinding = itemBinding;
        }
    }

    /**
     * Builds an ACTION_SEND intent with the given address in EXTRA_EMAIL, one empty CC entry, an
     * empty subject and an empty body, then wraps it in a chooser titled "Send mail...".
     */
    protected void sendEmail(String email) {
        Log.i("Send email", "");
        String[] TO = {email};
        String[] CC = {""};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the data URI set just above, so apps are matched by the text/plain type
        // and the recipient comes only from EXTRA_EMAIL.
        emailIntent.setType("text/plain");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // the catch turns that into a toast instead of a crash.
        try {
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
