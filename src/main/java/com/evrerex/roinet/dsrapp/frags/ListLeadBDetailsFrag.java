/*
 * Hosts a screen whose work is done by ListLeadBDetailsPresenter. onCreateView builds the
 * presenter from the binding, the activity, a newly begun fragment transaction, this fragment as
 * both reply receiver and item-click receiver, and the fragment's arguments. API replies come back
 * through getResponse, which routes them by the presenter's apiTAG. List clicks come back through
 * listItemClicked, which picks a presenter method from the caller's label.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadbBinding;
import com.evrerex.roinet.dsrapp.presenters.ListLeadBDetailsPresenter;

public class ListLeadBDetailsFrag extends Fragment implements ApiDataInterface, ListItemClickCallback {
    private ApiDataInterface apiDataInterface;
    private Bundle bundle;
    private ListLeadBDetailsPresenter listLeadBDetailsPresenter;
    private FragmentListleadbBinding fragmentListleadbBinding;
    private FragmentTransaction transaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListleadbBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_listleadb, container, false);
        apiDataInterface = this;
        bundle = getArguments();
        // The transaction is only begun here and handed to the presenter; this class never commits
        // it.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The presenter must exist before any reply arrives, because getResponse reads its apiTAG.
        listLeadBDetailsPresenter = new ListLeadBDetailsPresenter(fragmentListleadbBinding, getActivity(), transaction, apiDataInterface, bundle, this);
        return fragmentListleadbBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(listLeadBDetailsPresenter.apiTAG, response);
        // A reply containing "Error: " gets the presenter's showHideProcess(1) call and a message
        // dialog, and is not parsed.
        if (response.contains("Error: ")) {
            listLeadBDetailsPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            // Only ListLead replies are parsed. Any exception from the presenter's parsing gets
            // the same showHideProcess(1) call and an error dialog.
            if (listLeadBDetailsPresenter.apiTAG.equals("ListLead")) {
                try {
                    listLeadBDetailsPresenter.inflateListLeadSelection(response);
                }catch (Exception ex){
                    listLeadBDetailsPresenter.showHideProcess(1);
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }

            }else{
                // Replies under any other tag are only logged.
                Log.e("apiTag", "is Different !!Wooo");
            }
        }
    }

    @Override
    public void listItemClicked(String which_frag, int position) {
        // The label is compared exactly. A label other than "Lead Reply" or "Reply List" is
        // ignored.
        if (which_frag.equals("Lead Reply")) {
            listLeadBDetailsPresenter.sendDataToviewDetailsLead(position);
        }else if(which_frag.equals("Reply List")){
            listLeadBDetailsPresenter.sendDataToViewLeadDetails(position);
        }
    }
}
