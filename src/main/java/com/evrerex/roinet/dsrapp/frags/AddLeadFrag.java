/*
 * Receives API replies for the add-lead screen and passes them to AddLeadPresenter, which is given
 * this fragment as its callback. Each reply is routed by the presenter's apiTAG as it stands when
 * the reply arrives. "ListUser" replies fill the user selection, and "AddLead" replies are parsed
 * as the add result.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddleadBinding;
import com.evrerex.roinet.dsrapp.presenters.AddLeadPresenter;

public class AddLeadFrag extends Fragment implements ApiDataInterface {

    private FragmentAddleadBinding fragmentAddleadBinding;
    private AddLeadPresenter addLeadPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        fragmentAddleadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_addlead, container, false);

        addLeadPresenter = new AddLeadPresenter(fragmentAddleadBinding, getActivity(), this);

        return fragmentAddleadBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {

        Log.e(addLeadPresenter.apiTAG, response);
        // The error check comes before the tag dispatch. Any reply containing "Error: " is
        // therefore shown verbatim under any tag, including one that matches no branch.
        if (response.contains("Error: ")) {
            addLeadPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else if (addLeadPresenter.apiTAG.equals("ListUser")) {
            try {
                // Presenter exceptions are caught per branch. In each failure path
                // showHideProcess(1) runs before the error dialog.
                addLeadPresenter.inflateUserSelection(response);
            } catch (Exception e) {
                addLeadPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addLeadPresenter.apiTAG.equals("AddLead")) {
            try {
                addLeadPresenter.parseAddLeadResponse(response);
            } catch (Exception e) {
                addLeadPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else {
            // A tag that matches no branch is only logged. The user sees nothing, and
            // showHideProcess is not called.
            Log.e("apiTag", "is Different !!Wooo");
        }

    }
}
