/*
 * Handles a sign-in screen. checkValidation requires both fields, logInExe sends the code and
 * password, and parseLoginData stores the session values and then asks the server whether the
 * installed version is current. parseAppVersionData either opens the main activity or shows a
 * dialog that leads only to the app's store page. apiTAG names the request last sent. The version
 * check needs the user id and session key that parseLoginData stores first.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.ContentLoginBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {

    private Context context;
    private ContentLoginBinding contentLoginBinding;
    private ApiDataInterface apiDataInterface;
    private AppDataPresenter appDataPresenter;

    public String apiTAG = "";
    /**
     * Messages for the two empty-field checks in checkValidation.
     */
    private String usercodeValidationMsg = "UserCode is mandatory.";
    private String passwordValidationMsg = "Password is mandatory.";

    public LoginPresenter(ContentLoginBinding contentLoginBinding, Context context, ApiDataInterface apiDataInterface) {
        this.contentLoginBinding = contentLoginBinding;
        this.context = context;
        this.apiDataInterface = apiDataInterface;
        appDataPresenter = new AppDataPresenter(context);
    }

    /**
     * Looks up the progress layout from the binding root on each call; 0 shows it, and any other
     * value hides it.
     */
    public void showHideProcess(int flag) {
        LinearLayout progress_screen = contentLoginBinding.getRoot().findViewById(R.id.loginProcessScreen);
        if (flag == 0) {
            Log.e("flag", "" + flag);
            progress_screen.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            progress_screen.setVisibility(View.GONE);
        } else {
            progress_screen.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the user code first, so with both fields empty only the user code message appears.
     * Only exactly empty text fails; spaces pass.
     */
    public boolean checkValidation() {
        boolean flag = false;

        if (contentLoginBinding.loginUsercodeInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(context, usercodeValidationMsg);
            flag = false;
        } else if (contentLoginBinding.loginPasswordInput.getText().toString().equals("")) {
            AppUtilities.showMessageDialog(context, passwordValidationMsg);
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Sends the typed code and password as entered; with no network, nothing is sent.
     */
    public void logInExe() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "LoginAPI";
            UserMethods.NewSession(contentLoginBinding.loginUsercodeInput.getText().toString(),
                    contentLoginBinding.loginPasswordInput.getText().toString(), apiDataInterface);
        }
    }

    public void AppVersionExe() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "AppVerAPI";
            // The installed package's versionCode is sent as a decimal string, so 12 becomes "12".
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int verCode = pInfo.versionCode;
            UserMethods.AppVersion(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), "" + verCode, apiDataInterface);
        }
    }

    /**
     * Reads only the first object's status: "1" opens the main activity, "0" shows the update
     * prompt, and any other value does nothing.
     */
    public void parseAppVersionData(String response) throws Exception {
        JSONArray mainArray = new JSONArray(response);
        JSONObject mainObj = mainArray.getJSONObject(0);
        if (mainObj.getString("status").equals("1")) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK lets startActivity work when context isn't an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (mainObj.getString("status").equals("0")) {
            showAppUpdateDialog(context, "The newer version of app is found ! Kindly update the existing app . ");
        }

    }

    /**
     * Status "A" stores eight values in app data and moves on to the version check. Any other
     * status hides progress and shows the server's description. usertype is read as an int and
     * stored as its text, so 4 becomes "4", the form ListMandatePresenter compares against.
     */
    public void parseLoginData(String response) throws JSONException {
        JSONArray mainArray = new JSONArray(response);
        JSONObject mainObj = mainArray.getJSONObject(0);
        if (mainObj.getString("status").equals("A")) {
            appDataPresenter.addStrValue(appDataPresenter.sessionkey, mainObj.getString("sessionkey"));
            appDataPresenter.addStrValue(appDataPresenter.userid, mainObj.getString("userid"));
            appDataPresenter.addStrValue(appDataPresenter.usercode, mainObj.getString("usercode"));
            appDataPresenter.addStrValue(appDataPresenter.username, mainObj.getString("username"));
            appDataPresenter.addStrValue(appDataPresenter.usertype, String.valueOf(mainObj.getInt("usertype")));
            appDataPresenter.addStrValue(appDataPresenter.mobile, mainObj.getString("mobile"));
            appDataPresenter.addStrValue(appDataPresenter.emailid, mainObj.getString("emailid"));
            appDataPresenter.addStrValue(appDataPresenter.status, mainObj.getString("status"));
            // A failure in the version request is shown in a dialog instead of leaving this
            // method.
            try {
                AppVersionExe();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }
        } else {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "Status : " + mainObj.getString("description"));
        }
    }

    /* App Update notification */

    private void showAppUpdateDialog(Context context, String message) {
        // The dialog can't be cancelled, so its single button is the only way out. That button
        // opens the app's store page with ACTION_VIEW, and a failure to start that activity is
        // shown in an error dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.alert_tag));
        builder.setMessage(message);
        String negativeText = context.getResources().getString(R.string.upd_tag);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.evrerex.roinet.dsrapp"));
                    dialog.dismiss();
                    context.startActivity(intent);
                } catch (Exception e) {
                    dialog.dismiss();
                    AppUtilities.showErrorDialog(context, e);
                }

            }
        });
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        try {
            // show throws BadTokenException when the window is no longer valid. The exception is
            // caught, so the dialog is simply not shown.
            dialog.show();
        } catch (WindowManager.BadTokenException e) {

        }
    }
}
