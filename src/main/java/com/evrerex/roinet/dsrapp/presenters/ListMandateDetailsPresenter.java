/*
 * Loads the detail rows of one mandate for a given user, month and year, lists them, and opens the
 * add or modify screen for mandate details. The constructor sends the request using "MandateId",
 * "MandateUserId", "MonthId" and "YearId" from the bundle, then wires the add button. The JSON
 * reply returns through the ApiDataInterface and must be passed to parseUserMandateDetails, which
 * refills the shared list and rebinds the RecyclerView. Row taps go to the ListItemClickCallback
 * given to the adapter, and sendDataToModifyDetailsMandate turns a row index into arguments for
 * the edit screen. Both the add path and the modify path replace MainActivity's main container
 * using the FragmentTransaction given to the constructor.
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
import com.evrerex.roinet.dsrapp.adapters.MandateDetailsListAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.MandateMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.databinding.FragmentListMandatedetailsBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMandateDetailsDataModel;
import com.evrerex.roinet.dsrapp.frags.AddMandateDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListMandateDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListMandateDetailsPresenter {

    public String apiTAG = "";

    private Context context;

    private FragmentListMandatedetailsBinding fragmentListMandatedetailsBinding;

    private ApiDataInterface apiDataInterface;

    /**
     * Rows in adapter order; sendDataToModifyDetailsMandate indexes into this list, so an index
     * must refer to the list as it is currently bound.
     */
    private ArrayList<ListMandateDetailsDataModel> listMandateDetailsDataModelsArray = new ArrayList<>();

    private MandateDetailsListAdap mandateDetailsListAdap;

    private LinearLayoutManager verticalLayoutManager;

    private AppDataPresenter appDataPresenter;

    private Bundle bundle;

    /**
     * A single transaction object shared by the add-button handler and
     * sendDataToModifyDetailsMandate.
     */
    private FragmentTransaction transaction;

    private ListItemClickCallback listItemClickCallback;

    public ListMandateDetailsPresenter(final FragmentListMandatedetailsBinding fragmentListMandatedetailsBinding, ApiDataInterface apiDataInterface, ListItemClickCallback listItemClickCallback, Context context, Bundle bundle, FragmentTransaction transaction)
    {
        this.fragmentListMandatedetailsBinding = fragmentListMandatedetailsBinding;
        this.apiDataInterface = apiDataInterface;
        this.listItemClickCallback = listItemClickCallback;
        this.context = context;
        this.bundle = bundle;
        this.transaction = transaction;
        this.appDataPresenter = new AppDataPresenter(this.context);

        // Errors while starting the request become an error dialog, so the add button below is
        // still wired.
        try
        {
            this.invokeListMandateAPI();
        }
        catch (Exception e)
        {
            AppUtilities.showErrorDialog(context, e);
        }

        this.fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetAddmandatbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // modify=false marks a new entry, as opposed to the true set in
                    // sendDataToModifyDetailsMandate; only the parent MandateId is forwarded, read
                    // from the constructor's bundle.
                    Bundle _bundle = new Bundle();
                    _bundle.putBoolean("modify", false);
                    _bundle.putString("MandateId", bundle.getString("MandateId"));

                    Fragment frag = new AddMandateDetailsFrag();
                    frag.setArguments(_bundle);
                    // The back stack entry here is named after ListmandateFrag, while the modify
                    // path names its entry after ListMandateDetailsFrag.
                    transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());
                    transaction.commit();
                }
                catch (Exception e)
                {
                    AppUtilities.showErrorDialog(context, e);
                }
            }
        });
    }

    /**
     * 0 shows the progress bar; 1 and any other value hide it.
     */
    public void showHideProcess(int state)
    {
        if(state == 0)//show
        {
            this.fragmentListMandatedetailsBinding.mandatlistdetProcessbar.setVisibility(View.VISIBLE);
        }
        else if(state == 1)//hide
        {
            this.fragmentListMandatedetailsBinding.mandatlistdetProcessbar.setVisibility(View.GONE);
        }
        else
        {
            this.fragmentListMandatedetailsBinding.mandatlistdetProcessbar.setVisibility(View.GONE);
        }
    }

    public void invokeListMandateAPI() throws Exception
    {
        // With no network the request is skipped silently and the progress bar is not shown.
        if(AppUtilities.checkNetwork(this.context))
        {
            this.showHideProcess(0);
            this.apiTAG = "ListMandateDetails";

            // Any of the four keys missing from the bundle is passed on as null, since
            // Bundle.getString returns null for absent keys.
            MandateMethods.ListMandateDetails(this.appDataPresenter.getStrValue(this.appDataPresenter.userid), this.appDataPresenter.getStrValue(this.appDataPresenter.sessionkey), this.bundle.getString("MandateId"), this.bundle.getString("MandateUserId"), this.bundle.getString("MonthId"), this.bundle.getString("YearId"), this.apiDataInterface);
        }
    }

    public void parseUserMandateDetails(String apiResult) throws Exception
    {
        // The array is parsed before the list is cleared, so text that is not an array keeps the
        // old rows; a missing field inside an element throws after clearing, leaving only the rows
        // parsed so far, and they are not bound.
        JSONArray mainArray = new JSONArray(apiResult);
        this.listMandateDetailsDataModelsArray.clear();

        if(mainArray.length() == 0)
        {
            AppUtilities.showMessageDialog(this.context, "No Mandate Details Data found!");
            // Binding the empty list removes stale rows and stops both spinners.
            this.initializeMandateDetailsRecycle();
        }
        else
        {
            for(int i = 0;i < mainArray.length();i++)
            {
                JSONObject mandateObj = mainArray.getJSONObject(i);

                // monthname and year are joined with one space into a single period field; all
                // twelve keys are required, and getString throws on the first one missing.
                this.listMandateDetailsDataModelsArray.add(new ListMandateDetailsDataModel(mandateObj.getString("usercode"), mandateObj.getString("username"), mandateObj.getString("monthname") + " " + mandateObj.getString("year"), mandateObj.getString("projectname"), mandateObj.getString("xprocode"), mandateObj.getString("cspname"), mandateObj.getString("cspemail"), mandateObj.getString("cspmobile"), mandateObj.getString("statusdesc"), mandateObj.getString("status"), mandateObj.getString("mandatedetailid"), mandateObj.getString("mandateid")));
            }

            this.initializeMandateDetailsRecycle();
        }
    }

    private void initializeMandateDetailsRecycle()
    {
        // A new adapter is built on every call and carries the click callback, so row taps reach
        // listItemClickCallback.
        this.mandateDetailsListAdap = new MandateDetailsListAdap(this.listMandateDetailsDataModelsArray, this.context, this.listItemClickCallback);
        this.verticalLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL , false);
        this.fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.setLayoutManager(this.verticalLayoutManager);
        this.fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.setAdapter(this.mandateDetailsListAdap);

        final ViewTreeObserver observer = this.fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener detaches on its first call, so the fade runs only once per binding.
                fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.getViewTreeObserver().removeOnPreDrawListener(this);

                // Only rows already laid out fade in. Row i is delayed by i*50 ms and fades over
                // 700 ms, so row i=2 starts at 100 ms and ends at 800 ms.
                for (int i = 0; i < fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.getChildCount(); i++) {
                    View v = fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetMandatedetRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                return true;
            }
        });

        // Ends any pull-to-refresh spinner along with the request's progress bar.
        this.fragmentListMandatedetailsBinding.mandatlistdetContent.mandatlistdetSwipeContainer.setRefreshing(false);
        this.showHideProcess(1);
    }

    public void sendDataToModifyDetailsMandate(int index)
    {
        // index must lie within the current list, otherwise get throws IndexOutOfBoundsException.
        ListMandateDetailsDataModel mandateDetailsDataModel = this.listMandateDetailsDataModelsArray.get(index);

        // This local bundle shadows the field, so the edit screen receives only the values taken
        // from the chosen row.
        Bundle bundle = new Bundle();
        bundle.putBoolean("modify", true);
        bundle.putString("MandateId", mandateDetailsDataModel.getMandateid());
        // The row's status value is stored under both MandateStatus and statusId.
        bundle.putString("MandateStatus", mandateDetailsDataModel.getStatus());
        bundle.putString("cspname", mandateDetailsDataModel.getCspname());
        bundle.putString("cspmob", mandateDetailsDataModel.getCspmobile());
        bundle.putString("cspemail", mandateDetailsDataModel.getCspemail());
        // The literal text "null" becomes an empty string; any other code is passed on unchanged.
        bundle.putString("xprocode", "null".equals(mandateDetailsDataModel.getXprocode()) ? "" : mandateDetailsDataModel.getXprocode());
        bundle.putString("MandateDetailId", mandateDetailsDataModel.getMandatedetailid());
        bundle.putString("statusId", mandateDetailsDataModel.getStatus());

        Fragment frag = new AddMandateDetailsFrag();
        frag.setArguments(bundle);
        // The Back button returns to the entry named after ListMandateDetailsFrag.
        this.transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListMandateDetailsFrag.class.getName());
        this.transaction.commit();
    }
}
