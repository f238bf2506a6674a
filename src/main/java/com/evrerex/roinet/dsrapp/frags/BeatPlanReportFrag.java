/*
 * A report screen lets the user pick a date range, choose whose beat plans to list, and shows the
 * server's reply in a list with a staggered fade-in. The employee list is fetched once when the
 * view is built and fills a spinner. Each search goes to BeatPlanMethod.ListBitPlan. Both replies
 * arrive through getResponse, which chooses how to parse the JSON array by the post_tag field, so
 * each request must set that tag before it is sent. Tapping a row either opens an upload screen
 * for that row's location or places a phone call to its contact number.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.adapters.BeatPlanReportADap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.BeatplanReportScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the callback for both API replies and list row taps, so getResponse and
 * listItemClicked are the only ways data and clicks flow back into this screen.
 */
public class BeatPlanReportFrag extends Fragment implements ApiDataInterface, ListItemClickCallback {

    private BeatplanReportScreenBinding beatplanReportScreenBinding;
    private Snackbar snackbar;
    private View Mroot;
    private ApiDataInterface callback;
    /**
     * Holds the tag of the request whose reply getResponse should parse next: "ListUser" for the
     * employee list and "getbeatplanlist" for a search. Any other value makes getResponse ignore a
     * reply that parses as an array.
     */
    private String post_tag = "";
    private AppDataPresenter appDataPresenter;
    private BeatPlanReportADap adapter;
    /**
     * Keeps the rows of the last search; the adapter is built on this list and row positions from
     * listItemClicked index into it, so it must not be changed between a render and a tap.
     */
    private ArrayList<BeatPlanData> beatplan_data = new ArrayList<>();
    private ArrayAdapter<String> spinnerArrayAdapter;
    /**
     * Parallel arrays filled from the employee-list reply. Index i in the spinner shows
     * name_array[i], and the search sends empcode_array[i]. Slot 0 is the added "All Employee"
     * entry, and both stay null until a reply arrives.
     */
    private String[] empcode_array, name_array;
    /**
     * more_opn selects the report mode: "" for the user's own plans, "team" to pick an employee
     * from the spinner, and "emp" to type an employee code. The popup sets it, and the search
     * button and hitListBitPlan read it.
     */
    private String emp_code = "", more_opn = "";
    /**
     * Public static values written when a row is tapped: the number to call, a tag for the pending
     * action, and the tapped location id. They outlive this instance and can be read after it is
     * gone.
     */
    public static String number = "", event_tag = "", locationId = "";
    TextView my_report, team_report, search_emp;
    LinearLayout my_report_btn, team_report_btn, search_emp_btn;
    /**
     * Static handle to the live instance as a row-click callback, so code holding no reference to
     * this fragment can reach listItemClicked.
     */
    public static ListItemClickCallback updateAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        beatplanReportScreenBinding = DataBindingUtil.inflate(
                inflater, R.layout.beatplan_report_screen, container, false);
        // updateAdapter is static; it is cleared again when the view is destroyed.
        callback = this;
        updateAdapter = this;
        appDataPresenter = new AppDataPresenter(getActivity());

        // Choosing any spinner entry clears the typed code, because the search gives a non-empty
        // typed code priority over the spinner.
        beatplanReportScreenBinding.bprEmployeeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                beatplanReportScreenBinding.bprEmpCodeInput.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The From date is bounded by the To date only after a To date has been picked, which is
        // detected by the label no longer being the "To Date" placeholder.
        beatplanReportScreenBinding.bprFrmDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beatplanReportScreenBinding.bprToDatePicker.getText().toString().equals("To Date")) {
                    getDate(beatplanReportScreenBinding.bprFrmDatePicker, "", getActivity(), false);
                } else {
                    // The chosen To date text is passed as the bound for the From date, as a
                    // dd/MM/yyyy string.
                    AppUtilities.getDatePrev(beatplanReportScreenBinding.bprFrmDatePicker, beatplanReportScreenBinding.bprToDatePicker.getText().toString(), getActivity(), false);
                }
            }
        });

        // The To date picker checks against the From date once one is set. getDate then accepts a
        // pick only if it is on or after that From date.
        beatplanReportScreenBinding.bprToDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beatplanReportScreenBinding.bprFrmDatePicker.getText().toString().equals("From Date")) {
                    getDate(beatplanReportScreenBinding.bprToDatePicker, "", getActivity(), false);
                } else {
                    // The From label's text is used as the lower bound; it is in the dd/MM/yyyy
                    // form that getDate writes and compareDates parses.
                    getDate(beatplanReportScreenBinding.bprToDatePicker, beatplanReportScreenBinding.bprFrmDatePicker.getText().toString(), getActivity(), false);
                }
            }
        });


        // A search needs both dates chosen, checked by comparing each label with its placeholder
        // text. The mode then decides which employee code, if any, is sent.
        beatplanReportScreenBinding.bprSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beatplanReportScreenBinding.bprFrmDatePicker.getText().toString().equals("From Date")) {
                    AppUtilities.showMessageDialog(getActivity(), "Select From date!");
                } else if (beatplanReportScreenBinding.bprToDatePicker.getText().toString().equals("To Date")) {
                    AppUtilities.showMessageDialog(getActivity(), "Select To date!");
                } else {
                    // In own-report mode no code is needed; hitListBitPlan uses the stored user
                    // code and ignores its argument.
                    if (more_opn.equals("")) {
                        post_tag = "getbeatplanlist";
                        try {
                            hitListBitPlan("");
                        } catch (Exception e) {
                            AppUtilities.showErrorDialog(getActivity(), e);
                        }
                    } else {
                        // A typed code wins over the spinner. The spinner is consulted only while
                        // the code field is empty.
                        if (beatplanReportScreenBinding.bprEmpCodeInput.getText().toString().equals("")) {
                            // Spinner position 0 is "All Employee", and for it an empty code
                            // string is sent rather than the "0" stored in empcode_array[0].
                            if (beatplanReportScreenBinding.bprEmployeeSpinner.getSelectedItemPosition() == 0) {
                                try {
                                    hitListBitPlan("");
                                } catch (Exception e) {
                                    AppUtilities.showErrorDialog(getActivity(), e);
                                }
                            } else if (empcode_array == null) {
                                // No employee list has arrived, so there is no employee to choose.
                                AppUtilities.showMessageDialog(getActivity(), "No User Data found!");
                            } else {
                                post_tag = "getbeatplanlist";
                                try {
                                    // The spinner was filled from name_array, so the same position
                                    // in empcode_array gives that employee's code. For example,
                                    // position 2 sends the code parsed from the second entry of
                                    // the reply.
                                    hitListBitPlan(empcode_array[beatplanReportScreenBinding.bprEmployeeSpinner.getSelectedItemPosition()]);
                                } catch (Exception e) {
                                    AppUtilities.showErrorDialog(getActivity(), e);
                                }
                            }
                        } else {
                            post_tag = "getbeatplanlist";
                            try {
                                // The typed text is sent as entered, with no trimming or format
                                // check.
                                hitListBitPlan(beatplanReportScreenBinding.bprEmpCodeInput.getText().toString());
                            } catch (Exception e) {
                                AppUtilities.showErrorDialog(getActivity(), e);
                            }
                        }
                    }
                }
            }
        });

        // The mode popup opens only for user types "6" and "0". For any other type the button does
        // nothing, and more_opn stays "" for own-report mode.
        beatplanReportScreenBinding.bprReportMoreopnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDataPresenter appDataPresenter = new AppDataPresenter(getActivity());
                String usertype = appDataPresenter.getStrValue(appDataPresenter.usertype);
                if (usertype.equals("6") || usertype.equals("0"))
                    initiatePopupWindow();
            }
        });
        // The tag is set again inside getEmployeeList, but only when the network check passes.
        // Without a network no request is sent and the tag stays at this value.
        post_tag = "getemployeelist";
        try {
            getEmployeeList();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
        return beatplanReportScreenBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        updateAdapter = null;
    }

    /**
     * Shows a date picker that opens on today. If date is empty any pick is written to text as
     * dd/MM/yyyy. Otherwise the pick is written only when compareDates finds it on or after date,
     * and a toast is shown for a pick earlier than date or a parse failure.
     */
    private void getDate(final TextView text, final String date, final Activity context, final boolean status) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String mnth = "", day = "";
                        // DatePicker months are zero-based, so 1 is added. Month and day are
                        // zero-padded to two digits: monthOfYear 2 becomes "03" and dayOfMonth 5
                        // becomes "05", giving "05/03/" plus the year.
                        int i = monthOfYear + 1;
                        if (i < 10)
                            mnth = "0" + i;
                        else
                            mnth = i + "";

                        if (dayOfMonth < 10)
                            day = "0" + dayOfMonth;
                        else
                            day = dayOfMonth + "";

                        // An empty bound means no other date is set yet, so the pick is accepted
                        // as is.
                        if (date.equals("")) {
                            text.setText(day + "/" + mnth + "/" + year);
                        } else {
                            // date is passed first, so "true" means the pick falls on or after the
                            // bound. The comparison is run again for each branch, parsing both
                            // strings each time.
                            if (compareDates(date, day + "/" + mnth + "/" + year).equals("true")) {
                                text.setText(day + "/" + mnth + "/" + year);
                            } else if (compareDates(date, day + "/" + mnth + "/" + year).equals("false")) {
                                Toast.makeText(context, "Invalid Date!!!", Toast.LENGTH_SHORT).show();
                            } else if (compareDates(date, day + "/" + mnth + "/" + year).equals("error")) {
                                Toast.makeText(context, "Some thing went wrong , Try Again!!!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, mYear, mMonth, mDay);

        // When status is true, days before the current moment are disabled in the picker; every
        // caller in this file passes false.
        if (status)
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Parses both strings as dd/MM/yyyy and returns "false" when d1 is after d2 and "true" when d1
     * is before or equal to d2. It returns "error" if either string fails to parse, so the caller
     * can tell a bad range from unreadable input.
     */
    private String compareDates(String d1, String d2) {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            // Exactly one of after, before and equals holds for two parsed dates, so result is
            // never left empty once both parses succeed.
            if (date1.after(date2)) {
                result = "false";
            }

            if (date1.before(date2)) {
                result = "true";
            }

            if (date1.equals(date2)) {
                result = "true";
            }
        } catch (ParseException ex) {
            result = "error";
        }

        return result;
    }

    /**
     * Shows a centred, full-width popup with three mode buttons. The current more_opn is marked in
     * yellow, and the employee section of the main screen is set to match it. Each button sets the
     * mode, updates the colours and section, then dismisses the popup. Any exception is only
     * printed, so the popup may simply not appear.
     */
    private void initiatePopupWindow() {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.moe_option_dialog_screen, null);
            // The last argument makes the popup focusable, so it takes input until dismissed.
            final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable is set along with outside-touchable so that a touch outside
            // the popup can dismiss it.
            pw.setBackgroundDrawable(new BitmapDrawable());
            pw.setOutsideTouchable(true);
            pw.showAtLocation(layout, Gravity.CENTER, 0, 0);

            my_report = layout.findViewById(R.id.moreopn_myreport);
            team_report = layout.findViewById(R.id.moreopn_teamreport);
            search_emp = layout.findViewById(R.id.moreopn_empreport);

            my_report_btn = layout.findViewById(R.id.moreopn_myreport_btn);
            team_report_btn = layout.findViewById(R.id.moreopn_teamreport_btn);
            search_emp_btn = layout.findViewById(R.id.moreopn_empreport_btn);


            // The highlight and layout are restored from more_opn each time the popup opens,
            // because the popup views are created anew on each call.
            if (more_opn.equals("")) {
                my_report.setTextColor(getResources().getColor(R.color.yellow));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.GONE);
            } else if (more_opn.equals("team")) {
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.yellow));
                search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.VISIBLE);
                beatplanReportScreenBinding.bprSpinnerLayout.setVisibility(View.VISIBLE);
                beatplanReportScreenBinding.bprEmpCodeInput.setVisibility(View.GONE);
            } else if (more_opn.equals("emp")) {
                my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                search_emp.setTextColor(getResources().getColor(R.color.yellow));
                beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.VISIBLE);
                beatplanReportScreenBinding.bprSpinnerLayout.setVisibility(View.GONE);
                beatplanReportScreenBinding.bprEmpCodeInput.setVisibility(View.VISIBLE);
            }

            // Own report: the employee section is hidden entirely, and the search sends no
            // employee code.
            my_report_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn = "";
                    my_report.setTextColor(getResources().getColor(R.color.yellow));
                    team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                    beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.GONE);
                    pw.dismiss();
                }
            });

            // Team mode shows the spinner and hides the typed-code field, so the search takes its
            // code from the spinner while the field stays empty.
            team_report_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn = "team";
                    my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    team_report.setTextColor(getResources().getColor(R.color.yellow));
                    search_emp.setTextColor(getResources().getColor(R.color.colorAccent));
                    beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.VISIBLE);
                    beatplanReportScreenBinding.bprSpinnerLayout.setVisibility(View.VISIBLE);
                    beatplanReportScreenBinding.bprEmpCodeInput.setVisibility(View.GONE);
                    pw.dismiss();
                }
            });

            // Employee mode shows the typed-code field and hides the spinner. The search uses the
            // typed code, or falls back to the spinner's current position if the field is left
            // empty.
            search_emp_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    more_opn = "emp";
                    my_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    team_report.setTextColor(getResources().getColor(R.color.colorAccent));
                    search_emp.setTextColor(getResources().getColor(R.color.yellow));
                    beatplanReportScreenBinding.bprReportEmployeeSection.setVisibility(View.VISIBLE);
                    beatplanReportScreenBinding.bprSpinnerLayout.setVisibility(View.GONE);
                    beatplanReportScreenBinding.bprEmpCodeInput.setVisibility(View.VISIBLE);
                    pw.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the progress bar and requests beat plans for the From and To label texts, which are
     * dd/MM/yyyy strings. The reply comes back to getResponse, so post_tag is set here for every
     * caller.
     */
    private void hitListBitPlan(String emp_code) throws Exception {
        showHideProcess(0);
        post_tag = "getbeatplanlist";
        // In own-report mode the stored user code is sent and the emp_code argument is ignored; in
        // the other modes the argument is sent, even when it is empty.
        if (more_opn.equals("")) {
            BeatPlanMethod.ListBitPlan(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    appDataPresenter.getStrValue(appDataPresenter.usercode), beatplanReportScreenBinding.bprFrmDatePicker.getText().toString(), beatplanReportScreenBinding.bprToDatePicker.getText().toString(),
                    this);
        } else {
            BeatPlanMethod.ListBitPlan(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    emp_code, beatplanReportScreenBinding.bprFrmDatePicker.getText().toString(), beatplanReportScreenBinding.bprToDatePicker.getText().toString(),
                    this);
        }
    }

    /**
     * Requests the user list, but only when AppUtilities.checkNetwork passes; otherwise it returns
     * without showing progress or a message. The reply goes through an anonymous callback that
     * parses it as the employee list and then restores whatever tag was current.
     */
    private void getEmployeeList() throws Exception {
        if (AppUtilities.checkNetwork(getActivity())) {
            showHideProcess(0);
            post_tag = "ListUser";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    "0", new ApiDataInterface() {
                        @Override
                        public void getResponse(String str) {
                            // A search sent before this reply has moved post_tag on: the reply is
                            // still read as the employee list, and the search keeps its tag.
                            String search_tag = post_tag;
                            post_tag = "ListUser";
                            BeatPlanReportFrag.this.getResponse(str);
                            post_tag = search_tag;
                        }
                    });
        }
    }

    /**
     * Flag 0 shows the progress bar, and any other value hides it. getResponse passes 1 for every
     * reply, including errors.
     */
    public void showHideProcess(int flag) {
        if (flag == 0) {
            beatplanReportScreenBinding.bprProcessbar.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            beatplanReportScreenBinding.bprProcessbar.setVisibility(View.GONE);
        } else {
            beatplanReportScreenBinding.bprProcessbar.setVisibility(View.GONE);
        }
    }

    /**
     * this method is callback for containing API response
     *
     * @param str is response string
     */
    @Override
    public void getResponse(String str) {
        // Progress is hidden before anything else, so the bar disappears even when the reply turns
        // out to be an error or cannot be parsed.
        Log.e("str", str);
        showHideProcess(1);
        try {
            // The literal string "error" is the failure signal from the request layer; anything
            // else is expected to be a JSON array.
            if (str.equals("error")) {
                snackbar = Snackbar.make(beatplanReportScreenBinding.getRoot(), "Something went wrong! Please try again.", Snackbar.LENGTH_SHORT);
                snackbar.show();
            } else {
                try {
                    // A reply that is not a JSON array, or a row lacking one of the keys read
                    // below, throws JSONException, and its message is shown in a snackbar.
                    JSONArray array = new JSONArray(str);
                    // Routing depends on post_tag, a single field holding the tag of the last
                    // request started; only the employee-list reply sets it back to "ListUser"
                    // for its own parse, since a search may have been sent before it arrived.
                    if (post_tag.equals("ListUser")) {
                        // Both arrays get one extra slot for the "All Employee" entry at index 0,
                        // so reply row i lands at index i + 1.
                        empcode_array = new String[array.length() + 1];
                        name_array = new String[array.length() + 1];
                        empcode_array[0] = "0";
                        name_array[0] = "All Employee";
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            name_array[i + 1] = obj.getString("usernamewithcode");
                            // The code is the text before the first "[" in usernamewithcode,
                            // trimmed. For example, "E101 [Name]" gives "E101", while the full
                            // string is what the spinner shows.
                            empcode_array[i + 1] = obj.getString("usernamewithcode").substring(0, obj.getString("usernamewithcode").indexOf("[")).trim();
                        }
                        spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, name_array);
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        beatplanReportScreenBinding.bprEmployeeSpinner.setAdapter(spinnerArrayAdapter);
                    } else if (post_tag.equals("getbeatplanlist")) {
                        // Old rows are cleared before adding, so each search replaces the list
                        // rather than appending to it.
                        beatplan_data.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            beatplan_data.add(new BeatPlanData(
                                    obj.getString("username") + " (" + obj.getString("usercode") + ")",
                                    obj.getString("bitplanid"),
                                    obj.getString("plandate"),
                                    obj.getString("locationid"),
                                    obj.getString("locationname"),
                                    obj.getString("locationaddress"),
                                    obj.getString("contactperson"),
                                    obj.getString("contactno"),
                                    obj.getString("emailid")));
                        }
                        // A new adapter is built on each search reply, with this fragment as its
                        // click callback, and it replaces the previous adapter.
                        adapter = new BeatPlanReportADap(getActivity(), beatplan_data, this);
                        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        beatplanReportScreenBinding.bprList.setLayoutManager(verticalLayoutManager);
                        beatplanReportScreenBinding.bprList.setAdapter(adapter);
                        // Runs once just before the next draw, after the rows are laid out, so
                        // that the children now on screen can be found and faded in.
                        beatplanReportScreenBinding.bprList.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first, so later redraws, such as
                                // scrolling, do not replay the fade.
                                beatplanReportScreenBinding.bprList.getViewTreeObserver().removeOnPreDrawListener(this);

                                for (int i = 0; i < beatplanReportScreenBinding.bprList.getChildCount(); i++) {
                                    View v = beatplanReportScreenBinding.bprList.getChildAt(i);
                                    v.setAlpha(0.0f);
                                    // Each visible row fades from transparent to opaque over 700
                                    // ms, and starts 50 ms after the one above it; the third row
                                    // (i = 2) starts after 100 ms.
                                    v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
                                }

                                // Returning true lets this frame draw, with the rows already set
                                // to transparent.
                                return true;
                            }
                        });
                    }
                } catch (JSONException e) {
                    snackbar = Snackbar.make(beatplanReportScreenBinding.getRoot(), "Parsing error occurred! " + e.getMessage(), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void listItemClicked(String tag, int position) {
        // An "upload" tap opens ClientDataUploadFrag for the row's location id, passed under the
        // key "id". Any other tag places a call to the row's contact number.
        if (tag.equals("upload")) {
            event_tag = "upload";
            locationId = beatplan_data.get(position).getLocationId();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            ClientDataUploadFrag frag = new ClientDataUploadFrag();
            Bundle bundle = new Bundle();
            bundle.putString("id", locationId);
            frag.setArguments(bundle);
            event_tag = "";
            // The upload screen is added on top of the main container rather than replacing it, so
            // this screen stays underneath, and the transaction is not put on the back stack.
            fragmentTransaction.add(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).commit();
        } else {
            // The CALL_PHONE runtime permission is checked on each tap, since it can be revoked
            // while the screen is open.
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            // The call starts at once only when the permission is already held.
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + beatplan_data.get(position).getContact_person_number()));
                startActivity(callIntent);
            } else {
                // Without the permission no call is placed here. The number and the "call" tag are
                // left in the static fields, and the permission request is sent through the
                // activity.
                number = beatplan_data.get(position).getContact_person_number();
                event_tag = "call";
                // Request code 4 identifies this permission request in the activity's result.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 4);
            }
        }
    }
}
