/*
 * Lets the user change their password: it inflates the layout, hands the binding, the activity and
 * itself to ChangePWDPresenter, and handles API replies in getResponse. A reply containing "Error:
 * " is shown as a message. Otherwise, when the presenter's apiTAG is "ChangePWDAPI", the reply is
 * parsed and any non-empty result appears in a non-cancelable dialog whose only button navigates
 * to HomeFrag.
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
import com.evrerex.roinet.dsrapp.databinding.FragChangepasswordBinding;
import com.evrerex.roinet.dsrapp.presenters.ChangePWDPresenter;

/*
Password change
*/
public class ChangePWDFrag extends Fragment implements ApiDataInterface {
    private ChangePWDPresenter changePWDPresenter;
    private FragChangepasswordBinding fragChangepasswordBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned root itself; the
        // binding must exist before the presenter is built, since the presenter receives it.
        fragChangepasswordBinding=DataBindingUtil.inflate(inflater, R.layout.frag_changepassword,container,false);
        // The fragment passes itself as the ApiDataInterface argument, the interface whose
        // getResponse this class implements.
        changePWDPresenter=new ChangePWDPresenter(fragChangepasswordBinding,getActivity(), this);
        return fragChangepasswordBinding.getRoot();
    }

    /**
     * Needs the fragment to be attached: getActivity() supplies the dialog context, the title and
     * button strings, and later the fragment manager.
     */
    public void showRecoverMessageDialog(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getResources().getString(R.string.alert_tag));
        builder.setMessage(message);
        String negativeText = getActivity().getResources().getString(R.string.cancel_tag);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                // Closing the dialog also leaves this screen: HomeFrag replaces whatever is in
                // mainContainer.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new HomeFrag());
                transaction.commit();
            }
        });
        AlertDialog dialog = builder.create();

        // With cancel disabled, the back key and outside taps cannot close the dialog, so the
        // button (and its move to HomeFrag) is the only way out.
        dialog.setCancelable(false);
        // show() throws BadTokenException when the activity window is no longer valid; the
        // exception is swallowed so the reply is dropped rather than crashing.
        try
        {
            dialog.show();
        } catch (WindowManager.BadTokenException e)
        {
            // the window is no longer valid; nothing to show
        }
    }



    @Override
    public void getResponse(String response) {
        // Every reply is logged under the presenter's current apiTAG before any branch, whatever
        // its outcome.
        Log.e(changePWDPresenter.apiTAG, response);
        // This is a substring test, so a reply containing "Error: " anywhere is treated as a
        // failure.
        if(response.contains("Error: ")) {
            changePWDPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        }
        else {
            // Only replies to "ChangePWDAPI" are parsed here; any other tag is just logged.
            if(changePWDPresenter.apiTAG.equals("ChangePWDAPI")) {
                try {
                    String resData=changePWDPresenter.parseChangePWDData(response);
                    // An empty result from the parser shows nothing and leaves the user on this
                    // screen.
                    if(!resData.equals("")) {
                        showRecoverMessageDialog(resData);
                    }


                }catch (Exception e) {
                    // Parser or dialog failures get the same showHideProcess(1) call as the error
                    // branch, followed by an error dialog built from the exception.
                    changePWDPresenter.showHideProcess(1);
                    AppUtilities.showErrorDialog(getActivity(), e);
                }

            }
            else {
                Log.e("apiTag", "is Different !!Wooo");
            }
        }
    }
}
