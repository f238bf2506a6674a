/*
 * Drives the screen laid out by fragment_listpnlrep. onCreateView creates PnlRepPresenter with
 * this fragment as its ApiDataInterface, and replies come back through getResponse. The
 * presenter's apiTAG decides whether a reply fills the user, month or year selection or is parsed
 * by parsePnlRep. Error text and parse exceptions end in dialogs. getResponse needs onCreateView
 * to have set pnlRepPresenter first, or it fails at the first field read.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentListpnlrepBinding;
import com.evrerex.roinet.dsrapp.presenters.PnlRepPresenter;

public class PnlRepFrag extends Fragment implements ApiDataInterface{
    private FragmentListpnlrepBinding fragmentListpnlrepBinding;
    private ApiDataInterface apiDataInterface;
    private PnlRepPresenter pnlRepPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListpnlrepBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_listpnlrep,container,false);
        // This field holds the same object as this, and the presenter receives it as the target
        // for its replies.
        apiDataInterface=this;
        pnlRepPresenter =new PnlRepPresenter(apiDataInterface,fragmentListpnlrepBinding,getActivity());
        return fragmentListpnlrepBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(pnlRepPresenter.apiTAG,response);
        // A reply that contains "Error: " goes straight to a message dialog, whatever the current
        // tag is.
        if (response.contains("Error: ")){
            pnlRepPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(pnlRepPresenter.apiTAG.equals("UserList")){
            try {
                // Every parser call below is wrapped so that an exception calls showHideProcess(1)
                // on the presenter and shows an error dialog instead of propagating.
                pnlRepPresenter.inflateUserSelection(response);
            } catch (Exception e) {
                pnlRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(pnlRepPresenter.apiTAG.equals("ListMonth")){
            try {
                pnlRepPresenter.inflateMonthSelection(response);
            } catch (Exception e) {
                pnlRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(pnlRepPresenter.apiTAG.equals("ListYear")){
            try {
                pnlRepPresenter.inflateYearSelection(response);
            } catch (Exception e) {
                pnlRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(pnlRepPresenter.apiTAG.equals("ListPnl")){
            try {
                pnlRepPresenter.parsePnlRep(response);
            } catch (Exception e) {
                pnlRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else {
            // A tag other than UserList, ListMonth, ListYear or ListPnl is only logged.
            Log.e("apiTag","is Different !!Wooo");
        }
    }
}
