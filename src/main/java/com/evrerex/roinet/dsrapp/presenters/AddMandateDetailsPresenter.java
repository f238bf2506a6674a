/*
 * Drives a form that either adds or edits a mandate's detail record, depending on the boolean
 * "modify" in the Bundle it is given. The constructor fills the status selector with three fixed
 * statuses, prefills the inputs from the Bundle in edit mode, and wires the submit button to the
 * add or modify request. Each request is sent only when the network check and the status-dependent
 * validation pass. Before sending, it shows the progress bar and records the request name in
 * apiTAG. The two parse methods read the JSON reply, leave the screen on success and hide the
 * progress bar again.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.MandateMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateDetailsBinding;
import com.evrerex.roinet.dsrapp.datamodel.MandateStatusDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no request state of its own beyond apiTAG, and all UI access goes through the data-binding
 * object passed in.
 */
public class AddMandateDetailsPresenter {

    private FragmentAddmandateDetailsBinding fragmentAddmandateDetailsBinding;
    private Context context;
    private Bundle bundle;
    private FragmentManager fragmentManager;
    private ApiDataInterface apiDataInterface;
    private AppDataPresenter appDataPresenter;
    /**
     * Spinner position i maps to element i of this list, so isValidate and both invoke methods
     * look up the selected status id by getSelectedItemPosition.
     */
    private ArrayList<MandateStatusDataModel> mandateStatusDataModelsArray = new ArrayList<MandateStatusDataModel>();

    /*Api Identifier TAG*/
    public String apiTAG = "";

    /**
     * Fields are assigned before setStatusDataToSelector runs because it reads bundle, context and
     * the binding. The listener re-reads "modify" on every click, and any exception from the
     * request path is shown in an error dialog instead of propagating.
     */
    public AddMandateDetailsPresenter(FragmentAddmandateDetailsBinding fragmentAddmandateDetailsBinding, ApiDataInterface apiDataInterface, Context context, final Bundle bundle, FragmentManager fragmentManager) {
        this.fragmentAddmandateDetailsBinding = fragmentAddmandateDetailsBinding;
        this.apiDataInterface = apiDataInterface;
        this.context = context;
        this.bundle = bundle;
        this.fragmentManager = fragmentManager;
        appDataPresenter = new AppDataPresenter(context);
        setStatusDataToSelector();
        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSearchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bundle.getBoolean returns false when the key is absent, so a Bundle without
                // "modify" takes the add path.
                if (bundle.getBoolean("modify")) {
                    try {
                        invokeModifyMandateDetailsAPI();
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(context, e);
                    }
                } else {
                    try {
                        // Logs the mandate id from the Bundle before the add request reads the
                        // same key.
                        Log.e("mandate_id", bundle.getString("MandateId"));
                        invokeAddMandateDetailsAPI();
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(context, e);
                    }
                }
            }
        });
    }


    /**
     * Only 0 shows the bar; 1 and every other value hide it, so an unexpected code never leaves it
     * spinning.
     */
    public void showHideProcess(int status_id) {
        if (status_id == 0) {
            fragmentAddmandateDetailsBinding.admandatdetProcessbar.setVisibility(ProgressBar.VISIBLE);
        } else if (status_id == 1) {
            fragmentAddmandateDetailsBinding.admandatdetProcessbar.setVisibility(ProgressBar.GONE);
        } else {
            fragmentAddmandateDetailsBinding.admandatdetProcessbar.setVisibility(ProgressBar.GONE);
        }
    }

    /**
     * Builds the selector from fixed statuses "2" In Process, "3" Hold and "4" Closed. In edit
     * mode it also retitles the screen and button and copies the existing values into the inputs.
     * The progress bar is shown and hidden within this one synchronous call.
     */
    private void setStatusDataToSelector() {
        showHideProcess(0);
        mandateStatusDataModelsArray.add(new MandateStatusDataModel("2", "In Process"));
        mandateStatusDataModelsArray.add(new MandateStatusDataModel("3", "Hold"));
        mandateStatusDataModelsArray.add(new MandateStatusDataModel("4", "Closed"));
        String[] statusNames;
        // The names array is filled in list order, keeping spinner positions aligned with
        // mandateStatusDataModelsArray.
        statusNames = new String[mandateStatusDataModelsArray.size()];
        for (int i = 0; i < mandateStatusDataModelsArray.size(); i++) {
            statusNames[i] = mandateStatusDataModelsArray.get(i).getStatus_name();
        }
        ArrayAdapter<String> statusSelectorspinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, statusNames);
        statusSelectorspinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.setAdapter(statusSelectorspinnerArrayAdapter);
        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.setPositiveButton("OK");

        if (bundle.getBoolean("modify")) {
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatMaintag.setText("Edit Mandate Details");
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSearchbtn.setText("Edit");
            // Selects the entry whose id equals the Bundle's "statusId". For example, "3" selects
            // position 1, "Hold". If no id matches, the selector keeps its default position.
            for (int i = 0; i < mandateStatusDataModelsArray.size(); i++) {
                if (mandateStatusDataModelsArray.get(i).getStatus_id().equals(bundle.getString("statusId"))) {
                    fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.setSelection(i);
                    break;
                }
            }
            // Edit mode copies these four Bundle strings into the inputs so the user starts from
            // the saved values.
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetXprocodeInput.setText(bundle.getString("xprocode"));
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspnameInput.setText(bundle.getString("cspname"));
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.setText(bundle.getString("cspmob"));
            fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.setText(bundle.getString("cspemail"));
        }


        showHideProcess(1);
    }

    /**
     * Checks run in order and stop at the first failure, which shows one message dialog and
     * returns false. Closed ("4") needs the Xpresso code plus CSP name, mobile, and email. In
     * Process ("2") needs the same fields without the code. Hold ("3") passes with no checks.
     */
    private boolean isValidate() {
        boolean status = false;
        if (mandateStatusDataModelsArray.get(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.getSelectedItemPosition()).getStatus_id().equals("4")) {
            if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetXprocodeInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "Xpresso Code is mandatory!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspnameInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP name is mandatory!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP Mobile is mandatory!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(context, "CSP Mobile is not valid!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP Email ID is mandatory!");
                status = false;
            } else if (!AppUtilities.validateEmailID(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString())) {
                AppUtilities.showMessageDialog(context, "CSP Email ID is not valid!");
                status = false;
            } else {
                status = true;
            }
        } else if (mandateStatusDataModelsArray.get(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.getSelectedItemPosition()).getStatus_id().equals("2")) {
            if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspnameInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP name is mandatory!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP Mobile is mandatory!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString().length() < 10) {
                AppUtilities.showMessageDialog(context, "CSP Mobile is not valid!");
                status = false;
            } else if (fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString().equals("")) {
                AppUtilities.showMessageDialog(context, "CSP Email ID is mandatory!");
                status = false;
            } else if (!AppUtilities.validateEmailID(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString())) {
                AppUtilities.showMessageDialog(context, "CSP Email ID is not valid!");
                status = false;
            } else {
                status = true;
            }
        } else {
            // Any other status, currently only Hold, is accepted without looking at the inputs.
            status = true;
        }
        return status;
    }

    /*Invoking Api for adding Mandate Details*/
    public void invokeAddMandateDetailsAPI() throws Exception {
        // When the network check fails, the method returns without validating or sending anything.
        if (AppUtilities.checkNetwork(context)) {
            if (isValidate()) {
                // The progress bar is shown before the request and is hidden again by
                // parseAddMandateDetailsResponse once a reply is parsed.
                showHideProcess(0);
                /*Setting TAG*/
                apiTAG = "AddMandateDetails";
                // Sends the stored user id and session key, the Bundle's MandateId, the selected
                // status id and the four input texts. The reply is delivered through
                // apiDataInterface, and apiTAG "AddMandateDetails" names this request as the one
                // last sent.
                MandateMethods.AddMandateDetails(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        bundle.getString("MandateId"),
                        mandateStatusDataModelsArray.get(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.getSelectedItemPosition()).getStatus_id(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspnameInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetXprocodeInput.getText().toString(),
                        apiDataInterface);
            }
        }
    }

    /*Invoking Api for modifying Mandate Details*/
    public void invokeModifyMandateDetailsAPI() throws Exception {
        // Follows the same network, validation and progress steps as the add request.
        if (AppUtilities.checkNetwork(context)) {
            if (isValidate()) {
                showHideProcess(0);
                /*Setting TAG*/
                apiTAG = "ModifyMandateDetails";
                // Sends the same fields as the add call plus the Bundle's "MandateDetailId", which
                // identifies the record being edited. apiTAG is set to "ModifyMandateDetails"
                // before the call.
                MandateMethods.ModifyMandateDetails(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        bundle.getString("MandateId"),
                        mandateStatusDataModelsArray.get(fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetSelstatusSelector.getSelectedItemPosition()).getStatus_id(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspnameInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspmobInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetCspemailInput.getText().toString(),
                        fragmentAddmandateDetailsBinding.admandatdetContent.admandatdetXprocodeInput.getText().toString(),
                        bundle.getString("MandateDetailId"),
                        apiDataInterface);
            }
        }
    }

    /*Parsing response and showing the result*/
    public void parseAddMandateDetailsResponse(String response) throws Exception {
        // The reply must be a JSON array. Malformed text or a missing "status" or "description"
        // key throws a JSONException out to the caller.
        JSONArray mainarray = new JSONArray(response);//Converting String to JSONArray
        if (mainarray.length() == 0) {
            showHideProcess(1);
            // An empty array hides the progress bar and tells the user that nothing came back.
            AppUtilities.showMessageDialog(context, "No Response data found!");
        } else {
            JSONObject currentobject = mainarray.getJSONObject(0);
            // Only status "1" leaves the screen. For any other status the form stays open, so the
            // user can correct it and resubmit.
            if (currentobject.getString("status").equals("1")) {
                // FragmentManager.popBackStack only enqueues the pop, so the dialog below is still
                // shown with the same context.
                fragmentManager.popBackStack();
            }
            // The server's description is shown for both success and failure, followed by hiding
            // the progress bar.
            AppUtilities.showMessageDialog(context, currentobject.getString("description"));
            showHideProcess(1);
        }
    }

    /*Parsing response and showing the result*/
    public void parseModifyMandateDetailsResponse(String response) throws Exception {
        // Handles the edit reply exactly as parseAddMandateDetailsResponse handles the add reply:
        // an empty array gives a message, status "1" pops the back stack, and the description is
        // always displayed.
        JSONArray mainarray = new JSONArray(response);//Converting String to JSONArray
        if (mainarray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Response data found!");
        } else {
            JSONObject currentobject = mainarray.getJSONObject(0);
            if (currentobject.getString("status").equals("1")) {
                fragmentManager.popBackStack();
            }
            AppUtilities.showMessageDialog(context, currentobject.getString("description"));
            showHideProcess(1);
        }
    }

}
