/*
 * Drives a mandate-list screen. It fills four selectors (user, month, year, project) from a chain
 * of server requests, then on search fetches the mandates that match the selection and shows them
 * in a RecyclerView. Each invoke method sets apiTAG and sends its request through
 * apiDataInterface. The inflate and parse methods take the JSON array replies, fill lists that run
 * parallel to the selectors, and start the next request, so the order is users, months, years,
 * projects. isValidate later maps selector positions back to ids in those lists, and tapping a row
 * passes the chosen entry to another fragment through a Bundle.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.adapters.UserMandateListAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.MandateMethods;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.applib.UserTargetRepMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.FragmentListmandateBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMandateDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListMonthDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListProjectDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;
import com.evrerex.roinet.dsrapp.frags.AddMandateFrag;
import com.evrerex.roinet.dsrapp.frags.ListMandateDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMandatePresenter {

    private Context context;
    private ApiDataInterface apiDataInterface;
    private ListItemClickCallback listItemClickCallback;
    private FragmentTransaction transaction;
    private AppDataPresenter appDataPresenter;
    private FragmentListmandateBinding fragmentListmandateBinding;

    /**
     * Ids of the current selection. isValidate writes them and invokeListMandateAPI sends them;
     * yearId holds the selector text, with "All" turned into "0".
     */
    private String MandateUserId = "";
    private String monthId = "";
    private String yearId = "";
    private String projectId = "";

    /**
     * Set just before each request to name it ("UserList", "ListMonth", "ListYear", "ListProject",
     * "ListMandate"). It is public so other code can read which request was sent last.
     */
    public String apiTAG = "";

    /**
     * Each list keeps the same order as its selector or the mandate rows, so a selected position
     * is also an index into it.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
    private ArrayList<ListMonthDataModel> listMonthDataModelsArray = new ArrayList<>();
    private ArrayList<ListProjectDataModel> listProjectDataModelsArray = new ArrayList<>();
    private ArrayList<ListMandateDataModel> listMandateDataModelsArray = new ArrayList<>();

    private UserMandateListAdap userMandateListAdap;

    private LinearLayoutManager verticalLayoutManager;

    /**
     * Starts filling the selectors at once. For a stored usertype of "4", the user selector is
     * filled locally and the month request follows; for other types, the user list is requested
     * from the server first. Errors from either start are shown in a dialog instead of being
     * thrown.
     */
    public ListMandatePresenter(final FragmentListmandateBinding fragmentListmandateBinding,
                                ApiDataInterface apiDataInterface, final Context context, ListItemClickCallback listItemClickCallback, FragmentTransaction transaction) {
        this.fragmentListmandateBinding = fragmentListmandateBinding;
        this.apiDataInterface = apiDataInterface;
        this.context = context;
        this.listItemClickCallback = listItemClickCallback;
        this.transaction = transaction;
        appDataPresenter = new AppDataPresenter(context);

        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
            try {
                inflateUserSelection("");
            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }
        } else {
            try {
                invokeUserListAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }
        }

        // Search runs validation and then the mandate request; any exception, including one from
        // reading a selector list that is too short, ends in the error dialog.
        fragmentListmandateBinding.listmandatContent.listmandatsearchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    invokeListMandateAPI();
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(context, e);
                }
            }
        });

    }

    /**
     * 0 shows the progress bar; every other value hides it.
     */
    public void showHideProcess(int flag) {
        if (flag == 0) {
            fragmentListmandateBinding.listmandatProcessbar.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            fragmentListmandateBinding.listmandatProcessbar.setVisibility(View.GONE);
        } else {
            fragmentListmandateBinding.listmandatProcessbar.setVisibility(View.GONE);
        }
    }

    /**
     * When checkNetwork is false, nothing is sent, no progress bar appears and apiTAG keeps its
     * previous value.
     */
    public void invokeUserListAPI() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "UserList";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    appDataPresenter.getStrValue(appDataPresenter.usertype), apiDataInterface);
        }
    }

    /**
     * Rebuilds the user list from a JSON array of objects with userid, usernamewithcode and
     * usertype. An empty array hides progress, shows a message and leaves the list empty; a
     * missing key throws JSONException.
     */
    public void parseUserListAPI(String response) throws JSONException {
        JSONArray mainArray = new JSONArray(response);
        listUserDataModelsArray.clear();
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No User Data found!");
        } else {
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);

                listUserDataModelsArray.add(new ListUserDataModel(obj.getString("userid"),
                        obj.getString("usernamewithcode"),
                        obj.getString("usertype")));
            }
        }
    }

    /**
     * response is read only when the stored usertype isn't "4". For "4", the single entry is the
     * logged-in user, labelled as code then name in brackets, so code C and name N give "C [ N ]".
     * The selector then shows usernamewithcode for each entry.
     */
    public void inflateUserSelection(String response) throws Exception {
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
            listUserDataModelsArray.add(new ListUserDataModel(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.usercode) +
                            " [ " + appDataPresenter.getStrValue(appDataPresenter.username) + " ]",
                    appDataPresenter.getStrValue(appDataPresenter.usertype)));

        } else {
            parseUserListAPI(response);
        }
        String[] string_array = new String[listUserDataModelsArray.size()];
        for (int i = 0; i < listUserDataModelsArray.size(); i++) {
            string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentListmandateBinding.listmandatContent.listmandatUsrSelector.setAdapter(adapter);
        fragmentListmandateBinding.listmandatContent.listmandatUsrSelector.setPositiveButton("OK");
        // Continues the chain even when the user list came back empty, since parseUserListAPI
        // doesn't throw on an empty array.
        invokeListMonthAPI();
    }

    public void invokeListMonthAPI() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListMonth";
            UserTargetRepMethod.ListMonth(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    /**
     * inflateMonthSelection calls this once the month selector is set, so years load after months.
     */
    public void invokeListYearAPI() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListYear";
            UserTargetRepMethod.ListYear(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    /**
     * An empty reply stops the chain here: progress is hidden, a message is shown, and years and
     * projects are not requested.
     */
    public void inflateMonthSelection(String response) throws Exception {
        listMonthDataModelsArray.clear();
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Month data found!");
        } else {

            // Index 0 is "All" with id "0", so selector position p maps to entry p. A reply of 12
            // months yields 13 entries, and picking "All" sends monthid "0".
            listMonthDataModelsArray.add(new ListMonthDataModel("0", "All"));

            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                listMonthDataModelsArray.add(new ListMonthDataModel(obj.getString("monthid"), obj.getString("monthname")));
            }
            String[] string_array = new String[listMonthDataModelsArray.size()];
            for (int i = 0; i < listMonthDataModelsArray.size(); i++) {
                string_array[i] = listMonthDataModelsArray.get(i).getMonthname();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentListmandateBinding.listmandatContent.listmandatSelmonthSelector.setAdapter(adapter);
            fragmentListmandateBinding.listmandatContent.listmandatSelmonthSelector.setPositiveButton("OK");
            invokeListYearAPI();
        }
    }

    /**
     * Years get no model list; the selector holds the strings, and isValidate reads the selected
     * text back.
     */
    public void inflateYearSelection(String response) throws Exception {
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Year data found!");
        } else {
            // One extra slot holds "All" at index 0, so reply item i lands at i + 1. A reply with
            // two years gives three entries.
            String[] string_array = new String[mainArray.length() + 1];
            string_array[0] = "All";
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                string_array[i + 1] = obj.getString("year");
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentListmandateBinding.listmandatContent.listmandatSelyearSelector.setAdapter(adapter);
            fragmentListmandateBinding.listmandatContent.listmandatSelyearSelector.setPositiveButton("OK");
            // The last request of the chain: projects load after years.
            ListProject();
        }
    }

    public void ListProject() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListProject";
            MandateMethods.ListProject(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    /**
     * Unlike months and years, projects get no "All" entry, so position 0 is the first project in
     * the reply. The chain ends here with progress hidden.
     */
    public void inflateProjectSelection(String response) throws Exception {
        listProjectDataModelsArray.clear();
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Project data found!");
        } else {
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                listProjectDataModelsArray.add(new ListProjectDataModel(obj.getString("projectid"), obj.getString("projectname")));
            }
            String[] string_array = new String[listProjectDataModelsArray.size()];
            for (int i = 0; i < listProjectDataModelsArray.size(); i++) {
                string_array[i] = listProjectDataModelsArray.get(i).getProjectname();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentListmandateBinding.listmandatContent.listmandatSelprojectSelector.setAdapter(adapter);
            fragmentListmandateBinding.listmandatContent.listmandatSelprojectSelector.setPositiveButton("OK");
            showHideProcess(1);
        }
    }

    /**
     * Reads the four selections by position into the id fields. Each list must already hold an
     * entry at the selected position, or get throws and the caller's dialog shows the error.
     * Returns false with a message when the user, month or year id is empty.
     */
    private boolean isValidate() throws Exception {
        boolean flag = false;

        MandateUserId = listUserDataModelsArray.get(fragmentListmandateBinding.listmandatContent.listmandatUsrSelector.getSelectedItemPosition()).getUserid();
        monthId = listMonthDataModelsArray.get(fragmentListmandateBinding.listmandatContent.listmandatSelmonthSelector.getSelectedItemPosition()).getMonthid();
        yearId = fragmentListmandateBinding.listmandatContent.listmandatSelyearSelector.getSelectedItem().toString();
        projectId = listProjectDataModelsArray.get(fragmentListmandateBinding.listmandatContent.listmandatSelprojectSelector.getSelectedItemPosition()).getProjectid();

        // The year selector has no id list, so its "All" label becomes "0", matching the id of the
        // month "All" entry.
        if(yearId.equals("All")){
            yearId = "0";
        }

        if (MandateUserId.equals("")) {
            flag = false;
            AppUtilities.showMessageDialog(context, "Selected UserId couldn't fetched!");
        } else if (monthId.equals("")) {
            flag = false;
            AppUtilities.showMessageDialog(context, "Selected Month couldn't fetched!");
        } else if (yearId.equals("")) {
            flag = false;
            AppUtilities.showMessageDialog(context, "Selected Year couldn't fetched!");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Sends the stored user id and session key with the selected ids. With no network, or when
     * validation fails, nothing is sent and the progress bar is left as it was.
     */
    public void invokeListMandateAPI() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            if (isValidate()) {
                showHideProcess(0);
                apiTAG = "ListMandate";
                MandateMethods.ListMandate(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        "0", MandateUserId, monthId, yearId, projectId, apiDataInterface);
            }
        }
    }

    /**
     * Clears the shared list before filling it, so the rebuilt view shows only this reply. An
     * empty reply still rebuilds the view, which then shows no rows, after the message. Each
     * object must carry all fourteen keys, or JSONException is thrown.
     */
    public void parseUserMandate(String res) throws Exception {
        JSONArray mainArray = new JSONArray(res);
        listMandateDataModelsArray.clear();
        if (mainArray.length() == 0) {
            AppUtilities.showMessageDialog(context, "No Mandate Data found!");
            initializeMandateRecycle();
        } else {
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                listMandateDataModelsArray.add(new ListMandateDataModel(obj.getString("mandateid"),
                        obj.getString("projectid"),
                        obj.getString("monthid"),
                        obj.getString("year"),
                        obj.getString("lhoname"),
                        obj.getString("totalmandate"),
                        obj.getString("monthname"),
                        obj.getString("projectname"),
                        obj.getString("userid"),
                        obj.getString("usercode"),
                        obj.getString("username"),
                        obj.getString("status"),
                        obj.getString("statusdesc"),
                        obj.getString("detailedStatus")));
            }
            initializeMandateRecycle();
        }
    }

    /**
     * Builds a new adapter each time over the same list object, laid out vertically.
     */
    private void initializeMandateRecycle() {
        userMandateListAdap = new UserMandateListAdap(listMandateDataModelsArray, context, listItemClickCallback);
        verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.setLayoutManager(verticalLayoutManager);
        fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.setAdapter(userMandateListAdap);

        // Runs once before the next draw. It removes itself first, so later redraws don't replay
        // the fade.
        fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.getChildCount(); i++) {
                    View v = fragmentListmandateBinding.listmandatContent.listmandatMandateRecycle.getChildAt(i);
                    // Each visible row fades from 0 to 1 over 700 ms, starting 50 ms after the row
                    // before it, so the fourth row (i = 3) starts at 150 ms.
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });

        // Stops any swipe-refresh spinner and hides the progress bar once the rows are set.
        fragmentListmandateBinding.listmandatContent.listmandatSwipeContainer.setRefreshing(false);
        showHideProcess(1);

    }

    /**
     * position indexes listMandateDataModelsArray, which has the adapter's order. Opens the
     * add-mandate screen in edit mode (modify true) with the row's fields and an empty Remarks
     * value. It replaces the main container and adds to the back stack under the list fragment's
     * class name.
     */
    public void sendDataToModifyMandate(int position){
        ListMandateDataModel listMandateDataModel = listMandateDataModelsArray.get(position);
        Bundle bundle = new Bundle();
        bundle.putBoolean("modify", true);
        bundle.putString("MandateUserId",listMandateDataModel.getUserid());
        bundle.putString("MandateId", listMandateDataModel.getMandateid());
        bundle.putString("MonthId", listMandateDataModel.getMonthid());
        bundle.putString("YearId", listMandateDataModel.getYear());
        bundle.putString("ProjectId", listMandateDataModel.getProjectid());
        bundle.putString("TotalMandate",listMandateDataModel.getTotalmandate());
        bundle.putString("LhoName",listMandateDataModel.getLhoname());
        bundle.putString("Remarks", "");
        Fragment frag = new AddMandateFrag();
        frag.setArguments(bundle);
        transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());
        // Commits the transaction given to the constructor. A FragmentTransaction allows one
        // commit, so it must still be uncommitted when this runs.
        transaction.commit();
    }

    /**
     * Same navigation as sendDataToModifyMandate, but to the details screen, passing only the
     * user, mandate, month and year ids.
     */
    public void sendDataToviewDetailsMandate(int position){
        ListMandateDataModel listMandateDataModel = listMandateDataModelsArray.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("MandateUserId",listMandateDataModel.getUserid());
        bundle.putString("MandateId", listMandateDataModel.getMandateid());
        bundle.putString("MonthId", listMandateDataModel.getMonthid());
        bundle.putString("YearId", listMandateDataModel.getYear());
        Fragment frag = new ListMandateDetailsFrag();
        frag.setArguments(bundle);
        transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());
        transaction.commit();
    }

}
