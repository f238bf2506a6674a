/*
 * Drives the screen where a user records a response on a lead: it loads the lead statuses, lets
 * the user pick one, and sends the chosen status, description and extra fields to the server.
 * Requests go out through LeadMethods and UserMethods with the stored user id and session key,
 * each one setting apiTAG and showing the progress bar first. The public inflate and parse methods
 * take the JSON text of those responses, rebuild the selectors and hide the bar again. Picking
 * status "3" reveals an assign-to section whose fetched users are split into RH, OPS and ASM
 * lists. selectedUserList tracks whichever of those lists the user selector shows, so isValidate
 * can map the selector's position back to a user id.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.LeadMethods;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddleadresponseBinding;
import com.evrerex.roinet.dsrapp.datamodel.LeadStatusListModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;
import com.evrerex.roinet.dsrapp.datamodel.UserTypeDataModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the screen's state between the requests and their responses; the view binding, bundle and
 * fragment manager come from the caller and are used for the presenter's whole life.
 */
public class AddLeadResponsePresenter {
    private FragmentAddleadresponseBinding fragmentAddleadresponseBinding;
    private Context context;
    private ApiDataInterface apiDataInterface;
    private AppDataPresenter appDataPresenter;
    private Bundle bundle;
    /**
     * Set just before each request to "ListStatus", "ListUser" or "AddLeadRes", so it names the
     * request sent last; it is public so code outside this class can read it.
     */
    public String apiTAG = "";
    private FragmentManager manager;
    /**
     * Filled by isValidate from the status selector's position and sent with the response.
     */
    private String statusId;
    /**
     * Stays empty unless the chosen status is "3", in which case isValidate copies the date
     * label's text into it.
     */
    public String EstimatedTat = "";
    private ArrayList<LeadStatusListModel> leadStatusListModelsArray = new ArrayList<>();
    /**
     * Starts at "0"; isValidate sets it to "0" for statuses other than "3", to the selected user's
     * id for "3", or to "" when no user is selected there.
     */
    private String LeadAssignto = "0";
    private ArrayList<UserTypeDataModel> userTypeDataModelsArray = new ArrayList<>();
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
    /**
     * Year, 0-based month and day that the TAT date picker opens on, filled by getEstTatDate.
     */
    private int fromyear;
    private int frommonth;
    private int fromday;
    /**
     * Per-type subsets of the fetched users for usertype "4", "0" and "6"; the full list above
     * keeps every user, including users of any other type.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArrayAsm = new ArrayList<>();
    private ArrayList<ListUserDataModel> listUserDataModelsArrayOps = new ArrayList<>();
    private ArrayList<ListUserDataModel> listUserDataModelsArrayRh = new ArrayList<>();
    // users currently shown in the assign-to selector
    private ArrayList<ListUserDataModel> selectedUserList = listUserDataModelsArray;

    /**
     * The status list request is sent at once; a failure to send it is shown as an error dialog
     * instead of being thrown, so the presenter is still built.
     */
    public AddLeadResponsePresenter(FragmentAddleadresponseBinding fragmentAddleadresponseBinding, Context context, Bundle bundle, ApiDataInterface apiDataInterface, FragmentManager manager) {
        this.fragmentAddleadresponseBinding = fragmentAddleadresponseBinding;
        this.context = context;
        this.bundle = bundle;
        this.apiDataInterface = apiDataInterface;
        this.manager = manager;
        this.appDataPresenter = new AppDataPresenter(context);
        try {
            hitStatusListApi();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(context, e);
        }

    }

    /**
     * 0 shows the progress bar; 1 and any other value hide it.
     */
    public void showHideProcess(int what) {
        if (what == 0) {
            fragmentAddleadresponseBinding.adleadresProcessbar.setVisibility(View.VISIBLE);
        } else if (what == 1) {
            fragmentAddleadresponseBinding.adleadresProcessbar.setVisibility(View.GONE);
        } else {
            fragmentAddleadresponseBinding.adleadresProcessbar.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the status list response, a JSON array of objects with statusid and statusdesc, and
     * wires up the whole form: status selector, TAT button, submit button and default TAT label. A
     * missing key makes getString throw, and that exception reaches the caller.
     */
    public void inflateStatusSelection(String response) throws Exception {
        JSONArray jsonArray = new JSONArray(response);
        // Cleared first so a later response replaces the statuses instead of adding to them.
        leadStatusListModelsArray.clear();
        String[] string_array;
        // With an empty array the dialog is shown, but the block below still runs, leaving an
        // empty status selector with its listeners attached.
        if (jsonArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No User Data found!");
        } else {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemobj = jsonArray.getJSONObject(i);
                leadStatusListModelsArray.add(new LeadStatusListModel(itemobj.getString("statusid"), itemobj.getString("statusdesc")));

            }
        }

        {
            // Labels are built in the order of leadStatusListModelsArray, so a selector position
            // is also an index into that list; onItemSelected and isValidate both rely on this.
            string_array = new String[leadStatusListModelsArray.size()];

            for (int i = 0; i < leadStatusListModelsArray.size(); i++) {

                string_array[i] = leadStatusListModelsArray.get(i).getLeadresponsedesc();

            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);

            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentAddleadresponseBinding.adleadresContent.adleadresSelstatusSelector.setAdapter(spinnerArrayAdapter);
            fragmentAddleadresponseBinding.adleadresContent.adleadresSelstatusSelector.setPositiveButton("OK");

            // status "4" needs an Xpresso code, status "3" needs an assignee
            fragmentAddleadresponseBinding.adleadresContent.adleadresSelstatusSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (leadStatusListModelsArray.get(i).getLeadresponseid().equals("4")) {
                        fragmentAddleadresponseBinding.adleadresContent.adleadresXprocodeInputlay.setVisibility(View.VISIBLE);
                    } else {
                        fragmentAddleadresponseBinding.adleadresContent.adleadresXprocodeInputlay.setVisibility(View.GONE);
                    }

                    if (leadStatusListModelsArray.get(i).getLeadresponseid().equals("3")) {
                        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigntoLay.setVisibility(View.VISIBLE);
                        // Each time status "3" is chosen, the user types are rebuilt and the user
                        // list is fetched again.
                        setUserTypeSelector();
                    } else {
                        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigntoLay.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // select estimated TAT date

            fragmentAddleadresponseBinding.adleadresContent.adleadresSeltatbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // fromyear, frommonth and fromday are set by getEstTatDate at the end of this
                    // method, before the button can be clicked, so the dialog opens on the two-day
                    // default.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, AddLeaddatePickerListener, fromyear, frommonth, fromday);
                    // The minimum is now less one second, so today stays selectable while earlier
                    // days are blocked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.show();

                }
            });

            // submit button click

            fragmentAddleadresponseBinding.adleadresContent.admandatdetSearchbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        hitAddLeadResponseApi();
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(context, e);
                    }
                }
            });

            // getEstTatDate sets both this label and the fields the date picker opens on.
            fragmentAddleadresponseBinding.adleadresContent.adleadresEsttatLable.setText(getEstTatDate());


            showHideProcess(1);


        }

    }



    // default estimated TAT date: two days from today
    private String getEstTatDate() {
        // Calendar.add rolls over month and year ends, so two days after the last day of a month
        // lands on the 2nd of the next month.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 2);
        fromyear = c.get(Calendar.YEAR);
        // The month stays 0-based as Calendar gives it, the same form DatePickerDialog takes and
        // onDateSet passes back.
        frommonth = c.get(Calendar.MONTH);
        fromday = c.get(Calendar.DAY_OF_MONTH);

        // Arguments go in day, month, year order.
        return AppUtilities.GetDateFormat(fromday, frommonth, fromyear);

    }


    private void hitStatusListApi() throws Exception {
        // Without a network nothing is sent and the progress bar is left as it was.
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            this.apiTAG = "ListStatus";
            LeadMethods.ListLeadStatus(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    private boolean isValidate() throws Exception {

        boolean valid = true;

        // The selector position indexes leadStatusListModelsArray, which holds the statuses in the
        // same order as the selector's labels.
        statusId = leadStatusListModelsArray.get(fragmentAddleadresponseBinding.adleadresContent.adleadresSelstatusSelector.getSelectedItemPosition()).getLeadresponseid();


        if (statusId.equals("3")) {

            // selectedUserList must always be the list behind the adapter currently on the
            // assign-user selector, so this position picks the matching user; inflateUserSelection
            // and inflatefilterUser set both together.
            // With no user in the list nothing is selected, and no user is fetched.
            int userPosition = fragmentAddleadresponseBinding.adleadresContent.adleadresAssigusrSelector.getSelectedItemPosition();
            LeadAssignto = userPosition < 0 ? "" : selectedUserList.get(userPosition).getUserid();
            EstimatedTat = fragmentAddleadresponseBinding.adleadresContent.adleadresEsttatLable.getText().toString();
        } else {
            // Other statuses assign nobody, whatever an earlier status "3" attempt chose.
            LeadAssignto = "0";
            EstimatedTat = "";
        }

        // The checks form one else-if chain, so only the first failing one shows a message; for
        // example, status "3" with no user selected stops at the user check before the description
        // is looked at.
        if (statusId.equals("")) {
            AppUtilities.showMessageDialog(context, "StatusId couldn't fetched!");
            valid = false;
        } else if (LeadAssignto.equals("")) {
            AppUtilities.showMessageDialog(context, "Selected User couldn't fetched!");
            valid = false;
        } else if (fragmentAddleadresponseBinding.adleadresContent.adleadresDescrInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(context, "Response is mandatory!");
            valid = false;
        } else if (statusId.equals("4")) {
            if (fragmentAddleadresponseBinding.adleadresContent.adleadresXprocodeInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "Xpresso Code is mandatory!");
                valid = false;
            }
        }else if (statusId.equals("3")){
            if (LeadAssignto.equals("")) {
            AppUtilities.showMessageDialog(context, "Select User !");
            valid = false;
            }
        }

        return valid;
    }


    private void hitAddLeadResponseApi() throws Exception {
        // The && short-circuits, so validation and its dialogs run only when the network check
        // passes; the Xpresso code text is sent for every status, even while its input is hidden.
        if (AppUtilities.checkNetwork(context) && isValidate()) {
            showHideProcess(0);
            this.apiTAG = "AddLeadRes";
            // isValidate sets LeadAssignto and EstimatedTat to the chosen user and TAT when the
            // status is "3", and to "0" and "" otherwise.
            LeadMethods.AddLeadResp(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    bundle.getString("LeadId"),
                    fragmentAddleadresponseBinding.adleadresContent.adleadresDescrInput.getText().toString(),
                    LeadAssignto, EstimatedTat, statusId, fragmentAddleadresponseBinding.adleadresContent.adleadresXprocodeInput.getText().toString(), bundle.getString("UserBy")
                    , apiDataInterface);
        }

    }

    /**
     * Rebuilds the three user types in a fixed order, RH, OPS, ASM, so position 0 is RH, matching
     * the RH list that inflateUserSelection shows first. It then requests the user list, whose
     * response rebuilds the user selector.
     */
    private void setUserTypeSelector() {
        userTypeDataModelsArray.clear();
        userTypeDataModelsArray.add(new UserTypeDataModel("6", "RH"));
        userTypeDataModelsArray.add(new UserTypeDataModel("0", "OPS"));
        userTypeDataModelsArray.add(new UserTypeDataModel("4", "ASM"));

        String[] string_array;
        string_array = new String[userTypeDataModelsArray.size()];

        for (int i = 0; i < userTypeDataModelsArray.size(); i++) {

            string_array[i] = userTypeDataModelsArray.get(i).getUsertype_tag();

        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssignusrtypeSelector.setAdapter(spinnerArrayAdapter);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssignusrtypeSelector.setPositiveButton("OK");

        // A failure to send the request is shown as a dialog, so the type selector set above stays
        // in place.
        try {
            hitUserListApi();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(context, e);
        }
    }

    private void hitUserListApi() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            this.apiTAG = "ListUser";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), "0", apiDataInterface);
        }
    }


    /**
     * Parses a JSON array of users with userid, usernamewithcode and usertype. Each user goes into
     * the full list and, for usertype "0", "4" or "6", also into that type's list as a separate
     * object.
     */
    public void parseUserListAPI(String response) throws JSONException {

        JSONArray jsonArray = new JSONArray(response);
        // All four lists are cleared and refilled in place, so selectedUserList, which may point
        // to one of them, sees the new users rather than the earlier ones.
        listUserDataModelsArray.clear();
        listUserDataModelsArrayOps.clear();
        listUserDataModelsArrayAsm.clear();
        listUserDataModelsArrayRh.clear();
        // An empty response hides the bar here, and the type listener below is still attached.
        if (jsonArray.length() == 0) {
            showHideProcess(1);

            AppUtilities.showMessageDialog(context, "No User Data found!");
        } else {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemobj = jsonArray.getJSONObject(i);
                listUserDataModelsArray.add(new ListUserDataModel(itemobj.getString("userid"), itemobj.getString("usernamewithcode"), itemobj.getString("usertype")));
                if (itemobj.getString("usertype").equals("0")) {
                    listUserDataModelsArrayOps.add(new ListUserDataModel(itemobj.getString("userid"), itemobj.getString("usernamewithcode"), itemobj.getString("usertype")));
                } else if (itemobj.getString("usertype").equals("4")) {
                    listUserDataModelsArrayAsm.add(new ListUserDataModel(itemobj.getString("userid"), itemobj.getString("usernamewithcode"), itemobj.getString("usertype")));
                } else if (itemobj.getString("usertype").equals("6")) {
                    listUserDataModelsArrayRh.add(new ListUserDataModel(itemobj.getString("userid"), itemobj.getString("usernamewithcode"), itemobj.getString("usertype")));

                }

            }

        }
        // Attached after the lists are filled; it maps the chosen type's id to its list, so
        // choosing OPS at position 1 shows listUserDataModelsArrayOps in the user selector.
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssignusrtypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (userTypeDataModelsArray.get(i).getUsertype_id().equals("0")) {
                    // OPS users
                    inflatefilterUser(listUserDataModelsArrayOps);
                } else if (userTypeDataModelsArray.get(i).getUsertype_id().equals("4")) {
                    // ASM users
                    inflatefilterUser(listUserDataModelsArrayAsm);


                } else if (userTypeDataModelsArray.get(i).getUsertype_id().equals("6")) {
                    // RH users
                    inflatefilterUser(listUserDataModelsArrayRh);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Handles the user list response: parses it, then fills the user selector with RH users,
     * matching RH at position 0 of the type selector.
     */
    public void inflateUserSelection(String response) throws Exception {
        parseUserListAPI(response);

        String string_array[];
        // Display names are copied in list order, so position i of the user selector is user i of
        // the RH list.
        string_array = new String[listUserDataModelsArrayRh.size()];
        for (int i = 0; i < listUserDataModelsArrayRh.size(); i++) {

            string_array[i] = listUserDataModelsArrayRh.get(i).getUsernamewithcode();

        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigusrSelector.setAdapter(spinnerArrayAdapter);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigusrSelector.setPositiveButton("OK");
        // Kept in step with the adapter set above, since isValidate indexes this list with the
        // user selector's position.
        selectedUserList = listUserDataModelsArrayRh;


        showHideProcess(1);
    }

    // Date picker
    private DatePickerDialog.OnDateSetListener AddLeaddatePickerListener = new DatePickerDialog
            .OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            try {

                // Only the label changes here, so fromyear, frommonth and fromday keep the default
                // and the picker reopens on it; selectedMonth is 0-based, the same form
                // getEstTatDate formats.
                fragmentAddleadresponseBinding.adleadresContent.adleadresEsttatLable.setText(AppUtilities.GetDateFormat(selectedDay, selectedMonth, selectedYear));

            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }


        }
    };

    /**
     * The parameter hides the field of the same name; whichever list is passed supplies both the
     * selector's labels and the new selectedUserList.
     */
    private void inflatefilterUser(ArrayList<ListUserDataModel> listUserDataModelsArray) {
        String string_array[];
        string_array = new String[listUserDataModelsArray.size()];
        for (int i = 0; i < listUserDataModelsArray.size(); i++) {

            string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();

        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigusrSelector.setAdapter(spinnerArrayAdapter);
        fragmentAddleadresponseBinding.adleadresContent.adleadresAssigusrSelector.setPositiveButton("OK");
        // Set together with the adapter above so isValidate's position lookup picks a user from
        // the list now shown.
        selectedUserList = listUserDataModelsArray;
    }



    /**
     * Reads only the first object of the response array; status "1" pops the back stack to leave
     * the screen, and the description is shown as a message whether or not the status was "1".
     */
    public void parseAddLeadResAPI(String response) throws Exception {
        JSONArray jsonArray = new JSONArray(response);
        if (jsonArray.length() == 0) {
            showHideProcess(1);

            AppUtilities.showMessageDialog(context, "No Response data found!");
        } else {

            JSONObject itemobj = jsonArray.getJSONObject(0);
            if(itemobj.getString("status").equals("1")){
                manager.popBackStack();
            }

            AppUtilities.showMessageDialog(context, itemobj.getString("description"));
            showHideProcess(1);
        }
    }
}
