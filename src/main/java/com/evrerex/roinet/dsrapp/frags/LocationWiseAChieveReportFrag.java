/*
 * Shows a per-location visit report for the signed-in user, a chosen team member or a typed
 * employee code, either for today or for a picked date range. onCreateView wires the radio group,
 * date pickers, mode popup and search button, then requests the employee list that fills the
 * spinner. searchData and the non-call branch of updateADap read the screen and pass an employee
 * code and date to getReportList, which builds the JSON request; the reply comes back through
 * getResponse. The shared post_tag field, set before each request, tells getResponse whether a
 * reply is the employee list or report rows. more_opn holds the chosen mode, which both the
 * request and the result heading read.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.adapters.LocationWiseAchieveReportAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.PlanAchievdeLocationwiserepoprtScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.LocationWiseAchieveData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the reply target for report requests (ApiDataInterface) and as the row callback the
 * list adapter calls (UpdateAdapter).
 */
public class LocationWiseAChieveReportFrag extends Fragment implements ApiDataInterface, UpdateAdapter {
    private PlanAchievdeLocationwiserepoprtScreenBinding locationwiseReportScreenBinding;
    /**
     * Report mode: "" is the user's own report, "team" uses the spinner and "emp" uses a typed
     * code. Only the popup sets it, and it is read both when a request is sent and when its reply
     * arrives.
     */
    public String more_opn="";
    TextView my_report,team_report,search_emp;
    LinearLayout my_report_btn,team_report_btn,search_emp_btn;
    private Snackbar snackbar;
    /**
     * Parallel arrays built from the employee-list reply, each one longer than the reply, with
     * index 0 for the "All Employee" entry. Spinner position p maps to empcode_array[p]. Both stay
     * null until that reply has been parsed.
     */
    private String[] empcode_array,name_array;
    private ArrayAdapter<String> spinnerArrayAdapter;
    /**
     * Row list reused across searches: getResponse clears and refills it, and updateADap reads a
     * row by adapter position, so positions always refer to the latest reply.
     */
    private ArrayList<LocationWiseAchieveData> beatplan_data = new ArrayList<LocationWiseAchieveData>();
    private LocationWiseAchieveReportAdap adapter;
    /**
     * Static, so these values are shared by every instance of this fragment and outlive any one
     * view; number holds the phone number kept while the call permission is pending.
     */
    public static String number="";
    public static String event_tag="";
    /**
     * Static handle to the most recently created fragment. onCreateView overwrites it each time,
     * and getResponse hands it to every new adapter.
     */
    public static UpdateAdapter updateAdaptercallback;
    /**
     * Names the kind of request in flight: "ListUser" for the employee list and "getdata" for
     * report rows. getResponse reads it when a reply arrives, not when the request was sent.
     */
    public String post_tag="";
    private ApiDataInterface callback;
    private AppDataPresenter appDataPresenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        locationwiseReportScreenBinding= DataBindingUtil.inflate(inflater, R.layout.plan_achievde_locationwiserepoprt_screen,container,false);
        callback=this;
        updateAdaptercallback=this;
        appDataPresenter=new AppDataPresenter(getActivity());
        // The radio group only shows or hides the range pickers: today hides them and consolidate
        // shows them. The search reads the today button itself, so the layout's visibility does
        // not change which request is sent.
        locationwiseReportScreenBinding.larreportRadiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.larreport_today_btn ){
                    if(locationwiseReportScreenBinding.larreportTodayBtn.isChecked()){
                        locationwiseReportScreenBinding.lardateLay.setVisibility(View.GONE);
                    }

                }
                else if(i==R.id.larreport_consolidate_btn){
                    if(locationwiseReportScreenBinding.larreportConsolidateBtn.isChecked()){
                        locationwiseReportScreenBinding.lardateLay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        locationwiseReportScreenBinding.larreportFrmdatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literal texts "From Date" and "To Date" mean no date has been chosen yet.
                // They are compared here and in searchData and updateADap, so the pickers' default
                // text must match them exactly.
                if(locationwiseReportScreenBinding.larreportTodatePicker.getText().toString().equals("To Date")){
                    AppUtilities.getDate(locationwiseReportScreenBinding.larreportFrmdatePicker,"", getActivity(),false);
                }
                else {
                    // Once a To date is chosen, it is passed along so the From picker gets the
                    // other end of the range.
                    AppUtilities.getDatePrev(locationwiseReportScreenBinding.larreportFrmdatePicker,locationwiseReportScreenBinding.larreportTodatePicker.getText().toString(), getActivity(),false);
                }

            }
        });
        locationwiseReportScreenBinding.larreportTodatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the From picker: once a From date exists, it is passed to getDate for
                // the To picker.
                if(locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString().equals("From Date")){
                    AppUtilities.getDate(locationwiseReportScreenBinding.larreportTodatePicker,"", getActivity(),false);
                }
                else {
                    AppUtilities.getDate(locationwiseReportScreenBinding.larreportTodatePicker,locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString(), getActivity(),false);
                }
            }
        });
        locationwiseReportScreenBinding.larreportMoreopnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the user type from a fresh presenter. Only types "6" and "0" get the
                // popup, so for any other type more_opn stays "" and every search asks for the
                // user's own code.
                AppDataPresenter appDataPresenter=new AppDataPresenter(getActivity());
                String usertype=appDataPresenter.getStrValue(appDataPresenter.usertype);
                if(usertype.equals("6")||usertype.equals("0")) {
                    initiatePopupWindow();
                }
            }
        });
        locationwiseReportScreenBinding.larreportSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchData();
            }
        });

        // Set before the list request. getEmployeeList replaces it with "ListUser" when the
        // network check passes; with no network nothing is sent, and the tag stays until a search
        // sets "getdata".
        post_tag="getemployeelist";
        try{
            // getEmployeeList declares Exception, so any failure while starting the request shows
            // an error dialog instead of breaking view creation.
            getEmployeeList();

        }
        catch(Exception e){
            AppUtilities.showErrorDialog(getActivity(),e);
        }
        return locationwiseReportScreenBinding.getRoot();
    }
    /**
     * Turns the screen state into one getReportList call, or into a message when input is missing.
     * With consolidate chosen, both dates must differ from their placeholder texts, and the marker
     * "consolidate" tells getReportList to read the pickers. With today chosen, the current date
     * is sent as a single day. The mode then picks the employee: the own usercode, the spinner
     * entry or the typed code.
     */
    private void searchData(){
        if(!locationwiseReportScreenBinding.larreportTodayBtn.isChecked()){
            if(locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString().equals("From Date")){
                AppUtilities.showMessageDialog(getActivity(),"Select From Date ! ");
            }
            else if(locationwiseReportScreenBinding.larreportTodatePicker.getText().toString().equals("To Date")){
                AppUtilities.showMessageDialog(getActivity(),"Select To Date ! ");
            }
            else {
                if(more_opn.equals("")){
                    post_tag="getdata";
                    getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),"consolidate","");
                }
                else if(more_opn.equals("team")){
                    // Position 0 is the "All Employee" entry. It sends an empty employee code with
                    // allteam "12" instead of indexing empcode_array.
                    if(locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()==0){
                        post_tag="getdata";
                        getReportList("","consolidate","12");
                    }
                    else if(empcode_array==null){
                        // No employee list has arrived, so there is no employee to choose.
                        AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                    }
                    else {
                        post_tag="getdata";
                        // Spinner positions line up with empcode_array, so position 3 sends
                        // empcode_array[3], the code cut from the third employee in the reply.
                        getReportList(empcode_array[locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()],"consolidate","");
                    }

                }
                else if(more_opn.equals("emp")){
                    // An empty code box stops the search with a message; any other text is sent
                    // unchanged as UserCode.
                    if(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString().equals("")){
                        AppUtilities.showMessageDialog(getActivity(),"Give Emp Code first!");
                    }
                    else {
                        post_tag="getdata";
                        getReportList(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString(),"consolidate","");
                    }

                }
            }
        }
        else {
            // Today branch: same mode choice as above, but AppUtilities.getCurrentDate() replaces
            // "consolidate", so getReportList uses it for both FromDate and ToDate.
            if(more_opn.equals("")){
                post_tag="getdata";
                getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),AppUtilities.getCurrentDate(),"");
            }
            else if(more_opn.equals("team")){
                if(locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()==0){
                    post_tag="getdata";
                    getReportList("",AppUtilities.getCurrentDate(),"12");
                }
                else if(empcode_array==null){
                    // Reached when a named team member is chosen but no employee list has been
                    // parsed yet.
                    AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                }
                else {
                    post_tag="getdata";
                    getReportList(empcode_array[locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()],AppUtilities.getCurrentDate(),"");
                }
            }
            else if(more_opn.equals("emp")){
                if(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString().equals("")){
                    AppUtilities.showMessageDialog(getActivity(),"Give Emp Code first!");
                }
                else {
                    post_tag="getdata";
                    getReportList(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString(),AppUtilities.getCurrentDate(),"");
                }

            }
        }
    }
    /**
     * Starts the employee-list request only when AppUtilities.checkNetwork passes. Otherwise
     * nothing is sent and empcode_array stays null, which the team searches then report as "No
     * User Data found!".
     */
    public void getEmployeeList() throws Exception{
        if(AppUtilities.checkNetwork(getActivity())){
            post_tag="ListUser";
            // The reply goes to a wrapper rather than straight to this fragment, so it is parsed
            // as the employee list whatever post_tag holds when it arrives.
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid),appDataPresenter.getStrValue(appDataPresenter.sessionkey),"0",new ApiDataInterface() {
                @Override
                public void getResponse(String response) {
                    // A search sent before this reply has moved post_tag on: the reply is still
                    // read as the employee list, and the search keeps its tag.
                    String search_tag=post_tag;
                    post_tag="ListUser";
                    LocationWiseAChieveReportFrag.this.getResponse(response);
                    post_tag=search_tag;
                }
            });

        }
    }
    /**
     * Builds the visit-report request and sends it with this fragment as the reply target; the
     * reply is parsed according to the post_tag the caller set. date is either the marker
     * "consolidate", which means both pickers are read, or one date used as both FromDate and
     * ToDate. The two allteam branches build the same fields, so the request content depends only
     * on the user type and on date.
     */
    public void getReportList(String emp_code, String date,String allteam) {
        JSONObject reqObj = new JSONObject();
        try {
            if(allteam.equals("")){
                // Reporting carries the user's own usercode only when the user type is not "0" and
                // a range is requested; every other case sends it empty. For example, type "6"
                // with consolidate sends Reporting = own usercode, type "6" with today's date
                // sends "", and type "0" always sends "".
                if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("0")){
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate", locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString() ).put("ToDate",locationwiseReportScreenBinding.larreportTodatePicker.getText().toString()).put("Reporting","" ).put("LocationId","0");
                    }
                    else {
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate",date ).put("ToDate", date).put("Reporting","" ).put("LocationId","0");
                    }
                }
                else {
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate", locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString() ).put("ToDate",locationwiseReportScreenBinding.larreportTodatePicker.getText().toString()).put("Reporting",appDataPresenter.getStrValue( appDataPresenter.usercode)).put("LocationId","0");
                    }
                    else {
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate", date).put("ToDate",date  ).put("Reporting","" ).put("LocationId","0");
                    }
                }
            }
            else {
                if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("0")){
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate",locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString() ).put("ToDate", locationwiseReportScreenBinding.larreportTodatePicker.getText().toString()).put("Reporting","" ).put("LocationId","0");
                    }
                    else {
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate",date ).put("ToDate", date).put("Reporting","" ).put("LocationId","0");
                    }
                }
                else {
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate",locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString() ).put("ToDate", locationwiseReportScreenBinding.larreportTodatePicker.getText().toString()).put("Reporting",appDataPresenter.getStrValue( appDataPresenter.usercode)).put("LocationId","0");
                    }
                    else {
                        reqObj.put("sessionkey",appDataPresenter.getStrValue( appDataPresenter.sessionkey)).put("userid",appDataPresenter.getStrValue( appDataPresenter.userid)).put("UserCode", emp_code).put("FromDate", date).put("ToDate", date ).put("Reporting","" ).put("LocationId","0");
                    }
                }
            }

            // Every variant sends LocationId "0" plus the session key and user id from the
            // presenter. The request goes out only after one of the branches above has filled
            // reqObj.
            BeatPlanMethod.ListLocationConsolidateVisit(reqObj,this);
        } catch (JSONException e) {
            // JSON or send failures are only printed. The user sees no message, and the earlier
            // rows stay on screen.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the mode chooser as a centred popup, with the current mode in yellow and the others in
     * colorAccent. Picking an option stores it in more_opn, shows or hides the employee section
     * and closes the popup. It does not start a search, so the new mode takes effect on the next
     * search.
     */
    private void initiatePopupWindow() {
        try {
            // We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.moe_option_dialog_screen,
                    null);
            final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // display the popup in the center
            pw.setBackgroundDrawable(new BitmapDrawable());
            // A background drawable together with outside-touchable lets a touch outside the popup
            // close it.
            pw.setOutsideTouchable(true);
            pw.showAtLocation(layout, Gravity.CENTER, 0, 0);

            // These fields are rebound to the new popup each time it opens, so the click handlers
            // below recolour the labels of the popup now showing.
            my_report=layout.findViewById(R.id.moreopn_myreport);
            team_report=layout.findViewById(R.id.moreopn_teamreport);
            search_emp=layout.findViewById(R.id.moreopn_empreport);
            my_report_btn=layout.findViewById(R.id.moreopn_myreport_btn);
            team_report_btn=layout.findViewById(R.id.moreopn_teamreport_btn);
            search_emp_btn=layout.findViewById(R.id.moreopn_empreport_btn);
            // Repaints to match the stored mode before any click: team shows the spinner and hides
            // the code box, emp does the reverse, and the own report hides the whole employee
            // section.
            if(more_opn.equals("")){
                my_report.setTextColor(getResources().getColor(R.color.yellow));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.GONE);

            }
            else if(more_opn.equals("team")){
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.yellow));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.VISIBLE);
                locationwiseReportScreenBinding.larreportEmpSpinnerLayout.setVisibility(View.VISIBLE);
                locationwiseReportScreenBinding.larreportEmpCodeInput.setVisibility(View.GONE);
            }
            else if(more_opn.equals("emp")){
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.yellow));
                locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.VISIBLE);
                locationwiseReportScreenBinding.larreportEmpSpinnerLayout.setVisibility(View.GONE);
                locationwiseReportScreenBinding.larreportEmpCodeInput.setVisibility(View.VISIBLE);
            }
            my_report_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn="";
                    my_report.setTextColor(getResources().getColor(R.color.yellow));
                    team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                    locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.GONE);
                    pw.dismiss();
                }
            });
            team_report_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn="team";
                    my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    team_report.setTextColor(getResources().getColor(R.color.yellow));
                    search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                    locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.VISIBLE);
                    locationwiseReportScreenBinding.larreportEmpSpinnerLayout.setVisibility(View.VISIBLE);
                    locationwiseReportScreenBinding.larreportEmpCodeInput.setVisibility(View.GONE);
                    pw.dismiss();
                }
            });
            search_emp_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn="emp";
                    my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    search_emp.setTextColor(getResources().getColor(R.color.yellow));
                    locationwiseReportScreenBinding.larreportEmployeeSection.setVisibility(View.VISIBLE);
                    locationwiseReportScreenBinding.larreportEmpSpinnerLayout.setVisibility(View.GONE);
                    locationwiseReportScreenBinding.larreportEmpCodeInput.setVisibility(View.VISIBLE);
                    pw.dismiss();
                }
            });
        } catch (Exception e) {
            // Any failure while building the popup is only logged, and more_opn stays unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void getResponse(String response) {
        // The log tag records which kind of reply this is being read as.
        Log.e(post_tag,response);
        // The literal reply "error" is the failure signal. Any other text must be a JSON array, or
        // the JSONException dialog below is shown.
        if(response.equals("error")){
            AppUtilities.showMessageDialog(getActivity(),"Something went wrong! Please try again.");
        }
        else {
            try{
                JSONArray array=new JSONArray(response);
                // A single post_tag field decides how every response is read. "ListUser" fills the
                // employee spinner, and any other tag is parsed as report rows. The tag must
                // therefore be set before each request is sent, and it is read only when the reply
                // arrives; the employee-list reply sets "ListUser" back for its own parse.
                if(post_tag.equals("ListUser")) {
                    // Both arrays are one longer than the reply so that index 0 can hold the "All
                    // Employee" entry; a reply with 4 employees gives 5 slots, spinner positions 0
                    // to 4.
                    empcode_array=new String[array.length()+1];
                    name_array=new String[array.length()+1];
                    empcode_array[0]="0";
                    name_array[0]="All Employee";
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        name_array[i+1]=obj.getString("usernamewithcode");
                        // The code is the text before the first "[" in usernamewithcode, trimmed:
                        // "E100 [abc]" gives "E100". Each value must contain "[", because indexOf
                        // otherwise returns -1 and substring then throws.
                        empcode_array[i+1]=obj.getString("usernamewithcode").substring(0,obj.getString("usernamewithcode").indexOf("[")).trim();
                    }
                    // A new adapter replaces any earlier one on the spinner, built from
                    // name_array, so its positions match empcode_array.
                    spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item , name_array);
                    locationwiseReportScreenBinding.larreportEmployeeSpinner.setAdapter(spinnerArrayAdapter);
                }
                else {
                    // Rows from the previous search are dropped first, so an empty reply leaves an
                    // empty list on screen along with the message below.
                    beatplan_data.clear();
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        // Each row needs all seven keys. A missing key throws JSONException, which
                        // the dialog below handles, before the new adapter is set.
                        beatplan_data.add(new LocationWiseAchieveData(obj.getString("usercode"),obj.getString("username"),obj.getString("locationname"),obj.getString("totalvisit"),obj.getString("contactperson")
                                ,obj.getString("contactno"),obj.getString("emailid")));
                    }
                    // A new adapter and layout manager are set on every report reply, with
                    // updateAdaptercallback as the row callback that leads back to updateADap.
                    adapter = new LocationWiseAchieveReportAdap(getActivity(), beatplan_data,updateAdaptercallback);
                    RecyclerView.LayoutManager verticalLayoutManager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
                    locationwiseReportScreenBinding.larreportList.setLayoutManager(verticalLayoutManager);
                    locationwiseReportScreenBinding.larreportList.setAdapter(adapter);
                    // Fades in the visible rows once the list is laid out: child i waits i*50 ms,
                    // then fades over 700 ms. The fifth row (i = 4) starts at 200 ms and is fully
                    // shown at 900 ms.
                    locationwiseReportScreenBinding.larreportList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first, so the fade runs once per reply
                            // and not before every later draw.
                            locationwiseReportScreenBinding.larreportList.getViewTreeObserver().removeOnPreDrawListener(this);
                            for (int i = 0; i < locationwiseReportScreenBinding.larreportList.getChildCount(); i++) {
                                View v = locationwiseReportScreenBinding.larreportList.getChildAt(i);
                                v.setAlpha(0.0f);
                                v.animate().alpha(1.0f)
                                        .setDuration(700)
                                        .setStartDelay(i * 50)
                                        .start();
                            }
                            // Returning true lets this draw go ahead.
                            return true;
                        }
                    });
                    if(beatplan_data.size()==0){
                        AppUtilities.showMessageDialog(getActivity(),"Data not found!");
                    }
                    // The heading uses more_opn and the inputs as they are now, not as they were
                    // when the request was sent.
                    if(more_opn.equals("")){
                        locationwiseReportScreenBinding.larreportResulttag.setText("Search Result :"+"(My Report)");
                    }
                    else if(more_opn.equals("team")){
                        // In team mode the heading shows the spinner's text, such as "All
                        // Employee" for position 0.
                        locationwiseReportScreenBinding.larreportResulttag.setText("Search Result :"+"("+locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItem().toString()+")");
                    }
                    else if(more_opn.equals("emp")){
                        locationwiseReportScreenBinding.larreportResulttag.setText("Search Result :"+"("+locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString()+")");
                    }


                }

            }
            catch (JSONException e){
                AppUtilities.showErrorDialog(getActivity(),e);
            }

        }
    }

    /**
     * Row callback from the adapter. With event_tag "call" it dials the row's number, first asking
     * for CALL_PHONE if it is not yet granted. Any other tag reruns the current search with the
     * same inputs as searchData to reload the list; only the message for a missing employee code
     * differs.
     */
    @Override
    public void updateADap(int position) {
        if(event_tag.equals("call")){
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CALL_PHONE);
            if(permissionCheck== PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // position must be a valid index into beatplan_data, so it has to come from the
                // adapter built on the current rows.
                callIntent.setData(Uri.parse("tel:" + beatplan_data.get(position).getNumber()));
                getActivity().startActivity(callIntent);
            }
            else{
                // keep the number so the call can be placed once the permission is granted
                number=beatplan_data.get(position).getNumber();
                event_tag="call";
                // The permission dialog is asynchronous, so no call is placed here; the number is
                // left in the static field.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 7);
            }
            // Cleared after both branches, so a later callback without a fresh "call" tag takes
            // the reload path.
            event_tag="";
        }
        else {
            // Same checks and mode choice as searchData: consolidate needs both dates, and today
            // sends the current date.
            if(!locationwiseReportScreenBinding.larreportTodayBtn.isChecked()){
                if(locationwiseReportScreenBinding.larreportFrmdatePicker.getText().toString().equals("From Date")){
                    AppUtilities.showMessageDialog(getActivity(),"Select From Date ! ");
                }
                else if(locationwiseReportScreenBinding.larreportTodatePicker.getText().toString().equals("To Date")){
                    AppUtilities.showMessageDialog(getActivity(),"Select To Date ! ");
                }
                else {
                    if(more_opn.equals("")){
                        post_tag="getdata";
                        getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),"consolidate","");
                    }
                    else if(more_opn.equals("team")){
                        // Position 0 means all employees, sent as an empty code with allteam "12".
                        if(locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()==0){
                            post_tag="getdata";
                            getReportList("","consolidate","12");
                        }
                        else if(empcode_array==null){
                            AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                        }
                        else {
                            post_tag="getdata";
                            getReportList(empcode_array[locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()],"consolidate","");
                        }

                    }
                    else if(more_opn.equals("emp")){
                        if(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString().equals("")){
                            AppUtilities.showMessageDialog(getActivity(),"Kindly Give Employee code !");
                        }
                        else {
                            post_tag="getdata";
                            getReportList(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString(),"consolidate","");
                        }

                    }
                }
            }
            else {
                // Today branch: the current date becomes both ends of the range in getReportList.
                if(more_opn.equals("")){
                    post_tag="getdata";
                    getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),AppUtilities.getCurrentDate(),"");
                }
                else if(more_opn.equals("team")){
                    if(locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()==0){
                        post_tag="getdata";
                        getReportList("",AppUtilities.getCurrentDate(),"12");
                    }
                    else if(empcode_array==null){
                        AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                    }
                    else {
                        post_tag="getdata";
                        // The spinner position indexes empcode_array directly, because both keep
                        // the "All Employee" entry at index 0.
                        getReportList(empcode_array[locationwiseReportScreenBinding.larreportEmployeeSpinner.getSelectedItemPosition()],AppUtilities.getCurrentDate(),"");
                    }
                }
                else if(more_opn.equals("emp")){
                    if(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString().equals("")){
                        AppUtilities.showMessageDialog(getActivity(),"Kindly give employee code");
                    }
                    else {
                        post_tag="getdata";
                        getReportList(locationwiseReportScreenBinding.larreportEmpCodeInput.getText().toString(),AppUtilities.getCurrentDate(),"");
                    }

                }
            }
        }

    }
}
