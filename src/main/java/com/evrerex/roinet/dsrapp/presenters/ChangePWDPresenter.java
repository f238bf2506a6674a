/*
 * Handles the change-password form. A button click runs checkValidation and, when it passes,
 * changePWDExe sends the new password and its confirmation, along with the stored user code,
 * session key and user id, through apiDataInterface. apiTAG marks the request as ChangePWDAPI.
 * parseChangePWDData then turns the server's reply into a result, returning the description on
 * success and an empty string otherwise.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.view.View;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragChangepasswordBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePWDPresenter
{
    private FragChangepasswordBinding fragChangepasswordBinding;
    private Context context;
    private String pwdValidationMsg = "Password is mandatory.",cnfpwdValidationMsg = "Confirm Password is mandatory.",cnfpwdValidationMsgB = "Confirm Password has not matched. Try again!";
    public String apiTAG = "";
    private ApiDataInterface apiDataInterface;

    public ChangePWDPresenter(final FragChangepasswordBinding fragChangepasswordBinding, final Context context, ApiDataInterface apiDataInterface)
    {
        this.fragChangepasswordBinding = fragChangepasswordBinding;
        this.context = context;
        this.apiDataInterface =apiDataInterface;

        fragChangepasswordBinding.changepwdcontent.changeActionBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (checkValidation())
                {
                    try {
                        changePWDExe();
                    } catch (Exception e) {
                        AppUtilities.showErrorDialog(context, e);
                    }
                }
            }
        });

    }

    /**
     * Any flag other than 0 hides the bar, so 1 and every other value behave the same.
     */
    public void showHideProcess(int flag) //0 show , 1 hide
    {
        if (flag == 0)
        {
            fragChangepasswordBinding.changepwdProcessbar.setVisibility(View.VISIBLE);
        } else if (flag == 1)
        {
            fragChangepasswordBinding.changepwdProcessbar.setVisibility(View.GONE);
        } else
        {
            fragChangepasswordBinding.changepwdProcessbar.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message: empty password,
     * empty confirmation, then mismatch; e.g. "abc" and "abd" fail only the last check. Returns
     * true only when all three pass.
     */
    public boolean checkValidation() {
        boolean insFlag = false;
        if (fragChangepasswordBinding.changepwdcontent.changePwdInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(context, pwdValidationMsg);
        } else if (fragChangepasswordBinding.changepwdcontent.changeCnfpwdInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(context, cnfpwdValidationMsg);
        } else if (!fragChangepasswordBinding.changepwdcontent.changeCnfpwdInput.getText().toString().equals(fragChangepasswordBinding.changepwdcontent.changePwdInput.getText().toString())) {
            AppUtilities.showMessageDialog(context, cnfpwdValidationMsgB);
        } else {
            insFlag = true;
        }
        return insFlag;
    }

    public void changePWDExe() throws Exception {
        // When checkNetwork returns false nothing is sent.
        if (AppUtilities.checkNetwork(context)) {
            // Session values come from shared preferences; a missing key would send "def".
            AppDataPresenter appDataPresenter = new AppDataPresenter(context);
            showHideProcess(0);
            apiTAG = "ChangePWDAPI";
            UserMethods.ChangePassword(appDataPresenter.getStrValue(appDataPresenter.usercode), appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.userid), fragChangepasswordBinding.changepwdcontent.changePwdInput.getText().toString(), fragChangepasswordBinding.changepwdcontent.changeCnfpwdInput.getText().toString(), apiDataInterface);
        }
    }

    /**
     * Expects an array whose first object has status and description keys; an empty array makes
     * getJSONObject(0) throw JSONException. The bar is hidden on both paths, and on failure the
     * caller receives "" after the dialog is shown.
     */
    public String parseChangePWDData(String response) throws JSONException {
        String cdata = "";
        JSONArray mainArray = new JSONArray(response);
        JSONObject mainObj = mainArray.getJSONObject(0);
        if (mainObj.getString("status").equals("1")) {
            showHideProcess(1);
            cdata = mainObj.getString("description");
        } else {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "Description : " + mainObj.getString("description"));
        }
        return cdata;
    }


}
