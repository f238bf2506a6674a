/*
 * Drives the UserTarget report laid out by fragment_usertargetrep. onCreateView creates
 * UserTargetRepPresenter and makes this fragment the swipe container's refresh listener. A
 * pull-to-refresh calls the presenter's invokeListUserTargetAPI. Replies reach getResponse, which
 * picks between the user, month and year selection loaders and parseUserTarget according to the
 * presenter's apiTAG. Error text and exceptions end in dialogs, and a failed ListUserTarget parse
 * also clears the refreshing indicator.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentUsertargetrepBinding;
import com.evrerex.roinet.dsrapp.presenters.UserTargetRepPresenter;

public class UserTargetRepFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener{
    private FragmentUsertargetrepBinding fragmentUsertargetrepBinding;
    private UserTargetRepPresenter userTargetRepPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentUsertargetrepBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_usertargetrep,container,false);
        userTargetRepPresenter=new UserTargetRepPresenter(getActivity(),fragmentUsertargetrepBinding,this);
        // The listener is registered after the presenter is created in this same method, so
        // onRefresh always finds userTargetRepPresenter set.
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSwipeContainer.setOnRefreshListener(this);
        return fragmentUsertargetrepBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        Log.e(userTargetRepPresenter.apiTAG,response);
        // This check runs first, so a reply containing "Error: " is never passed to a parser,
        // whatever the tag is.
        if (response.contains("Error: ")){
            userTargetRepPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(userTargetRepPresenter.apiTAG.equals("UserList")){
            try {
                // Each selection loader is wrapped so that an exception calls showHideProcess(1)
                // on the presenter and shows an error dialog.
                userTargetRepPresenter.inflateUserSelection(response);
            } catch (Exception e) {
                userTargetRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(userTargetRepPresenter.apiTAG.equals("ListMonth")){
            try {
                userTargetRepPresenter.inflateMonthSelection(response);
            } catch (Exception e) {
                userTargetRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(userTargetRepPresenter.apiTAG.equals("ListYear")){
            try {
                userTargetRepPresenter.inflateYearSelection(response);
            } catch (Exception e) {
                userTargetRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else if(userTargetRepPresenter.apiTAG.equals("ListUserTarget")){
            try {
                userTargetRepPresenter.parseUserTarget(response);
            } catch (Exception e) {
                // Only this branch clears the refreshing indicator, and it does so before
                // showHideProcess and the error dialog.
                fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSwipeContainer.setRefreshing(false);
                userTargetRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else {
            // Tags that match none of the four names are only logged.
            Log.e("apiTag","is Different !!Wooo");
        }
    }

    @Override
    public void onRefresh() {
        // An exception thrown while starting the request is shown as an error dialog here, so it
        // does not escape the swipe callback.
        try {
            userTargetRepPresenter.invokeListUserTargetAPI();
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(),e);
        }
    }
}
