/*
 * Shows a user's mandate details. onCreateView inflates the layout and gives
 * ListMandateDetailsPresenter the binding, this fragment, a fresh fragment transaction and the
 * launch arguments, and the presenter then drives the screen. Network replies come back to
 * getResponse, which picks a handler from the presenter's current apiTAG. Row clicks come back to
 * listItemClicked, which passes the row position on to the presenter. Both callbacks read the
 * presenter field, so onCreateView must have run before either is called.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentListMandatedetailsBinding;
import com.evrerex.roinet.dsrapp.presenters.ListMandateDetailsPresenter;

public class ListMandateDetailsFrag extends Fragment implements ApiDataInterface, ListItemClickCallback {
    private FragmentListMandatedetailsBinding fragmentListMandatedetailsBinding;
    private ListItemClickCallback listItemClickCallback;
    public FragmentTransaction transaction;
    private ListMandateDetailsPresenter listMandateDetailsPresenter;
    private Bundle bundle;

    public ListMandateDetailsFrag() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentListMandatedetailsBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_list_mandatedetails,container,false);
        // A FragmentTransaction can be committed only once, so each new view begins a new one here
        // and hands that one instance to the presenter.
        transaction=getActivity().getSupportFragmentManager().beginTransaction();
        listItemClickCallback=this;
        // This is null when the fragment was created without setArguments, and it reaches the
        // presenter as it is.
        bundle=getArguments();
        listMandateDetailsPresenter=new ListMandateDetailsPresenter(fragmentListMandatedetailsBinding,this,listItemClickCallback,getActivity(),bundle,transaction);
        return fragmentListMandatedetailsBinding.getRoot();
    }


    @Override
    public void getResponse(String response) {
        Log.e(listMandateDetailsPresenter.apiTAG,response);
        // Any reply that contains the substring "Error: " is shown as a message dialog before the
        // tag is checked, so such a reply never reaches the parser.
        if (response.contains("Error: ")){
            listMandateDetailsPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(listMandateDetailsPresenter.apiTAG.equals("ListMandateDetails")){
            try {
                // If parsing throws, the catch calls the presenter's showHideProcess(1) and shows
                // an error dialog, so the exception does not propagate.
                listMandateDetailsPresenter.parseUserMandateDetails(response);
            } catch (Exception e) {
                listMandateDetailsPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else {
            Log.e("apiTag","is Different !!Wooo");
        }

    }

    @Override
    public void listItemClicked(String tag, int position) {
        // The tag must equal "Modify Mandate Details" exactly, and clicks with any other tag do
        // nothing.
        if(tag.equals("Modify Mandate Details")){
            listMandateDetailsPresenter.sendDataToModifyDetailsMandate(position);
        }
    }
}
