/*
 * Receives API replies for the lead-response screen and passes the raw text to
 * AddLeadResponsePresenter. onCreateView creates the presenter with the binding, the activity,
 * this fragment's arguments, the fragment itself as callback and the fragment's own
 * FragmentManager. Any reply containing "Error: " is shown as-is first. Otherwise "ListStatus" and
 * "ListUser" replies fill selections, and "AddLeadRes" replies are parsed as the save result.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddleadresponseBinding;
import com.evrerex.roinet.dsrapp.presenters.AddLeadResponsePresenter;

public class AddLeadResponseFrag extends Fragment implements ApiDataInterface {

    private FragmentAddleadresponseBinding fragmentAddleadresponseBinding;
    private AddLeadResponsePresenter addLeadResponsePresenter;
    private Bundle bundle;
    private FragmentManager manager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        fragmentAddleadresponseBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_addleadresponse, container, false);

        // getArguments returns null when the fragment was added without arguments, so the
        // presenter can receive a null bundle.
        bundle = getArguments();
        // getFragmentManager gives the manager this fragment is attached to. That is not
        // necessarily the activity's own support manager, which the mandate-details screen uses
        // instead.
        manager = getFragmentManager();

        addLeadResponsePresenter = new AddLeadResponsePresenter(fragmentAddleadresponseBinding, getActivity(),
                bundle, this, manager);

        return fragmentAddleadresponseBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {

        // Routing depends on apiTAG at the moment the reply arrives. The presenter's tag therefore
        // has to name the request this reply answers, or the text goes to the wrong parser.
        Log.e(addLeadResponsePresenter.apiTAG, response);

        if (response.contains("Error: ")) {
            addLeadResponsePresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else if(addLeadResponsePresenter.apiTAG.equals("ListStatus")) {
            try {
                addLeadResponsePresenter.inflateStatusSelection(response);
            } catch (Exception e) {
                addLeadResponsePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addLeadResponsePresenter.apiTAG.equals("ListUser")) {
            try {
                addLeadResponsePresenter.inflateUserSelection(response);
            } catch (Exception e) {
                addLeadResponsePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addLeadResponsePresenter.apiTAG.equals("AddLeadRes")) {
            try {
                addLeadResponsePresenter.parseAddLeadResAPI(response);
            } catch (Exception e) {
                addLeadResponsePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            // Unmatched tags are only logged, with no dialog and no showHideProcess call.
            Log.e("apiTag", "is Different !!Wooo");
        }
    }
}
