/*
 * Loads the user's beat-plan locations, shows them in a vertical list that fades in, and sends
 * delete requests for a chosen location id. Both requests go through BeatPlanMethod with the
 * stored user id and session key, and report back through the ApiDataInterface given at
 * construction. Each request sets post_tag first and shows the progress bar. The fetched JSON
 * reaches parsegetLocData, which rebuilds loc_data, rebinds the list and hides the bar again.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evrerex.roinet.dsrapp.adapters.AddLocADap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.UpdateAdapter;
import com.evrerex.roinet.dsrapp.databinding.FragmentDeletebeatplanlocBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanLocData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeleteBeatPlanLocPresenter {
	private FragmentDeletebeatplanlocBinding fragmentDeletebeatplanlocBinding;
	private Context context;
	private ApiDataInterface apiDataInterface;
	private UpdateAdapter updateAdapter;
	private AppDataPresenter appDataPresenter;
	private AddLocADap adapter;

	/**
	 * Holds "getloc" or "delete", whichever request was sent last.
	 */
	public String post_tag = "";

	public ArrayList<BeatPlanLocData> loc_data = new ArrayList<BeatPlanLocData>();

	/**
	 * Fetching starts at once. Any exception from starting the request is shown in an error dialog
	 * instead of failing construction.
	 */
	public DeleteBeatPlanLocPresenter(FragmentDeletebeatplanlocBinding fragmentDeletebeatplanlocBinding, ApiDataInterface apiDataInterface, Context context, UpdateAdapter updateAdapter) {
		this.fragmentDeletebeatplanlocBinding = fragmentDeletebeatplanlocBinding;
		this.context = context;
		this.apiDataInterface = apiDataInterface;
		this.updateAdapter = updateAdapter;

		appDataPresenter = new AppDataPresenter(context);

		// load
		try {
			hitBeatPlanLocation();
		} catch (Exception e) {
			AppUtilities.showErrorDialog(context, e);
		}

	}

	/**
	 * 0 shows the progress bar; every other value hides it.
	 */
	public void showHideProcess(int flag) {
		if (flag == 0) {
			fragmentDeletebeatplanlocBinding.dellocProcessbar.setVisibility(View.VISIBLE);
		} else if (flag == 1) {
			fragmentDeletebeatplanlocBinding.dellocProcessbar.setVisibility(View.GONE);
		} else {
			fragmentDeletebeatplanlocBinding.dellocProcessbar.setVisibility(View.GONE);
		}
	}

	public void hitBeatPlanLocation() throws Exception {
		post_tag = "getloc";
		showHideProcess(0);
		BeatPlanMethod.ListBitPlanLocation(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
	}

	/**
	 * Only sends the request; the shown list is not changed here.
	 */
	public void hitDeletePlanLocation(String locid) throws Exception {
		post_tag = "delete";
		showHideProcess(0);
		BeatPlanMethod.DeleteBitPlanLocation(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), locid, apiDataInterface);
	}

	/**
	 * Expects a JSON array of objects that carry all six keys as strings. A missing key makes this
	 * method throw JSONException after loc_data has already been cleared, and the list is then not
	 * rebound.
	 */
	public void parsegetLocData(String response) throws Exception {
		JSONArray array = new JSONArray(response);
		loc_data.clear();
		for (int i = 0; i < array.length(); i++) {
			JSONObject obj = array.getJSONObject(i);
			loc_data.add(new BeatPlanLocData(obj.getString("locationid"), obj.getString("locationname"), obj.getString("locationaddress"), obj.getString("contactperson"), obj.getString("contactno"), obj.getString("emailid")));
		}

		inflatedatainList();

	}
	/**
	 * A fresh adapter is built over loc_data on every call, so each fetch replaces what the list
	 * shows.
	 */
	private void inflatedatainList() {
		adapter = new AddLocADap(context, loc_data, updateAdapter);
		LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.setLayoutManager(verticalLayoutManager);
		fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.setAdapter(adapter);
		fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// Removing the listener first makes the fade run only on the first draw
						// after binding, not on every frame.
						fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.getViewTreeObserver().removeOnPreDrawListener(this);
						for (int i = 0; i < fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.getChildCount(); i++) {
							View v = fragmentDeletebeatplanlocBinding.dellocContent.beatPlanaddedlocList.getChildAt(i);
							v.setAlpha(0.0f);
							// Rows fade in over 700 ms, 50 ms apart: the fifth child (i = 4)
							// starts at 200 ms and is fully shown at 900 ms.
							v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
						}
						// Returning true lets this frame draw.
						return true;
					}
				});

		showHideProcess(1);

	}
}
