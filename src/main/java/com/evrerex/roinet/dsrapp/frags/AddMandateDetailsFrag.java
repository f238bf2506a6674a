/*
 * Receives API replies for the mandate-details screen and hands them to
 * AddMandateDetailsPresenter. The presenter is built with this fragment as callback, the
 * fragment's arguments and the activity's support FragmentManager. Replies tagged
 * "AddMandateDetails" or "ModifyMandateDetails" go to the matching parse method. Any reply
 * containing "Error: " is shown directly and takes precedence over the tag.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateDetailsBinding;
import com.evrerex.roinet.dsrapp.presenters.AddMandateDetailsPresenter;

public class AddMandateDetailsFrag extends Fragment implements ApiDataInterface {

    private FragmentAddmandateDetailsBinding fragmentAddmandateDetailsBinding;
    private AddMandateDetailsPresenter addMandateDetailsPresenter;
    private ApiDataInterface apiDataInterface;
    private FragmentManager fragmentManager;
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        fragmentAddmandateDetailsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_addmandate_details, container, false);

        // This is null when no arguments were set on the fragment, and it is passed on unchecked.
        bundle = getArguments();

        apiDataInterface = this;

        // Uses the activity's support manager rather than this fragment's own manager.
        // getActivity() is dereferenced directly here.
        fragmentManager = getActivity().getSupportFragmentManager();

        // The presenter receives this fragment directly as its callback, so its replies arrive in
        // getResponse below.
        addMandateDetailsPresenter = new AddMandateDetailsPresenter(fragmentAddmandateDetailsBinding,
                this, getActivity(), bundle, fragmentManager);

        return fragmentAddmandateDetailsBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {

        Log.e(addMandateDetailsPresenter.apiTAG, response);

        if (response.contains("Error: ")) {
            // On every failure path showHideProcess(1) runs before the dialog. In this path the
            // dialog shows the raw reply as its message.
            addMandateDetailsPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else if (addMandateDetailsPresenter.apiTAG.equals("AddMandateDetails")) {
            try {
                addMandateDetailsPresenter.parseAddMandateDetailsResponse(response);
            } catch (Exception e) {
                addMandateDetailsPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandateDetailsPresenter.apiTAG.equals("ModifyMandateDetails")) {
            try {
                addMandateDetailsPresenter.parseModifyMandateDetailsResponse(response);
            } catch (Exception e) {
                addMandateDetailsPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            // Other tags are only logged.
            Log.e("apiTag", "is Different !!Wooo");
        }

    }

}
