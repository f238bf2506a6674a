/*
 * Shows a plan-versus-achievement report of beat plan visits, either for today or for a chosen
 * date range, for the signed-in user, a picked team member or a typed employee code. onCreateView
 * binds the views, wires the radio group, date pickers, options popup and search button, then
 * requests the employee list that fills the team spinner. A search goes through getReportList,
 * which builds a JSON request and passes this fragment to BeatPlanMethod as the callback. Every
 * reply arrives in getResponse, which uses the shared post_tag field to decide how to parse it.
 * more_opn, set from the options popup, selects whose report is requested, and updateADap lets
 * list rows either dial a contact or rerun the current search.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.adapters.PlanAchieveReportAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.AchivePlanReportScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.PlanAchieveReportData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own ApiDataInterface for report replies and as the UpdateAdapter that each report
 * adapter calls back with a row position.
 */
public class PlanAchieveReportFrag extends Fragment implements ApiDataInterface,UpdateAdapter{
    private AchivePlanReportScreenBinding    achivePlanReportScreenBinding;
    /**
     * The two date views also hold state: while they show the placeholder texts "From Date" and
     * "To Date" no date has been picked, and once a date is picked their text is sent as FromDate
     * and ToDate in consolidated requests.
     */
    TextView parreport_frmdate_picker,parreport_todate_picker;
    LinearLayout parreport_employee_section;
    EditText parreport_emp_code_input;
    TextView parreport_plan_count,parreport_achieve_count;
    RadioButton parreport_today_btn,parreport_consolidate_btn;
    RadioGroup parreport_radiogrp;
    Spinner parreport_employee_spinner;
    RecyclerView parreport_list;
    LinearLayout parreport_emp_spinner_layout;
    /**
     * Rebuilt from name_array on every employee list reply and set on the employee spinner.
     */
    private ArrayAdapter<String> spinnerArrayAdapter;
    /**
     * Backs the report list; cleared and refilled on each report reply, and updateADap reads rows
     * from it by adapter position, so positions must match this list.
     */
    private ArrayList<PlanAchieveReportData> beatplan_data = new ArrayList<>();

    private PlanAchieveReportAdap adapter;
    private AppDataPresenter appDataPresenter;
    private ApiDataInterface callback;
    /**
     * "" asks for the signed-in user's own report, "team" uses the spinner selection and "emp"
     * uses the typed code; with any other value both search paths send nothing.
     */
    public String more_opn="";
    /**
     * Tells getResponse how to read the next reply: "ListUser" parses it as the employee list, and
     * any other value parses it as report rows.
     */
    public String post_tag="";
    /**
     * Parallel to name_array: index 0 holds "0" for the "All Employee" entry, and index i+1 holds
     * the code from reply row i. It stays null until an employee list reply has been parsed.
     */
    private String[] empcode_array;
    private String[] name_array;
    TextView  parreport_resulttag;
    LinearLayout date_lay;
    private Snackbar snackbar;
    /**
     * Holds the contact number of the row whose call is waiting on the CALL_PHONE permission
     * request.
     */
    public static String number = "";
    /**
     * When it equals "call", updateADap dials the row's contact; with any other value a row event
     * reruns the search. It is reset to "" after each call event.
     */
    public static String event_tag="";
    TextView my_report,team_report,search_emp;
    LinearLayout my_report_btn,team_report_btn,search_emp_btn;
    /**
     * Static reference to the most recently created fragment; each new report adapter receives it
     * as its row-event callback.
     */
    public static UpdateAdapter updateAdaptercallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root view and the
        // framework attaches it to the container.
        achivePlanReportScreenBinding = DataBindingUtil.inflate(inflater, R.layout.achive_plan_report_screen , container, false);
        // Both callbacks are set before any request is sent, so replies and row events are routed
        // to this instance.
        callback=this;
        updateAdaptercallback=this;
        appDataPresenter=new AppDataPresenter(getActivity());

        parreport_frmdate_picker=achivePlanReportScreenBinding.parreportFrmdatePicker;
        parreport_todate_picker=achivePlanReportScreenBinding.parreportTodatePicker;
        parreport_employee_section=achivePlanReportScreenBinding.parreportEmployeeSection;
        parreport_emp_code_input=achivePlanReportScreenBinding.parreportEmpCodeInput;
        parreport_employee_spinner=achivePlanReportScreenBinding.parreportEmployeeSpinner;
        parreport_emp_spinner_layout=achivePlanReportScreenBinding.parreportEmpSpinnerLayout;
        parreport_list=achivePlanReportScreenBinding.parreportList;
        parreport_radiogrp=achivePlanReportScreenBinding.parreportRadiogrp;
        parreport_today_btn=achivePlanReportScreenBinding.parreportTodayBtn;
        parreport_consolidate_btn=achivePlanReportScreenBinding.parreportConsolidateBtn;
        parreport_plan_count=achivePlanReportScreenBinding.parreportPlanCount;
        parreport_achieve_count=achivePlanReportScreenBinding.parreportAchieveCount;
        parreport_resulttag=achivePlanReportScreenBinding.parreportResulttag;
        date_lay=achivePlanReportScreenBinding.pardateLay;
        // Checking today hides the date range, and checking consolidate shows it. searchData only
        // reads whether the today button is checked, so any state other than today is handled as a
        // consolidated range.
        parreport_radiogrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i==R.id.parreport_today_btn){
                      if(parreport_today_btn.isChecked()){
                         date_lay.setVisibility(View.GONE);
                      }
                }else if(i==R.id.parreport_consolidate_btn){
                    if(parreport_consolidate_btn.isChecked()){
                         date_lay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // While the To view still shows its placeholder, getDate is called with an empty string;
        // once a To date is picked, that date text is passed to AppUtilities.getDatePrev instead.
        parreport_frmdate_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(parreport_todate_picker.getText().toString().equals("To Date")){
                    AppUtilities.getDate(parreport_frmdate_picker,"",getActivity(),false);
                }else{
                    AppUtilities.getDatePrev(parreport_frmdate_picker,parreport_todate_picker.getText().toString(),getActivity(),false);
                }


            }
        });

        // Passes the picked From date to getDate, or an empty string while the From view still
        // shows its placeholder.
        parreport_todate_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(parreport_frmdate_picker.getText().toString().equals("From Date")){
                    AppUtilities.getDate(parreport_todate_picker,"",getActivity(),false);
                }else{
                    AppUtilities.getDate(parreport_todate_picker,parreport_frmdate_picker.getText().toString(),getActivity(),false);
                }

            }
        });



        // The options popup opens only for usertype "6" or "0". For other users the button does
        // nothing, and more_opn keeps its current value. The usertype is read from a new presenter
        // on every click.
        achivePlanReportScreenBinding.parreportMoreopnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDataPresenter appDataPresenter=new AppDataPresenter(getActivity());
                String usertype=appDataPresenter.getStrValue(appDataPresenter.usertype);
                if(usertype.equals("6")||usertype.equals("0")){
                    initiatePopupWindow();
                }
            }
        });

        // Errors thrown while a search request is being built or sent are shown in an error dialog
        // instead of being rethrown.
        achivePlanReportScreenBinding.parreportSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    searchData();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(),e);
                }
            }
        });

        // getEmployeeList replaces this tag with "ListUser" when a network is available. Without a
        // network the tag stays "getemployeelist" and no request is sent.
        post_tag="getemployeelist";

        try {
            getEmployeeList();
        } catch (Exception e) {

            AppUtilities.showErrorDialog(getActivity(),e);
        }



        return achivePlanReportScreenBinding.getRoot();

    }

    /**
     * In range mode both dates must be picked first. For example, with today unchecked, both dates
     * picked, more_opn "team" and spinner position 3, this calls getReportList(empcode_array[3],
     * "consolidate", ""), and the range is then read from the two date views. If one date is
     * missing, only a message is shown and nothing is sent.
     */
    private void searchData() throws Exception {
        if(!parreport_today_btn.isChecked()){
            if(parreport_frmdate_picker.getText().toString().equals("From Date")){
                AppUtilities.showMessageDialog(getActivity(),"Select From Date ! ");
            }else if(parreport_todate_picker.getText().toString().equals("To Date")){
                 AppUtilities.showMessageDialog(getActivity(),"Select To Date ! ");
            }else if(more_opn.equals("")){
                post_tag="getdata";
                getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),"consolidate","");
            }else if(more_opn.equals("team")){
                // Position 0 is the "All Employee" entry. It sends an empty EmpCode with allteam
                // "12" rather than the "0" stored at empcode_array[0].
                if(parreport_employee_spinner.getSelectedItemPosition()==0){
                    post_tag="getdata";
                    getReportList("","consolidate","12");
                }else if(empcode_array==null){
                    // No employee list has arrived, so there is no employee to choose.
                    AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                }else{
                    post_tag="getdata";
                    getReportList(empcode_array[parreport_employee_spinner.getSelectedItemPosition()],"consolidate","");
                }
            }else if(more_opn.equals("emp")){
                // An empty code field shows a prompt instead of a request; the text is sent
                // without trimming.
                if(parreport_emp_code_input.getText().toString().equals("")){
                    AppUtilities.showMessageDialog(getActivity(),"Kindly give employee code");
                }else{
                    post_tag="getdata";
                    getReportList(parreport_emp_code_input.getText().toString(),"consolidate","");
                }
            }
        }else{
            // Today mode skips the date checks and passes the current date from AppUtilities,
            // which getReportList uses as both FromDate and ToDate.
            if(more_opn.equals("")){
                post_tag="getdata";
                getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode), AppUtilities.getCurrentDate(),"");
            }else if(more_opn.equals("team")){
                if(parreport_employee_spinner.getSelectedItemPosition()==0){
                    post_tag="getdata";
                    getReportList("", AppUtilities.getCurrentDate(),"12");
                }else if(empcode_array==null){
                    AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                }else{
                    post_tag="getdata";
                    getReportList(empcode_array[parreport_employee_spinner.getSelectedItemPosition()], AppUtilities.getCurrentDate(),"");
                }
            }else if(more_opn.equals("emp")){
                if(parreport_emp_code_input.getText().toString().equals("")){
                    AppUtilities.showMessageDialog(getActivity(),"Kindly give employee code");
                }else{
                    post_tag="getdata";
                    getReportList(parreport_emp_code_input.getText().toString(), AppUtilities.getCurrentDate(),"");
                }
            }
        }
    }

    /**
     * Without a network nothing is sent and no message appears, so the spinner keeps whatever
     * adapter it already has.
     */
    public void getEmployeeList() throws Exception {
        if (AppUtilities.checkNetwork(
                getActivity())) {
            post_tag="ListUser";
            // Asks for users with the stored userid, the sessionkey and "0". The reply goes
            // through the wrapper below rather than straight to getResponse.
            UserMethods.ListUser(
                    appDataPresenter.getStrValue(
                            appDataPresenter.userid),
                    appDataPresenter.getStrValue(
                            appDataPresenter.sessionkey),"0",
                    new ApiDataInterface() {
                        @Override
                        public void getResponse(String response) {
                            // A search sent before this reply has moved post_tag on: the reply is
                            // still read as the employee list, and the search keeps its tag.
                            String search_tag=post_tag;
                            post_tag="ListUser";
                            PlanAchieveReportFrag.this.getResponse(response);
                            post_tag=search_tag;
                        }
                    });
        }
    }

    /**
     * date is either the literal "consolidate", which reads the range from the two date views, or
     * a concrete date used as both FromDate and ToDate. allteam is never sent. Both branches
     * compare usertype with "0".
     */
    public void getReportList(String emp_code,String date,String allteam) throws Exception{
        JSONObject reqObj = new JSONObject();
        try {
            if(allteam.equals("")){
                // Reporting carries the usercode only when usertype is not "0" and the request
                // covers a consolidated range. Single-day requests, and all requests from usertype
                // "0", send an empty Reporting. For example, usertype "6" with "consolidate" sends
                // Reporting equal to the user's code.
                if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("0")){
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",parreport_frmdate_picker.getText().toString())
                                .put("ToDate",parreport_todate_picker.getText().toString())
                                .put("Reporting","");
                    }else{
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",date)
                                .put("ToDate",date)
                                .put("Reporting","");
                    }
                }else{
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",parreport_frmdate_picker.getText().toString())
                                .put("ToDate",parreport_todate_picker.getText().toString())
                                .put("Reporting",appDataPresenter.getStrValue(appDataPresenter.usercode));
                    }else{
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",date)
                                .put("ToDate",date)
                                .put("Reporting","");
                    }
                }


            }else{
                if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("0")){
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",parreport_frmdate_picker.getText().toString())
                                .put("ToDate",parreport_todate_picker.getText().toString())
                                .put("Reporting","");
                    }else{
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",date)
                                .put("ToDate",date)
                                .put("Reporting","");
                    }
                }else{
                    if(date.equals("consolidate")){
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",parreport_frmdate_picker.getText().toString())
                                .put("ToDate",parreport_todate_picker.getText().toString())
                                .put("Reporting",appDataPresenter.getStrValue(appDataPresenter.usercode));
                    }else{
                        reqObj.put("sessionkey",appDataPresenter.getStrValue(appDataPresenter.sessionkey))
                                .put("userid",appDataPresenter.getStrValue(appDataPresenter.userid))
                                .put("EmpCode",emp_code)
                                .put("FromDate",date)
                                .put("ToDate",date)
                                .put("Reporting","");
                    }
                }


            }
        } catch (JSONException e) {
            // On a JSONException only a log entry is written, and the request is still sent with
            // whatever keys were put before the failure.
            Log.e("err", e.getMessage() );
        }
        // Passing this as the callback routes the reply to getResponse, which reads it as report
        // rows while post_tag is "getdata".
        BeatPlanMethod.ListBitPlanAcievement(
                reqObj,
                this
        );
    }

    /**
     * Builds the options popup each time it is called, so its labels and listeners are new on
     * every opening. my_report, team_report and the other popup view fields always refer to the
     * latest popup.
     */
    private void initiatePopupWindow() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.moe_option_dialog_screen,null);
            // Full width and content height; the last argument makes the popup focusable so it
            // receives key and touch input.
            final PopupWindow pw = new PopupWindow(
                    layout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

            // The background drawable together with outside touchability lets a touch outside the
            // popup dismiss it.
            pw.setBackgroundDrawable(new BitmapDrawable());
            pw.setOutsideTouchable(true);
            pw.showAtLocation(layout, Gravity.CENTER, 0, 0);

            my_report=layout.findViewById(R.id.moreopn_myreport);
            team_report=layout.findViewById(R.id.moreopn_teamreport);
            search_emp=layout.findViewById(R.id.moreopn_empreport);
            my_report_btn=layout.findViewById(R.id.moreopn_myreport_btn);
            team_report_btn=layout.findViewById(R.id.moreopn_teamreport_btn);
            search_emp_btn=layout.findViewById(R.id.moreopn_empreport_btn);
            // On opening, the current choice is highlighted in yellow, the other two options are
            // tinted colorAccent, and the employee section is set to match: hidden for the own
            // report, spinner for team, code field for a single employee.
            if(more_opn.equals("")){
                my_report.setTextColor(getResources().getColor(R.color.yellow));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                parreport_employee_section.setVisibility(View.GONE);
            }else if(more_opn.equals("team")){
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.yellow));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                parreport_employee_section.setVisibility(View.VISIBLE);
                parreport_emp_spinner_layout.setVisibility(View.VISIBLE);
                parreport_emp_code_input.setVisibility(View.GONE);
            }else if(more_opn.equals("emp")){
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.yellow));
                parreport_employee_section.setVisibility(View.VISIBLE);
                parreport_emp_spinner_layout.setVisibility(View.GONE);
                parreport_emp_code_input.setVisibility(View.VISIBLE);
            }

            // Each option sets more_opn, repaints the labels, switches the employee section and
            // closes the popup. No search runs until the search button is pressed.
            my_report_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn="";
                    my_report.setTextColor(getResources().getColor(R.color.yellow));
                    team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                    parreport_employee_section.setVisibility(View.GONE);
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
                    parreport_employee_section.setVisibility(View.VISIBLE);
                    parreport_emp_spinner_layout.setVisibility(View.VISIBLE);
                    parreport_emp_code_input.setVisibility(View.GONE);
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
                    parreport_employee_section.setVisibility(View.VISIBLE);
                    parreport_emp_spinner_layout.setVisibility(View.GONE);
                    parreport_emp_code_input.setVisibility(View.VISIBLE);
                    pw.dismiss();
                }
            });


        } catch (Exception e) {
            // Any failure while building the popup is only printed, and the screen stays
            // unchanged.
            e.printStackTrace();
        }
    }



    @Override
    public void getResponse(String response) {

        // Logs each reply under the current tag, which shows which parser will handle it.
        Log.e(post_tag,response);
        // The literal "error" is the failure signal from the request helpers, and it gets a retry
        // prompt instead of parsing.
        if (response.equals("error")) {
            AppUtilities.showMessageDialog(
                    getActivity(),
                    "Something went wrong! Please try again."
            );
        } else {
            try {
                // Both kinds of reply must be JSON arrays. Any other text throws JSONException and
                // ends in the parsing error dialog below.
                JSONArray array=new JSONArray(response);
                if(post_tag.equals("ListUser")){
                    // One extra slot is kept for "All Employee". For example, 3 reply rows give
                    // arrays of length 4, with reply row 0 stored at index 1.
                    empcode_array=new String[array.length()+1];
                    name_array=new String[array.length()+1];
                    empcode_array[0]="0";
                    name_array[0]="All Employee";
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        // The spinner shows the full usernamewithcode text, while the code stored
                        // at the same index keeps only the part before "[". For example, "AB12
                        // [Area]" gives "AB12".
                        name_array[i+1]=obj.getString("usernamewithcode");
                        // employee code is the text before the first "["
                        empcode_array[i+1]=(obj.getString("usernamewithcode").substring(0,obj.getString("usernamewithcode").indexOf("["))).trim();
                    }
                    spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,name_array);
                    parreport_employee_spinner.setAdapter(spinnerArrayAdapter);
                }else{
                    // Cleared first so the list and counts reflect only the latest reply.
                    beatplan_data.clear();
                    int plan_count=0;
                    int achievecount=0;
                    for(int i=0;i<array.length();i++){
                        JSONObject obj=array.getJSONObject(i);
                        // The name column combines the two fields as username(usercode).
                        beatplan_data.add(new PlanAchieveReportData(
                                obj.getString("bitplanid"),
                                obj.getString("username")+"("+obj.getString("usercode")+")",
                                obj.getString("plandate"),
                                obj.getString("locationname"),
                                obj.getString("locationaddress"),
                                obj.getString("visitaddress"),
                                obj.getString("contactperson"),
                                obj.getString("contactno"),
                                obj.getString("emailid"),
                                obj.getString("status")
                        ));

                        // A status that contains "Closed" anywhere counts as achieved.
                        if(obj.getString("status").contains("Closed")){
                            achievecount=achievecount+1;
                        }else{
                            plan_count=plan_count+1;
                        }

                    }
                    // A new adapter and layout manager are created on every reply, so earlier row
                    // views are not reused.
                    adapter = new PlanAchieveReportAdap(
                            getActivity(),
                            beatplan_data,updateAdaptercallback
                            );
                    LinearLayoutManager verticalLayoutManager =
                            new LinearLayoutManager(
                                    getActivity(),
                                    LinearLayoutManager.VERTICAL,
                                    false
                            );
                    parreport_list.setLayoutManager(verticalLayoutManager);
                    parreport_list.setAdapter(adapter);
                    // The listener removes itself before doing anything, so the fade runs once for
                    // this layout pass and not on every later draw. Child i fades in over 700 ms
                    // after a delay of i*50 ms, so the fourth visible row (i=3) starts after 150
                    // ms. Returning true lets the frame draw.
                    parreport_list.getViewTreeObserver().addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    parreport_list.getViewTreeObserver().removeOnPreDrawListener(this);

                                    for (int i = 0; i < parreport_list.getChildCount(); i++) {
                                        View v = parreport_list.getChildAt(i);
                                        v.setAlpha(0.0f);
                                        v.animate().alpha(1.0f)
                                                .setDuration(700)
                                                .setStartDelay(i * 50)
                                                .start();
                                    }

                                    return true;
                                }
                            });

                    // Plan shows the total row count, closed rows included, and Achieve shows only
                    // the closed rows. For example, 5 rows with 2 closed display "Plan : 5" and
                    // "Achieve : 2".
                    parreport_plan_count.setText("Plan : "+beatplan_data.size());
                    parreport_achieve_count.setText("Achieve : "+achievecount);

                    // An empty reply still replaces the list and sets both counts to zero before
                    // the message appears.
                    if(beatplan_data.size()==0){
                        AppUtilities.showMessageDialog(
                                getActivity(),
                                "Data notFound! "
                        );
                    }
                    // The result label follows more_opn as it is when the reply arrives, not when
                    // the request was sent.
                    if(more_opn.equals("")){
                        parreport_resulttag.setText("Search Result :(My Report)");
                    }else if(more_opn.equals("team")){
                        // For team searches the label shows the spinner's selected text, either
                        // "All Employee" or the full usernamewithcode entry.
                        parreport_resulttag.setText("Search Result :("+parreport_employee_spinner.getSelectedItem().toString()+")");
                    }else if(more_opn.equals("emp")){
                        parreport_resulttag.setText("Search Result :("+parreport_emp_code_input.getText().toString()+")");
                    }

                }


            } catch (JSONException e) {
                // Only JSONException is caught here.
                AppUtilities.showMessageDialog(
                        getActivity(),
                        "Parsing error occurred! "
                );
            }
        }
    }

    /**
     * Called by the report adapter with a row position into beatplan_data, and reads the static
     * event_tag to decide whether the event is a call.
     */
    @Override
    public void updateADap(int position) {
        if(event_tag.equals("call")){
            // The permission is checked on every call event. When it is granted, ACTION_CALL dials
            // the row's contact number right away.
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.CALL_PHONE);
            if(permissionCheck == PackageManager.PERMISSION_GRANTED){
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:"+beatplan_data.get(position).getContact_number()));
                startActivity(callIntent);
            }else{
                // The permission request is made on the hosting activity with request code 6, so
                // its result goes to the activity; number keeps the pending contact number
                // meanwhile.
                number = beatplan_data.get(position).getContact_number();
                ActivityCompat.requestPermissions(getActivity(),
                        new String[] { Manifest.permission.CALL_PHONE },
                        6);
            }

            // Reset in both the granted and the requested cases, so the next row event that is not
            // a call reruns the search.
            event_tag="";
        }else{
            // Any other row event reruns the current search with the same checks and branches as
            // searchData; only the employee-code prompt text differs.
            try {
                if(!parreport_today_btn.isChecked()){
                    if(parreport_frmdate_picker.getText().toString().equals("From Date")){
                        AppUtilities.showMessageDialog(getActivity(),"Select From Date ! ");
                    }else if(parreport_todate_picker.getText().toString().equals("To Date")){
                        AppUtilities.showMessageDialog(getActivity(),"Select To Date ! ");
                    }else if(more_opn.equals("")){
                        post_tag="getdata";
                        getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode),"consolidate","");
                    }else if(more_opn.equals("team")){
                        // Position 0 again means all employees, sent as an empty EmpCode with
                        // allteam "12".
                        if(parreport_employee_spinner.getSelectedItemPosition()==0){
                            post_tag="getdata";
                            getReportList("","consolidate","12");
                        }else if(empcode_array==null){
                            AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                        }else{
                            post_tag="getdata";
                            getReportList(empcode_array[parreport_employee_spinner.getSelectedItemPosition()],"consolidate","");
                        }
                    }else if(more_opn.equals("emp")){
                        if(parreport_emp_code_input.getText().toString().equals("")){
                            AppUtilities.showMessageDialog(getActivity(),"Kindly give employee code! ");
                        }else{
                            post_tag="getdata";
                            getReportList(parreport_emp_code_input.getText().toString(),"consolidate","");
                        }
                    }
                }else{
                    if(more_opn.equals("")){
                        post_tag="getdata";
                        getReportList(appDataPresenter.getStrValue(appDataPresenter.usercode), AppUtilities.getCurrentDate(),"");
                    }else if(more_opn.equals("team")){
                        if(parreport_employee_spinner.getSelectedItemPosition()==0){
                            post_tag="getdata";
                            getReportList("", AppUtilities.getCurrentDate(),"12");
                        }else if(empcode_array==null){
                            AppUtilities.showMessageDialog(getActivity(),"No User Data found!");
                        }else{
                            post_tag="getdata";
                            getReportList(empcode_array[parreport_employee_spinner.getSelectedItemPosition()], AppUtilities.getCurrentDate(),"");
                        }
                    }else if(more_opn.equals("emp")){
                        if(parreport_emp_code_input.getText().toString().equals("")){
                            AppUtilities.showMessageDialog(getActivity(),"Kindly give employee code! ");
                        }else{
                            post_tag="getdata";
                            getReportList(parreport_emp_code_input.getText().toString(), AppUtilities.getCurrentDate(),"");
                        }
                    }
                }
            } catch (Exception e) {
                // Errors from building or sending the request are shown in an error dialog, and
                // the list keeps its last contents.
                AppUtilities.showErrorDialog(getActivity(),e);
            }

        }

    }
}
