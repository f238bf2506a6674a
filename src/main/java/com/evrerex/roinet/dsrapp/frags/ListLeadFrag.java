/*
 * Hosts a screen whose behaviour lives in LIstLeadPresenter, built in onCreateView from the
 * binding, the activity, this fragment as reply receiver and a newly begun fragment transaction.
 * Replies come back through getResponse. A reply containing "Error: " is shown as a message, a
 * ListStatus reply is passed to the presenter for parsing, and replies under any other tag are
 * only logged.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadBinding;
import com.evrerex.roinet.dsrapp.presenters.LIstLeadPresenter;

public class ListLeadFrag extends Fragment implements ApiDataInterface {


    private FragmentListleadBinding fragmentListleadBinding;
    private LIstLeadPresenter lIstLeadPresenter;
    private FragmentTransaction transaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListleadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_listlead, container, false);
        // Begun here and handed to the presenter; this class never commits it.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        lIstLeadPresenter = new LIstLeadPresenter(fragmentListleadBinding, getActivity(), this, transaction);

        return fragmentListleadBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        // apiTAG, kept by the presenter, names the request this reply answers.
        Log.e(lIstLeadPresenter.apiTAG, response);
        if (response.contains("Error: ")) {
            lIstLeadPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            if (lIstLeadPresenter.apiTAG.equals("ListStatus")) {
                try {
                    // A parse failure gets showHideProcess(1), like the error branch, and the
                    // exception is shown in a dialog.
                    lIstLeadPresenter.inflateStatusSelection(response);
                }catch (Exception ex){
                    lIstLeadPresenter.showHideProcess(1);
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }else{
                Log.e("apiTag", "is Different !!Wooo");
            }
        }
    }

}
