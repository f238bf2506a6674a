/*
 * Fetches the leads that match the filters in the Bundle built by the lead search screen and shows
 * them in a RecyclerView that fades in. A tapped row opens a reply or response screen. The
 * constructor sends the request through LeadMethods, and the JSON response goes to
 * inflateListLeadSelection. That method rebuilds listLeadDataModelsArray and rebinds the list,
 * then stops the swipe-refresh indicator and hides the progress bar. The two navigation methods
 * index that same list by adapter position, so positions stay valid until the next reload.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.adapters.ListLeadAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.LeadMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadbBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListLeadDataModels;
import com.evrerex.roinet.dsrapp.frags.AddLeadResponseFrag;
import com.evrerex.roinet.dsrapp.frags.ListLeadReplyFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListLeadBDetailsPresenter {

	private FragmentListleadbBinding fragmentListleadbBinding;
	private Context context;
	private FragmentTransaction transaction;
	private Bundle bundle;
	/**
	 * Set to "ListLead" when the lead request is sent.
	 */
	public String apiTAG = "";
	private ListLeadAdap listLeadAdap;
	private ApiDataInterface apiDataInterface;
	private AppDataPresenter appDataPresenter;

	private ArrayList<ListLeadDataModels> listLeadDataModelsArray = new ArrayList<>();
	/**
	 * Passed to each new ListLeadAdap; row clicks come back through it.
	 */
	private ListItemClickCallback listItemClickCallback;

	public ListLeadBDetailsPresenter(FragmentListleadbBinding fragmentListleadbBinding, Context context, FragmentTransaction transaction, ApiDataInterface apiDataInterface, Bundle bundle, ListItemClickCallback listItemClickCallback) {
		this.fragmentListleadbBinding = fragmentListleadbBinding;
		this.context = context;
		this.transaction = transaction;
		this.apiDataInterface = apiDataInterface;
		this.bundle = bundle;
		this.listItemClickCallback = listItemClickCallback;
		appDataPresenter = new AppDataPresenter(context);
		try {
			hitLeadListApi();
		} catch (Exception e) {
			AppUtilities.showErrorDialog(context, e);
		}

	}

	/**
	 * 0 shows the progress bar; any other value hides it.
	 */
	public void showHideProcess(int flag) {
		if (flag == 0) {
			fragmentListleadbBinding.listleadbProcessbar.setVisibility(View.VISIBLE);
		} else if (flag == 1) {
			fragmentListleadbBinding.listleadbProcessbar.setVisibility(View.GONE);
		} else {
			fragmentListleadbBinding.listleadbProcessbar.setVisibility(View.GONE);
		}
	}

	/**
	 * Without a network nothing is requested and the progress bar stays hidden.
	 */
	private void hitLeadListApi() throws Exception {

		if (AppUtilities.checkNetwork(context)) {

			showHideProcess(0);

			apiTAG = "ListLead";

			// An empty lead number is sent as "0"; the other filters go as stored. The
			// "leadnumber" entry must be present, since equals() is called on it.
			LeadMethods.ListLead(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), (bundle.getString("leadnumber").equals("")) ? "0" : bundle.getString("leadnumber"), bundle.getString("name"), bundle.getString("contactnumber"), bundle.getString("frmDate"), bundle.getString("toDate"), bundle.getString("status"), apiDataInterface);
		}
	}


	/**
	 * Each object must carry all thirteen keys as strings, or getString throws out of this method.
	 */
	public void inflateListLeadSelection(String response) throws Exception {

		JSONArray mainArray = new JSONArray(response);

		listLeadDataModelsArray.clear();

		if (mainArray.length() == 0) {

			AppUtilities.showMessageDialog(context, "No Mandate Data found!");
			// The list is still rebound when the array is empty, so old rows disappear and the
			// refresh indicator and progress bar stop.
			initializeLeadRecycle();

		} else {

			for (int i = 0; i < mainArray.length(); i++) {

				JSONObject obj = mainArray.getJSONObject(i);

				listLeadDataModelsArray.add(new ListLeadDataModels(obj.getString("leadid"), obj.getString("leaddate"), obj.getString("leadvia"), obj.getString("leadcustname"), obj.getString("leadcustemail"), obj.getString("leadcustmobile"), obj.getString("leadcustaddress"), obj.getString("leaddesc"), obj.getString("userby"), obj.getString("estimatedtat"), obj.getString("assingedusernamewithcode"), obj.getString("statusdesc"), obj.getString("leadassignedto")));
			}

			initializeLeadRecycle();
		}

	}

	private void initializeLeadRecycle() {

		// A new adapter over the shared list is made on each load.
		listLeadAdap = new ListLeadAdap(listLeadDataModelsArray, context, listItemClickCallback);

		LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

		fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.setLayoutManager(verticalLayoutManager);

		fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.setAdapter(listLeadAdap);

		fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				// The listener is removed on its first call, so the staggered fade runs once per
				// binding: row i starts after i × 50 ms and lasts 700 ms.
				fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
				for (int i = 0; i < fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.getChildCount(); i++) {
					View v = fragmentListleadbBinding.listleadbContent.listleadbMandateRecycle.getChildAt(i);
					v.setAlpha(0.0f);
					v.animate().alpha(1.0f).setDuration(700).setStartDelay(i * 50).start();
				}
				return true;
			}
		});

		fragmentListleadbBinding.listleadbContent.listleadbSwipeContainer.setRefreshing(false);

		showHideProcess(1);
	}

	/**
	 * Only the lead id goes to ListLeadReplyFrag, while sendDataToviewDetailsLead also passes
	 * getUserby() under "UserBy" to AddLeadResponseFrag. Both commit the transaction given to the
	 * constructor, which accepts one commit.
	 */
	public void sendDataToViewLeadDetails(int position) {
		ListLeadDataModels listLeadDataModels = listLeadDataModelsArray.get(position);

		Bundle bundle = new Bundle();
		bundle.putString("LeadId", listLeadDataModels.getLeadid());

		Fragment frag = new ListLeadReplyFrag();
		frag.setArguments(bundle);
		transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());

		transaction.commit();
	}

	public void sendDataToviewDetailsLead(int position) {
		ListLeadDataModels listLeadDataModels = listLeadDataModelsArray.get(position);

		Bundle bundle = new Bundle();
		bundle.putString("LeadId", listLeadDataModels.getLeadid());
		bundle.putString("UserBy", listLeadDataModels.getUserby());

		Fragment frag = new AddLeadResponseFrag();
		frag.setArguments(bundle);
		transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());

		transaction.commit();
	}
}
