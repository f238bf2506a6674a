/*
 * Hosts a screen driven by ListLeadReplyPresenter, which receives the binding, this fragment as
 * reply receiver, the fragment's arguments and the activity. getResponse shows any reply
 * containing "Error: " as a message. It hands a ListLeadReply reply to the presenter's
 * inflateListLeadSelection and only logs replies under other tags.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadreplyBinding;
import com.evrerex.roinet.dsrapp.presenters.ListLeadReplyPresenter;

public class ListLeadReplyFrag extends Fragment implements ApiDataInterface {
    private FragmentListleadreplyBinding fragmentListleadreplyBinding;
    private ApiDataInterface apiDataInterface;
    private Bundle bundle;
    private ListLeadReplyPresenter listLeadReplyPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListleadreplyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_listleadreply, container, false);
        apiDataInterface =this;
        // getArguments returns null when no arguments were set; the value is passed to the
        // presenter as is.
        bundle = getArguments();
        listLeadReplyPresenter = new ListLeadReplyPresenter(fragmentListleadreplyBinding,apiDataInterface,bundle,getActivity());
        return fragmentListleadreplyBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(listLeadReplyPresenter.apiTAG,response);
        // An error reply gets showHideProcess(1) and a message dialog, and is not parsed.
        if (response.contains("Error: ")) {
            listLeadReplyPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            // The presenter's apiTAG must be "ListLeadReply" for the reply to be parsed. Any
            // exception while parsing gets the same showHideProcess(1) call and an error dialog.
            if (listLeadReplyPresenter.apiTAG.equals("ListLeadReply")) {
                try {
                    listLeadReplyPresenter.inflateListLeadSelection(response);
                }catch (Exception ex){
                    listLeadReplyPresenter.showHideProcess(1);
                    AppUtilities.showErrorDialog(getActivity(), ex);
                }
            }else{
                Log.e("apiTag", "is Different !!Wooo");
            }
        }
    }
}
