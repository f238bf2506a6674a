/*
 * Drives a mandate list screen whose presenter loads user, month, year and project selections and
 * then a mandate list. onCreateView builds ListMandatePresenter from the binding, a fresh fragment
 * transaction and this fragment, which acts both as the reply receiver and as the row-click
 * callback. The presenter's apiTAG names the request a reply belongs to, and getResponse reads it
 * to route each reply to the matching selection loader or to parseUserMandate. Row clicks reach
 * listItemClicked, which sends the row position to the presenter for editing or for viewing
 * details.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.FragmentListmandateBinding;
import com.evrerex.roinet.dsrapp.presenters.ListMandatePresenter;

public class ListmandateFrag extends Fragment implements ApiDataInterface, ListItemClickCallback {
    private FragmentListmandateBinding fragmentListmandateBinding;
    private ListItemClickCallback listItemClickCallback;
    /**
     * This is public and is set only in onCreateView, and the presenter receives the same
     * instance, so it is null until a view has been created.
     */
    public FragmentTransaction transaction;
    private ListMandatePresenter listMandatePresenter;

    public ListmandateFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListmandateBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_listmandate,container,false);
        transaction=getActivity().getSupportFragmentManager().beginTransaction();
        // The fragment registers itself as the click callback, and the presenter gets it through
        // this field.
        listItemClickCallback=this;
        listMandatePresenter=new ListMandatePresenter(fragmentListmandateBinding,this,getActivity(),listItemClickCallback,transaction);
        return fragmentListmandateBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(listMandatePresenter.apiTAG,response);
        // An "Error: " substring anywhere in the reply takes priority over the tag, so the reply
        // goes to a message dialog and skips every parser.
        if (response.contains("Error: ")){
            listMandatePresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(listMandatePresenter.apiTAG.equals("UserList")){
            try {
                // Each tag branch wraps its parser the same way: on any Exception it calls the
                // presenter's showHideProcess(1) and then shows an error dialog, so a parse
                // failure ends in a dialog and does not propagate.
                listMandatePresenter.inflateUserSelection(response);
            } catch (Exception e) {
                listMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(listMandatePresenter.apiTAG.equals("ListMonth")){
            try {
                listMandatePresenter.inflateMonthSelection(response);
            } catch (Exception e) {
                listMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(listMandatePresenter.apiTAG.equals("ListYear")){
            try {
                listMandatePresenter.inflateYearSelection(response);
            } catch (Exception e) {
                listMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(listMandatePresenter.apiTAG.equals("ListProject")){
            try {
                listMandatePresenter.inflateProjectSelection(response);
            } catch (Exception e) {
                listMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(listMandatePresenter.apiTAG.equals("ListMandate")){
            try {
                listMandatePresenter.parseUserMandate(response);
            } catch (Exception e) {
                listMandatePresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else {
            // Replies whose tag matches none of the five names above are only logged and then
            // dropped.
            Log.e("apiTag","is Different !!Wooo");
        }
    }

    @Override
    public void listItemClicked(String tag, int position) {
    // Tags are compared exactly. For example, "Modify Mandate" goes to sendDataToModifyMandate and
    // "View Details" goes to sendDataToviewDetailsMandate, both with the clicked row position, and
    // any other tag is ignored.
    if(tag.equals("Modify Mandate")){
        listMandatePresenter.sendDataToModifyMandate(position);
    }else if(tag.equals("View Details")){
        listMandatePresenter.sendDataToviewDetailsMandate(position);
    }
    }
}
