/*
 * Lists beat-plan locations and deletes one at a time through DeleteBeatPlanLocPresenter, serving
 * as both its ApiDataInterface and UpdateAdapter. The presenter's post_tag decides how getResponse
 * treats a reply. "getloc" hands it to parsegetLocData. Anything else is a delete result whose
 * description is shown, and a non-"0" status reloads the list through hitBeatPlanLocation.
 * updateADap(i) requests deletion of the location at index i of the presenter's loc_data.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.FragmentDeletebeatplanlocBinding;
import com.evrerex.roinet.dsrapp.presenters.DeleteBeatPlanLocPresenter;

import org.json.JSONArray;
import org.json.JSONException;

public class DeleteBetaPlanLocFrag extends Fragment implements ApiDataInterface, UpdateAdapter {

    private FragmentDeletebeatplanlocBinding fragmentDeletebeatplanlocBinding;
    private ApiDataInterface callback;
    private UpdateAdapter updateAdapter;

    private DeleteBeatPlanLocPresenter deleteBeatPlanLocPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentDeletebeatplanlocBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deletebeatplanloc, container, false);

        // Both callbacks point at this fragment and are passed to the presenter.
        callback = this;
        updateAdapter = this;

        deleteBeatPlanLocPresenter = new DeleteBeatPlanLocPresenter(fragmentDeletebeatplanlocBinding,
                callback, getActivity(), updateAdapter);

        return fragmentDeletebeatplanlocBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {
        if (response.equals("error"))
            AppUtilities.showMessageDialog(getActivity(), "Something went wrong! Please try again.");
        else {
            try {
                // The reply is parsed before the branch, so a malformed list reply fails here with
                // the generic message before parsegetLocData receives the raw string.
                JSONArray array = new JSONArray(response);
                if (deleteBeatPlanLocPresenter.post_tag.equals("getloc"))
                    deleteBeatPlanLocPresenter.parsegetLocData(response);
                else {
                    // Only the first element is read; status "0" is a failure, and either way the
                    // description is shown.
                    if (array.getJSONObject(0).getString("status").equals("0"))
                    {
                        deleteBeatPlanLocPresenter.showHideProcess(1);
                        AppUtilities.showMessageDialog(getActivity(), array.getJSONObject(0).getString("description"));
                    }
                    else
                    {
                        deleteBeatPlanLocPresenter.showHideProcess(1);
                        AppUtilities.showMessageDialog(getActivity(), array.getJSONObject(0).getString("description"));
                        // After a successful delete the location list is requested again, so the
                        // displayed list reflects the removal.
                        deleteBeatPlanLocPresenter.hitBeatPlanLocation();
                    }
                }
            } catch (JSONException e) {
                AppUtilities.showMessageDialog(getActivity(), "Something went wrong! Please try again.");
            } catch (Exception e) {
                // Other exceptions, for example from the presenter calls, are shown as an error
                // dialog built from the exception.
                AppUtilities.showErrorDialog(getActivity(), e);
            }
        }
    }

    @Override
    public void updateADap(int i) {
        try {
            // i indexes the presenter's loc_data. Any exception from the lookup or the delete
            // request is shown as an error dialog instead of propagating to the caller.
            deleteBeatPlanLocPresenter.hitDeletePlanLocation(deleteBeatPlanLocPresenter.loc_data.get(i).getLocationid());
        } catch (Exception e) {
            AppUtilities.showErrorDialog(getActivity(), e);
        }
    }
}
