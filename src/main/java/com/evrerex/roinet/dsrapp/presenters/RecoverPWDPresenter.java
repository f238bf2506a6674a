/*
 * Handles a password-recovery form: the submit button, wired in the constructor, validates the
 * user code and email fields and, if they pass and a network is found, sends a recovery request
 * through the given ApiDataInterface with the progress bar shown. parseRecoverPWDData takes the
 * reply text, hides the progress bar and either returns the server's description or shows it in a
 * dialog.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FargRecoverpwdBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecoverPWDPresenter {

    private FargRecoverpwdBinding fargRecoverpwdBinding;
    private Context context;
    private ApiDataInterface apiDataInterface;
    private String usercodeValidationMsg="UserCode is mandatory.",emailValidationMsg="Email ID is mandatory.",emailValidationMsgB="Email ID is not valid.";

    /**
     * Set to "RecoverAPI" just before the request is sent.
     */
    public String apiTAG = "";

    public RecoverPWDPresenter(final FargRecoverpwdBinding binding, final Context ctx, final ApiDataInterface api) {

        fargRecoverpwdBinding = binding;
        context = ctx;
        apiDataInterface = api;

        rPwdSubmitBtnClick();
    }


    // Show Hide Process
    public void showHideProcess(int mode){

        // Mode 0 logs the mode and shows the progress bar; every other value hides it.
        if(mode == 0){
            Log.e("flag",""+mode);
            fargRecoverpwdBinding.recpwdProcessbar.setVisibility(View.VISIBLE);
        }else if(mode == 1){
            fargRecoverpwdBinding.recpwdProcessbar.setVisibility(View.GONE);
        }else{
            fargRecoverpwdBinding.recpwdProcessbar.setVisibility(View.GONE);
        }

    }

    //validation check
    public boolean checkValidation(){

        boolean returnValidation= false;

        // Checks run in order and only the first failing one shows its message; true is returned
        // only when the user code is non-empty and the email is non-empty and passes
        // validateEmailID.
        if(fargRecoverpwdBinding.recoverpwdcontent.recpwdUsercodeInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(context,usercodeValidationMsg);
        }else if(fargRecoverpwdBinding.recoverpwdcontent.recpwdEmailInput.getText().toString().equals("")){
            AppUtilities.showMessageDialog(context,emailValidationMsg);
        }else if(!AppUtilities.validateEmailID(fargRecoverpwdBinding.recoverpwdcontent.recpwdEmailInput.getText().toString())){
            AppUtilities.showMessageDialog(context,emailValidationMsgB);
        }else{
            returnValidation=true;
        }

        return returnValidation;
    }

    //recover password exe method
    public void recoverPWDExe() throws Exception {
        if(AppUtilities.checkNetwork(context)){

            // The stored session key and user id are read at send time and sent alongside the
            // typed user code and email.
            AppDataPresenter appDataPresenter = new AppDataPresenter(context);

            showHideProcess(0);

            apiTAG = "RecoverAPI";

            UserMethods.RecoverPassword(fargRecoverpwdBinding.recoverpwdcontent.recpwdUsercodeInput.getText().toString(),appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    appDataPresenter.getStrValue(appDataPresenter.userid),fargRecoverpwdBinding.recoverpwdcontent.recpwdEmailInput.getText().toString(),apiDataInterface);
        }
    }

    //recover password parsing method
    public String parseRecoverPWDData(final String response) throws JSONException {

        String statusMsg="";

        JSONArray array = new JSONArray(response);

        // Only the first element is read; an empty array makes getJSONObject throw JSONException,
        // and the progress bar is not hidden.
        JSONObject jsonObject = array.getJSONObject(0);

        // Status "1" returns the description to the caller; any other status shows it in a dialog
        // and returns an empty string.
        if (jsonObject.getString("status").equals("1")) {

            showHideProcess(1);

            statusMsg=jsonObject.getString("description");

        }else{
            showHideProcess(1);
            AppUtilities.showMessageDialog(context,"Description : "+jsonObject.getString("description"));
        }

        return statusMsg;

    }

    public void rPwdSubmitBtnClick(){
        fargRecoverpwdBinding.recoverpwdcontent.recpwdActionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input sends nothing; the validation message has already been shown.
                if(checkValidation()){
                    try {
                        recoverPWDExe();
                    } catch (Exception ex) {
                        // Errors raised while sending the request are shown as an error dialog
                        // instead of propagating.
                        AppUtilities.showErrorDialog(context,ex);
                    }
                }
            }
        });
    }

}
