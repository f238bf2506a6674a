/*
 * Receives server replies for the beat-plan location screen and hands them to
 * AddBeatPlanLocationPresenter, which onCreateView builds with this fragment as its
 * ApiDataInterface callback. Each reply is routed by the presenter's post_tag. "add_loc" replies
 * have their status checked before parsing, and any other tag is treated as a location search
 * result.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddbeatplanLocationBinding;
import com.evrerex.roinet.dsrapp.presenters.AddBeatPlanLocationPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddBeatPlanLocation extends Fragment implements ApiDataInterface {

    private AddBeatPlanLocationPresenter addBeatPlanLocationPresenter;
    private ApiDataInterface callback;
    private FragmentAddbeatplanLocationBinding fragmentAddbeatplanLocationBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        fragmentAddbeatplanLocationBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_addbeatplan_location, container, false);

        // callback holds this same fragment, so requests made by the presenter report back through
        // getResponse below.
        callback = this;

        addBeatPlanLocationPresenter = new AddBeatPlanLocationPresenter(fragmentAddbeatplanLocationBinding,
                callback, getActivity());

        return fragmentAddbeatplanLocationBinding.getRoot();
    }

    @Override
    public void getResponse(String response) {

        Log.e("res", response);

        // The exact "error" reply is checked before any parsing because it is not JSON. new
        // JSONArray("error") would throw and show the wrong message.
        if (response.equals("error")) {
            addBeatPlanLocationPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(getActivity(), "Something went wrong! Please try again.");
        } else {
            try {
                JSONArray array = new JSONArray(response);
                // Both branches read only the first array element and ignore any later ones.
                if (addBeatPlanLocationPresenter.post_tag.equals("add_loc")) {
                    JSONObject obj = array.getJSONObject(0);
                    // A status of "0" shows the server's description and skips parsing. Any other
                    // status string, such as "1", goes to parseAddLocResponse.
                    if (obj.getString("status").equals("0")) {
                        AppUtilities.showMessageDialog(getActivity(), obj.getString("description"));
                    } else {
                        addBeatPlanLocationPresenter.parseAddLocResponse(obj);
                    }
                } else {
                    JSONObject obj = array.getJSONObject(0);
                    addBeatPlanLocationPresenter.parseSearchLocResponse(obj);
                }
            } catch (JSONException e) {
                addBeatPlanLocationPresenter.showHideProcess(1);
                AppUtilities.showMessageDialog(getActivity(), "Data not found !");

            } catch (Exception e) {
                AppUtilities.showErrorDialog(getActivity(), e);
            }

        }
    }
}
