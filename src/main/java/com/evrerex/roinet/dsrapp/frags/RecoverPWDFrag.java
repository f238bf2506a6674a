/*
 * Runs password recovery. onCreateView builds RecoverPWDPresenter with the binding, the activity
 * and this fragment as the reply receiver. When a reply tagged RecoverAPI arrives, getResponse
 * asks the presenter to parse it. If the parsed text is non-empty, it is shown in a non-cancelable
 * dialog whose only button swaps the main container to HomeFrag. Replies containing "Error: " and
 * parse exceptions end in the shared message or error dialogs instead.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FargRecoverpwdBinding;
import com.evrerex.roinet.dsrapp.presenters.RecoverPWDPresenter;

public class RecoverPWDFrag extends Fragment implements ApiDataInterface {
    private FargRecoverpwdBinding fragRecoverBinding;
    private RecoverPWDPresenter recoverPWDPresenter;

    public RecoverPWDFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragRecoverBinding= DataBindingUtil.inflate(inflater,R.layout.farg_recoverpwd,container,false);
        recoverPWDPresenter=new RecoverPWDPresenter(fragRecoverBinding,getActivity(),this);
        return fragRecoverBinding.getRoot();
    }

    /**
     * The title and button text come from the alert_tag and cancel_tag string resources, and the
     * body is the message passed in.
     */
    public void showRecoverMessageDialog(String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_tag));
        builder.setMessage(message);
        String negativeText = getActivity().getResources().getString(R.string.cancel_tag);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                    // The dialog is dismissed first, then MainActivity's static main container is
                    // replaced with a new HomeFrag, so closing the dialog always navigates away
                    // from this screen.
                    dialog.dismiss();
                    FragmentTransaction transaction=getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(),new HomeFrag());
                    transaction.commit();
            }
        });
        AlertDialog dialog=builder.create();
        // Because the dialog is not cancelable, a back press or an outside tap does not close it,
        // and the negative button is the only way out, which ensures the HomeFrag navigation runs.
        dialog.setCancelable(false);
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            // the hosting window is gone; nothing to show
        }

    }
    @Override
    public void getResponse(String response) {
        Log.e(recoverPWDPresenter.apiTAG,response);
        if (response.contains("Error: ")){
            recoverPWDPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(recoverPWDPresenter.apiTAG.equals("RecoverAPI")){
            try {
                String resData=recoverPWDPresenter.parseRecoverPWDData(response);
                // An empty parse result shows nothing. For example, if parseRecoverPWDData returns
                // "", the user stays on this screen with no dialog.
                if(!resData.equals("")){
                    showRecoverMessageDialog(resData);
                }
            } catch (Exception e) {
                recoverPWDPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else {
            Log.e("apiTag","is Different !!Wooo");
        }
    }
}
