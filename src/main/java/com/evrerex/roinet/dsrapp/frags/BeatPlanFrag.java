/*
 * Builds beat plans, which are visits to a location on chosen dates, and lists, adds and deletes
 * them through a remote service. The user picks a location from a spinner, a From and To date
 * through date dialogs, then individual days in a multi-select calendar bounded by that range.
 * Every request goes through BeatPlanMethod with this fragment as the callback, after post_tag is
 * set to name the request. getResponse then reads post_tag to decide how to parse the JSON array
 * that comes back. A successful add or delete triggers a list reload, and each list load resets
 * the form to its placeholders.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.adapters.BetaPlanAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.CreateBeatPlanScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanData;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanLocData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;
import com.squareup.timessquare.CalendarPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeatPlanFrag extends Fragment implements ApiDataInterface, ListItemClickCallback {
    private CreateBeatPlanScreenBinding createBeatPlanScreenBinding;
    /**
     * Rows shown in the list, in adapter order, so a row position from listItemClicked indexes
     * straight into this list.
     */
    ArrayList<BeatPlanData> beat_plan_array=new ArrayList<>();
    /**
     * Days ticked in the calendar, kept as dd/MM/yyyy strings; this is the date list sent with an
     * add request and must be non-empty before one is sent.
     */
    ArrayList<String> plan_date_array=new ArrayList<>();
    private ApiDataInterface callback;
    private Bundle bundle;
    private AppDataPresenter appDataPresenter;
    /**
     * Spinner labels, parallel to beat_loc_array: index 0 is the placeholder and index i+1 is the
     * i-th location from the response.
     */
    private String[] beat_loc_tag_array;
    /**
     * frm_date/todate hold the range the calendar was last initialised with, and empty means it
     * must be initialised on next open; _frmdate/_todate hold the range passed with list requests.
     */
    private String frm_date="",todate="",_frmdate="",_todate="";
    private Snackbar snackbar;
    /**
     * Names the request in flight; getResponse branches on it, so it must be set before each
     * BeatPlanMethod call.
     */
    private String post_tag="";
    /**
     * Id of the selected location, or "0" while the spinner sits on its placeholder.
     */
    private String locId="0";
    private ArrayList<BeatPlanLocData> beat_loc_array=new ArrayList<>();
    private BetaPlanAdap adap;
    /**
     * Points at this fragment and is handed to the list adapter, so row clicks return to
     * listItemClicked.
     */
    public static ListItemClickCallback updateAdapter;
    private Date start_date,end_date;
    /**
     * Phone number and action kept while a CALL_PHONE permission request is pending through the
     * activity; public static, so readable outside this fragment.
     */
    public static String number="",event_tag="";

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        createBeatPlanScreenBinding= DataBindingUtil.inflate(inflater, R.layout.create_beat_plan_screen, container, false);
        callback=this;
        updateAdapter=this;
        createBeatPlanScreenBinding.beatplanTodatePicker.setTag(0);bundle=getArguments();
        appDataPresenter=new AppDataPresenter(getActivity());
        // The progress bar stays visible until the location list response hides it.
        showHideProcess(0);
        createBeatPlanScreenBinding.beatplanLocPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder entry in both the spinner and beat_loc_array, so
                // any other position maps directly to a real location id.
                if(position!=0) {
                    locId = beat_loc_array.get(position).getLocationid();
                }
                else
                    locId="0";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        createBeatPlanScreenBinding.beatplanCalendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                try {
                    // Date.toString gives the standard "EEE MMM dd HH:mm:ss zzz yyyy" form, so
                    // characters 4 to 6 are the month abbreviation, 8 and 9 the day and the last
                    // four the year.
                    String _date = "" + date;
                    String strMnth = _date.substring(4, 7);
                    String day = _date.substring(8, 10);
                    String year = _date.substring(_date.length() - 4, _date.length());
                    String strMonth = "";

                    // Maps the English month abbreviation to a two-digit month; the result is
                    // dd/MM/yyyy, the same form the add request sends and onDateUnselected
                    // removes.
                    if (strMnth.contains("Jan")) {
                        strMonth = "01";
                    } else if (strMnth.contains("Feb")) {
                        strMonth = "02";
                    } else if (strMnth.contains("Mar")) {
                        strMonth = "03";
                    } else if (strMnth.contains("Apr")) {
                        strMonth = "04";
                    } else if (strMnth.contains("May")) {
                        strMonth = "05";
                    } else if (strMnth.contains("Jun")) {
                        strMonth = "06";
                    } else if (strMnth.contains("Jul")) {
                        strMonth = "07";
                    } else if (strMnth.contains("Aug")) {
                        strMonth = "08";
                    } else if (strMnth.contains("Sep")) {
                        strMonth = "09";
                    } else if (strMnth.contains("Oct")) {
                        strMonth = "10";
                    } else if (strMnth.contains("Nov")) {
                        strMonth = "11";
                    } else if (strMnth.contains("Dec")) {
                        strMonth = "12";
                    }
                    String strDate = day + "/" + strMonth + "/" + (year);
                    plan_date_array.add("" + strDate);
                }catch (IllegalStateException e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }catch (NullPointerException e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }

            }

            @Override
            public void onDateUnselected(Date date) {
                // entries are stored as dd/MM/yyyy, so remove using the same format
                plan_date_array.remove(new SimpleDateFormat("dd/MM/yyyy").format(date));
            }
        });
        createBeatPlanScreenBinding.beatplanFrmdatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before the date dialog opens over the screen.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(createBeatPlanScreenBinding.getRoot().getWindowToken(), 0);
                // A location must be chosen before any date, matching the check in the add button.
                if(createBeatPlanScreenBinding.beatplanLocPicker.getSelectedItemPosition()==0)
                {
                    snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select location!", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
                else
                {
                    // With no To Date yet the dialog has no lower bound; otherwise the To Date
                    // text goes to AppUtilities.getDatePrev.
                    if (createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString().equals("To Date")) {
                        getDate(createBeatPlanScreenBinding.beatplanFrmdatePicker, "", getActivity(), true);
                    } else {
                        AppUtilities.getDatePrev(createBeatPlanScreenBinding.beatplanFrmdatePicker, createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString(), getActivity(), true);
                    }
                    // Changing the range closes the calendar and resets its toggle to the closed
                    // state (tag 0), so the next open goes through the range check below.
                    createBeatPlanScreenBinding.beatplanCalendarView.setVisibility(View.GONE);
                    createBeatPlanScreenBinding.beatplanDatePicker.setText("Select Date");
                    createBeatPlanScreenBinding.beatplanDatePicker.setTag(0);
                }
            }
        });
        createBeatPlanScreenBinding.beatplanTodatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(createBeatPlanScreenBinding.getRoot().getWindowToken(), 0);
                if(createBeatPlanScreenBinding.beatplanLocPicker.getSelectedItemPosition()==0)
                {
                    snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select location!", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
                else
                {
                    createBeatPlanScreenBinding.beatplanCalendarView.setVisibility(View.GONE);
                    createBeatPlanScreenBinding.beatplanDatePicker.setText("Select Date");
                    createBeatPlanScreenBinding.beatplanDatePicker.setTag(0);
                    // When a From Date is set, it becomes the lower bound, and getDate refuses any
                    // To Date earlier than it.
                    if(createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString().equals("From Date"))
                    {
                        getDate(createBeatPlanScreenBinding.beatplanTodatePicker, "",getActivity(),true);
                    }
                    else {
                        getDate(createBeatPlanScreenBinding.beatplanTodatePicker, createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString(),getActivity(),true);
                    }
                }
            }
        });
        createBeatPlanScreenBinding.beatplanDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Both ends of the range must hold real dates rather than placeholder text,
                    // because changeFormat returns null for text it cannot parse.
                    if (createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString().equals("From Date")) {
                        snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select From Date!", Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    } else if (createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString().equals("To Date")) {
                        snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select To Date!", Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    } else {
                        // First open since the last list load: record the range and initialise the
                        // calendar over it in multi-select mode, dropping any dates picked
                        // earlier.
                        if (frm_date.equals("")) {
                            frm_date = createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString();
                            todate = createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString();
                            start_date = changeFormat(createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString());
                            end_date = changeFormat(createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString());
                            createBeatPlanScreenBinding.beatplanCalendarView.init(start_date, end_date).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
                            plan_date_array.clear();
                        } else if (!(frm_date.equals(createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString())) || !(todate.equals(createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString()))) {
                            start_date = changeFormat(createBeatPlanScreenBinding.beatplanFrmdatePicker.getText().toString());
                            end_date = changeFormat(createBeatPlanScreenBinding.beatplanTodatePicker.getText().toString());
                            createBeatPlanScreenBinding.beatplanCalendarView.init(start_date, end_date).inMode(CalendarPickerView.SelectionMode.MULTIPLE);
                            plan_date_array.clear();
                        }
                        // The tag toggles the calendar: 0 shows it and relabels the button "DONE",
                        // 1 hides it and restores "Select Date".
                        if (createBeatPlanScreenBinding.beatplanDatePicker.getTag().equals(0)) {
                            createBeatPlanScreenBinding.beatplanCalendarView.setVisibility(View.VISIBLE);
                            createBeatPlanScreenBinding.beatplanDatePicker.setText("DONE");
                            createBeatPlanScreenBinding.beatplanDatePicker.setTag(1);
                        } else {
                            createBeatPlanScreenBinding.beatplanCalendarView.setVisibility(View.GONE);
                            createBeatPlanScreenBinding.beatplanDatePicker.setText("Select Date");
                            createBeatPlanScreenBinding.beatplanDatePicker.setTag(0);
                        }
                    }
                }catch (IllegalStateException e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });
        createBeatPlanScreenBinding.beatPlanAddbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An add needs a location and at least one ticked day; only then is the request
                // sent.
                if(createBeatPlanScreenBinding.beatplanLocPicker.getSelectedItemPosition()==0)
                {
                    snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select location!", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
                else if(plan_date_array.size()==0)
                {
                    snackbar = Snackbar.make(createBeatPlanScreenBinding.getRoot(), "Kindly select plan dates!", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
                else
                {
                    try {
                        Log.e("locId",locId);
                        hitAddBitPlan();
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(getActivity(), e);
                    }
                }
            }
        });
        try {
            hitBeatPlanLocation();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return createBeatPlanScreenBinding.getRoot();
    }

    /*-----------------------------get location list---------------------------------*/
    private void hitBeatPlanLocation() throws Exception{
        // Not preceded by showHideProcess(0) like the other requests, because onCreateView already
        // shows the progress bar before calling this.
        post_tag="getBeatLoc";
        BeatPlanMethod.ListBitPlanLocation(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),this);
    }

    private void hitListBitPlan() throws Exception{
        showHideProcess(0);
        post_tag="getBeatList";
        // Sends _frmdate/_todate as they stand at call time; both are empty until a list response
        // has copied a range into them.
        BeatPlanMethod.ListBitPlan(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usercode),_frmdate,_todate,this);
    }

    private void hitAddBitPlan() throws Exception{
        showHideProcess(0);
        post_tag="beatplan";
        // Sends every day in plan_date_array for the single selected locId.
        BeatPlanMethod.AddBitPlan(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usercode),plan_date_array,locId,this);
    }

    private void hitDeleteBitPlan(String _bitplan_id) throws Exception{
        showHideProcess(0);
        post_tag="delete";
        // The id comes from the list row's BeatPlanData.
        BeatPlanMethod.DeleteBitPlan(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), _bitplan_id,this);
    }

    /**
     * Opens a date dialog on today and writes the pick into text as dd/MM/yyyy; when date is
     * non-empty it is a lower bound, and picks before it only raise a toast.
     */
    private void getDate(final TextView text, final String date, final Activity context, boolean status) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String mnth, day;
                        // monthOfYear is zero-based and both parts are padded to two digits: month
                        // index 2 becomes i = 3 and text "03", and day 7 becomes "07".
                        int i= monthOfYear + 1;
                        if (i<10)
                            mnth="0"+i;
                        else
                            mnth=""+i;
                        if (dayOfMonth<10)
                            day="0"+dayOfMonth;
                        else
                            day=""+dayOfMonth;
                        // An empty bound accepts any pick; otherwise compareDates decides: "true"
                        // writes the text, "false" rejects the pick, and "error" means a string
                        // failed to parse.
                        if(date.equals(""))
                            text.setText(day + "/" + mnth + "/" + year);
                        else if(compareDates(date,day + "/" + mnth + "/" + year).equals("true"))
                            text.setText(day + "/" + mnth + "/" + year);
                        else if(compareDates(date,day + "/" + mnth + "/" + year).equals("false"))
                            Toast.makeText(context,"Invalid Date!!!", Toast.LENGTH_SHORT).show();
                        else if(compareDates(date,day + "/" + mnth + "/" + year).equals("error"))
                            Toast.makeText(context,"Some thing went wrong , Try Again!!!", Toast.LENGTH_SHORT).show();
                    }
                }, mYear, mMonth, mDay);

        // Both callers pass true, so days before the current moment cannot be picked.
        if(status)
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    /**
     * Returns "true" when d2 is on or after d1, "false" when d2 is earlier, and "error" when
     * either string is not dd/MM/yyyy. For example, with d1 the From Date and d2 a day later,
     * date1.before(date2) holds and the result is "true".
     */
    private String compareDates(String d1,String d2)
    {
        String result="";
        try{
            SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
            Date date1=sdf.parse(d1);
            Date date2=sdf.parse(d2);
            if(date1.after(date2))
            {
                result="false";
            }
            if(date1.before(date2))
            {
                result="true";
            }
            // Equal dates count as valid, so a one-day range (From equals To) is allowed.
            if(date1.equals(date2))
            {
                result="true";
            }
        }catch(ParseException ex)
        {
            result="error";
        }
        return result;
    }

    /**
     * Parses dd/MM/yyyy text into a Date, returning null when the text does not parse, such as the
     * "From Date" placeholder.
     */
    private Date changeFormat(String _date)
    {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date=null;
        try {
            date = format.parse(_date);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * Receives the reply for whichever request post_tag names; the literal "error" is treated as
     * failure, and anything else must parse as a JSON array.
     */
    @Override public void getResponse(String response) {
        Log.e("str",response);
        try {
            if (response.equals("error")) {
                AppUtilities.showMessageDialog(getActivity(), "Something went wrong! Please try again.");
            } else {
                try {
                    JSONArray array = new JSONArray(response);
                    if (post_tag.equals("getBeatLoc")) {
                        // One slot more than the response length, to make room for the "Select
                        // Location" placeholder at index 0.
                        beat_loc_tag_array = new String[array.length() + 1];
                        beat_loc_array.clear();
                        // A placeholder with id "0" at index 0 keeps beat_loc_array aligned with
                        // the spinner positions the listener reads.
                        beat_loc_array.add(new BeatPlanLocData("0", "", "", "", "", ""));
                        beat_loc_tag_array[0] = "Select Location";
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            beat_loc_array.add(new BeatPlanLocData(obj.getString("locationid"),obj.getString("locationname"),obj.getString("locationaddress"),obj.getString("contactperson"),obj.getString("contactno"),obj.getString("emailid")));
                            beat_loc_tag_array[(i + 1)] = obj.getString("locationname");
                        }
                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, beat_loc_tag_array);
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        createBeatPlanScreenBinding.beatplanLocPicker.setAdapter(spinnerArrayAdapter);
                        // Pre-selects the first real location when at least one came back; with an
                        // empty list the spinner stays on the placeholder.
                        if(beat_loc_array.size()>1)
                            createBeatPlanScreenBinding.beatplanLocPicker.setSelection(1);
                        showHideProcess(1);
                    } else if (post_tag.equals("beatplan")) {
                        // Add and delete replies carry their outcome in the first array element;
                        // status "1" means success and reloads the list, and description is shown
                        // either way.
                        JSONObject obj = array.getJSONObject(0);
                        if (obj.getString("status").equals("1")) {
                            AppUtilities.showMessageDialog(getActivity(),obj.getString("description"));
                            hitListBitPlan();
                        }
                        else {
                            AppUtilities.showMessageDialog(getActivity(),obj.getString("description"));
                        }
                        showHideProcess(1);
                    } else if (post_tag.equals("getBeatList")) {
                        beat_plan_array.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // The display name combines username and usercode, so a row reads
                            // "name (code)".
                            beat_plan_array.add(new BeatPlanData(obj.getString("username")+" ("+obj.getString("usercode")+")",obj.getString("bitplanid"),obj.getString("plandate"), obj.getString("locationid"),obj.getString("locationname"), obj.getString("locationaddress"),obj.getString("contactperson"),obj.getString("contactno"),obj.getString("emailid")));
                        }
                        // A new adapter is built on every load, with updateAdapter so row actions
                        // call back into listItemClicked.
                        adap=new BetaPlanAdap(getActivity(),beat_plan_array,updateAdapter);
                        RecyclerView.LayoutManager verticalLayoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        createBeatPlanScreenBinding.beatPlanList.setLayoutManager(verticalLayoutManager);
                        createBeatPlanScreenBinding.beatPlanList.setAdapter(adap);
                        createBeatPlanScreenBinding.beatPlanList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing the listener on its first call makes the fade-in run
                                // once per load instead of on every redraw.
                                createBeatPlanScreenBinding.beatPlanList.getViewTreeObserver().removeOnPreDrawListener(this);
                                for (int i = 0; i < createBeatPlanScreenBinding.beatPlanList.getChildCount(); i++) {
                                    View v = createBeatPlanScreenBinding.beatPlanList.getChildAt(i);
                                    v.setAlpha(0.0f);
                                    // Each visible row fades in over 700 ms, delayed 50 ms per
                                    // index: the fourth row (i = 3) starts 150 ms after the first.
                                    v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
                                }
                                return true;
                            }
                        });
                        // After a list load the form returns to placeholders and the picked dates
                        // are dropped. The submitted range moves to _frmdate/_todate for later list
                        // requests. Clearing frm_date/todate forces the next calendar open to
                        // reinitialise.
                        createBeatPlanScreenBinding.beatplanLocPicker.setSelection(0);
                        createBeatPlanScreenBinding.beatplanFrmdatePicker.setText("From Date");
                        createBeatPlanScreenBinding.beatplanTodatePicker.setText("To Date");
                        _frmdate=frm_date;
                        _todate=todate;
                        frm_date = "";
                        todate = "";
                        plan_date_array.clear();
                        showHideProcess(1);
                    } else if (post_tag.equals("delete")) {
                        JSONObject obj = array.getJSONObject(0);
                            // Same status handling as an add reply: success reloads the list,
                            // which then resets the form.
                            if (obj.getString("status").equals("1")) {
                                AppUtilities.showMessageDialog(getActivity(), obj.getString("description"));
                                hitListBitPlan();
                            } else {
                                AppUtilities.showMessageDialog(getActivity(), obj.getString("description"));
                            }
                        showHideProcess(1);
                    }
                } catch (JSONException e) {
                    showHideProcess(1);
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (NullPointerException e) {
            showHideProcess(1);
        }
    }

    /**
     * Any flag other than 0 hides the bar, so 1 and unknown values act the same.
     */
    public void showHideProcess(int flag)
    {//flag 0 for show and 1 for hide
        if(flag==0)
            createBeatPlanScreenBinding.beatplanProcessbar.setVisibility(View.VISIBLE);
        else if(flag==1)
            createBeatPlanScreenBinding.beatplanProcessbar.setVisibility(View.GONE);
        else
            createBeatPlanScreenBinding.beatplanProcessbar.setVisibility(View.GONE);
    }

    /**
     * "Remove" deletes the row's plan by its id; any other tag places a phone call to the row's
     * contact number.
     */
    @Override public void listItemClicked(String tag, int position) {
        if(tag.equals("Remove"))
        {
            showHideProcess(0);
            post_tag="delete";
            try {
                hitDeleteBitPlan(beat_plan_array.get(position).getBeat_planid());
            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
        else
        {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),android.Manifest.permission.CALL_PHONE);
            // With CALL_PHONE granted the call starts at once through ACTION_CALL and a tel: URI;
            // otherwise the number and "call" are kept in the static fields and the permission is
            // requested through the hosting activity.
            if (permissionCheck== PackageManager.PERMISSION_GRANTED) {
                    Log.e("positioncheck",beat_plan_array.get(position).getContact_person_number());
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:"+beat_plan_array.get(position).getContact_person_number()));
                    startActivity(callIntent);
            } else {
               number=beat_plan_array.get(position).getContact_person_number();
                event_tag="call";
                ActivityCompat.requestPermissions(getActivity(),new String[]{android.Manifest.permission.CALL_PHONE},5);
            }
        }
    }


}
