/*
 * Loads the reply history for one lead and shows it as a vertical list whose rows fade in. The
 * constructor sends the request right away, using the stored user id, the session key and "LeadId"
 * from the bundle, but only when a network is available. The reply arrives through the
 * ApiDataInterface, and its JSON text must then be passed to inflateListLeadSelection. That method
 * refills the shared reply list, binds a fresh adapter, and turns off the swipe-refresh spinner
 * and the progress bar that the request turned on.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evrerex.roinet.dsrapp.adapters.ListLeadReplyAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.LeadMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadreplyBinding;
import com.evrerex.roinet.dsrapp.datamodel.LeadListReplyDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListLeadReplyPresenter {

    /**
     * Set to "ListLeadReply" just before the request goes out; nothing in this class reads it
     * back.
     */
    public String apiTAG = "";

    private Context context;

    private FragmentListleadreplyBinding fragmentListleadreplyBinding;

    private ApiDataInterface apiDataInterface;

    /**
     * Rows backing the adapter; each parsed response clears and refills it, so a new response
     * replaces the rows rather than appending to them.
     */
    private ArrayList<LeadListReplyDataModel> leadListReplyDataModelsArray = new ArrayList<>();

    private ListLeadReplyAdap listLeadReplyAdap;

    private AppDataPresenter appDataPresenter;

    private Bundle bundle;

    public ListLeadReplyPresenter(FragmentListleadreplyBinding fragmentListleadreplyBinding, ApiDataInterface apiDataInterface, Bundle bundle, Context context)
    {
        this.fragmentListleadreplyBinding = fragmentListleadreplyBinding;
        this.apiDataInterface = apiDataInterface;
        this.bundle = bundle;
        this.context = context;
        this.appDataPresenter = new AppDataPresenter(this.context);

        // A failure while starting the request is shown as an error dialog instead of escaping the
        // constructor.
        try
        {
            this.hitLeadListReplyApi();
        }
        catch (Exception e)
        {
            AppUtilities.showErrorDialog(context, e);
        }
    }

    /**
     * 0 shows the progress bar; 1 and every other value hide it.
     */
    public void showHideProcess(int state)
    {
        if(state == 0)//show
        {
            this.fragmentListleadreplyBinding.listleadreplyProcessbar.setVisibility(View.VISIBLE);
        }
        else if(state == 1)//hide
        {
            this.fragmentListleadreplyBinding.listleadreplyProcessbar.setVisibility(View.GONE);
        }
        else
        {
            this.fragmentListleadreplyBinding.listleadreplyProcessbar.setVisibility(View.GONE);
        }
    }

    private void hitLeadListReplyApi() throws Exception
    {
        // Without a network nothing is sent and the progress bar is left as it was.
        if(AppUtilities.checkNetwork(this.context))
        {
            showHideProcess(0);
            this.apiTAG = "ListLeadReply";

            LeadMethods.ListLeadResp(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), this.bundle.getString("LeadId"), this.apiDataInterface);
        }
    }

    /**
     * Expects apiResult to be a JSON array of reply objects; a malformed array or a missing key
     * throws to the caller.
     */
    public void inflateListLeadSelection(String apiResult) throws Exception
    {
        // The text is parsed before the list is cleared, so text that is not a JSON array leaves
        // the current rows intact.
        JSONArray mainArray = new JSONArray(apiResult);
        this.leadListReplyDataModelsArray.clear();

        if(mainArray.length() == 0)
        {
            AppUtilities.showMessageDialog(this.context, "No Mandate Data found!");
            // The empty list is still bound so that old rows disappear and both spinners stop.
            this.initializeLeadReplyRecycle();
        }
        else
        {
            for(int i = 0;i < mainArray.length();i++)
            {
                JSONObject leadReplyObj = mainArray.getJSONObject(i);
                // Each element must carry all five string keys; getString throws on the first
                // missing one, leaving the earlier rows of this response added but unbound.
                this.leadListReplyDataModelsArray.add(new LeadListReplyDataModel(leadReplyObj.getString("leadresponsedate"), leadReplyObj.getString("leadresponsedesc"), leadReplyObj.getString("leadresponseassignedto"), leadReplyObj.getString("estimatedtat"), leadReplyObj.getString("statusdesc")));
            }

            this.initializeLeadReplyRecycle();
        }
    }

    private void initializeLeadReplyRecycle()
    {
        // A new adapter and layout manager are created on every call instead of refreshing the
        // previous adapter.
        this.listLeadReplyAdap = new ListLeadReplyAdap(this.leadListReplyDataModelsArray, this.context);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL , false);
        this.fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.setLayoutManager(verticalLayoutManager);
        this.fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.setAdapter(this.listLeadReplyAdap);

        final ViewTreeObserver observer = this.fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the fade runs once per binding
                // rather than before every frame.
                fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.getViewTreeObserver().removeOnPreDrawListener(this);

                // Only rows already laid out are faded. Row i starts after i*50 ms and fades over
                // 700 ms, so the fourth row (i=3) starts at 150 ms and is fully visible at 850 ms.
                for (int i = 0; i < fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.getChildCount(); i++) {
                    View v = fragmentListleadreplyBinding.listleadreplyContent.listleadreplyMandateRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });

        // Stops any pull-to-refresh spinner together with the progress bar shown by the request.
        this.fragmentListleadreplyBinding.listleadreplyContent.listleadreplySwipeContainer.setRefreshing(false);
        this.showHideProcess(1);
    }
}
