/*
 * Routes the app after its splash screen. checkSession sends a user with no saved session to
 * login; otherwise AppVersionExe sends the user id, session key and installed version code to
 * UserMethods.AppVersion together with apiDataInterface. parseAppVersionData takes a response
 * string and opens the main screen, the login screen, or a dialog asking for an update. Any
 * exception from sending the request or showing the dialog reaches the caller or an error dialog.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.evrerex.roinet.dsrapp.LoginActivity;
import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashPresenter {

    private Context context;
    private ApiDataInterface apiDataInterface;
    /**
     * Gives access to stored values by key, such as the user id and session key sent with the
     * version request.
     */
    private AppDataPresenter appDataPresenter;

    public SplashPresenter(Context context, ApiDataInterface apiDataInterface) {
        this.context = context;
        this.apiDataInterface = apiDataInterface;
        appDataPresenter = new AppDataPresenter(context);
    }

    public void checkSession(){
        AppDataPresenter appDataPresenter = new AppDataPresenter(context);
        // A stored session key of "def" means no saved session, so the login screen opens and no
        // version request is sent.
        if(appDataPresenter.getStrValue(appDataPresenter.sessionkey).equals("def")){
            Intent intent = new Intent(context,LoginActivity.class);
            context.startActivity(intent);
        } else {
            // Failures such as the package lookup or the request setup are shown in an error
            // dialog instead of propagating.
            try {
                AppVersionExe();
            } catch (Exception e){
                AppUtilities.showErrorDialog(context,e);
            }
        }
    }
    public void AppVersionExe() throws Exception {
        // Without a network connection nothing is sent, and the splash screen neither moves on nor
        // shows a message.
        if(AppUtilities.checkNetwork(context)) {
            PackageInfo pInfo  = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The version code is sent as a decimal string, so code 12 goes out as "12".
            int verCode = pInfo.versionCode;
            UserMethods.AppVersion(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                verCode + "",
                apiDataInterface
            );
        }
    }

    public void parseAppVersionData(String response) throws Exception {
        // The response must be a JSON array whose first object holds "status". An empty array
        // makes getJSONObject(0) throw, and a missing key makes getString throw, both to the
        // caller.
        JSONArray mainArray = new JSONArray(response);
        JSONObject mainObj = mainArray.getJSONObject(0);

        // Only "1" and "0" are handled. Any other status leaves the splash screen showing.
        if(mainObj.getString("status").equals("1")){
            Intent intent = new Intent(context,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if(mainObj.getString("status").equals("0")){
            // The description must match "Invalid Session" exactly. Any other failure text is
            // treated as an outdated app.
            if(mainObj.getString("description").equals("Invalid Session")){
                Intent intent = new Intent(context,LoginActivity.class);
                context.startActivity(intent);
            } else {
                showAppUpdateDialog(context,"The newer version of is found ! Kindly update the existing app . ");
            }
        }
    }

    private void showAppUpdateDialog(final Context context, String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.alert_tag));
        builder.setMessage(msg);
        final String negativeText = context.getResources().getString(R.string.upd_tag);
        // The single button sits in the negative slot and opens the app's store listing through an
        // ACTION_VIEW intent.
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
        // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the update
        // button is the only way out.
        dialog.setCancelable(false);
        // Showing Alert Message
        try{
            // BadTokenException, thrown for example when the context's window is no longer valid,
            // is caught and ignored, so no dialog appears in that case.
            dialog.show();

        }catch(WindowManager.BadTokenException e1){

        }
    }
}
