/*
 * Drives the report laid out by fragment_userachievementrep. onCreateView builds
 * UserAchieveRepPresenter and registers this fragment as the swipe container's refresh listener.
 * Replies reach getResponse, which uses the presenter's apiTAG to send them to the user, month or
 * year selection loaders or to parseUserAchieve. Error replies and parse exceptions end in dialogs
 * after a showHideProcess(1) call on the presenter. A failed ListUserAchieve parse also clears the
 * swipe container's refreshing indicator.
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
import com.evrerex.roinet.dsrapp.databinding.FragmentUserachievementrepBinding;
import com.evrerex.roinet.dsrapp.presenters.UserAchieveRepPresenter;

public class UserAchieveRepFrag extends Fragment implements ApiDataInterface, SwipeRefreshLayout.OnRefreshListener{
    private FragmentUserachievementrepBinding fragmentUserachievementrepBinding;
    private UserAchieveRepPresenter userAchieveRepPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentUserachievementrepBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_userachievementrep,container,false);
        userAchieveRepPresenter =new UserAchieveRepPresenter(getActivity(),this,fragmentUserachievementrepBinding);
        // The swipe gesture calls onRefresh on this fragment. Registration happens after the
        // presenter exists, so the gesture cannot fire before the presenter is set.
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSwipeContainer.setOnRefreshListener(this);

        return fragmentUserachievementrepBinding.getRoot();
    }

    @Override
    public void onRefresh() {


    }

    @Override
    public void getResponse(String response) {
        Log.e(userAchieveRepPresenter.apiTAG,response);
        // The "Error: " check runs before any tag comparison, so even a list reply that carries
        // that text is only shown as a message.
        if (response.contains("Error: ")){
            userAchieveRepPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(),response);
        }else if(userAchieveRepPresenter.apiTAG.equals("UserList")){
            try {
                // Each selection loader is wrapped so that an exception calls showHideProcess(1)
                // and shows an error dialog instead of propagating.
                userAchieveRepPresenter.inflateUserSelection(response);
            } catch (Exception e) {
                userAchieveRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(userAchieveRepPresenter.apiTAG.equals("ListMonth")){
            try {
                userAchieveRepPresenter.inflateMonthSelection(response);
            } catch (Exception e) {
                userAchieveRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }else if(userAchieveRepPresenter.apiTAG.equals("ListYear")){
            try {
                userAchieveRepPresenter.inflateYearSelection(response);
            } catch (Exception e) {
                userAchieveRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else if(userAchieveRepPresenter.apiTAG.equals("ListUserAchieve")){
            try {
                userAchieveRepPresenter.parseUserAchieve(response);
            } catch (Exception e) {
                // Only this branch clears the swipe container's refreshing indicator when parsing
                // fails; the selection branches leave the indicator as it is.
                fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSwipeContainer.setRefreshing(false);
                userAchieveRepPresenter.showHideProcess(1);
                AppUtilities.showErrorDialog(getActivity(),e);
            }
        }
        else {
            // Tags that match none of the four names are logged and otherwise ignored.
            Log.e("apiTag","is Different !!Wooo");
        }

    }
}
