/*
 * Receives API replies for the add-mandate screen and routes them to AddMandatePresenter by the
 * presenter's apiTAG. Four tags fill pickers for users, months, years and projects. Two tags parse
 * the add and modify results, and "back" shows the reply and leaves the screen. onCreateView
 * builds the presenter with the binding, the activity, this fragment as callback and the
 * fragment's arguments, which are null if none were set.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateBinding;
import com.evrerex.roinet.dsrapp.presenters.AddMandatePresenter;

public class AddMandateFrag extends Fragment implements ApiDataInterface {

    private FragmentAddmandateBinding fragmentAddmandateBinding;
    private AddMandatePresenter addMandatePresenter;
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        fragmentAddmandateBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_addmandate, container, false);

        bundle = getArguments();

        addMandatePresenter = new AddMandatePresenter(fragmentAddmandateBinding, getActivity(), this,
                bundle);

        return fragmentAddmandateBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(addMandatePresenter.apiTAG, response);

        // This check runs first, so a reply containing "Error: " is shown as a message under any
        // tag. For example, with tag "back" and reply "Error: x", the screen stays open because
        // the back-stack pop below is never reached.
        if (response.contains("Error: ")) {
            addMandatePresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else if (addMandatePresenter.apiTAG.equals("UserList")) {
            try {
                // Any exception from the presenter is caught here, and showHideProcess(1) runs
                // before the error dialog. Every tagged parse branch below follows the same
                // pattern.
                addMandatePresenter.inflateUserSelection(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("ListMonth")) {
            try {
                addMandatePresenter.inflateMonthSelection(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("ListYear")) {
            try {
                addMandatePresenter.inflateYearSelection(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("ListProject")) {
            try {
                addMandatePresenter.inflateProjectSelection(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("AddMandate")) {
            try {
                addMandatePresenter.parseAddMandateResponse(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("ModifyMandate")) {
            try {
                addMandatePresenter.parseModifyMandateResponse(response);
            } catch (Exception e) {
                addMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        } else if (addMandatePresenter.apiTAG.equals("back")) {
            AppUtilities.showMessageDialog(getActivity(), response);
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            // Any other tag is only logged.
            Log.e("apiTag", "is Different !!Wooo");
        }

    }
}
