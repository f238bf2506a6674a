/*
 * Drives a location-entry form in two flows: searching by channel code fills the form from the
 * server, and adding sends the form's fields to the server. Both requests go through
 * BeatPlanMethod with the stored user id and session key. Results come back through the
 * ApiDataInterface callback passed in. Each flow shows the progress bar before sending, and the
 * matching public parse method hides it again. post_tag names the request last sent, so the
 * receiver of the callback can read it to pick parseSearchLocResponse or parseAddLocResponse.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddbeatplanLocationBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanLocData;

import java.util.ArrayList;

import org.json.JSONObject;

public class AddBeatPlanLocationPresenter
{
	private FragmentAddbeatplanLocationBinding fragmentAddbeatplanLocationBinding;
	private ApiDataInterface callback;
	private Context context;
	private AppDataPresenter appDataPresenter;
	private ArrayList<BeatPlanLocData> loc_data=new ArrayList<>();
	/**
	 * Holds "search_loc" or "add_loc", set just before the matching request is sent, and stays
	 * empty until the first request.
	 */
	public String post_tag="";

	/**
	 * Listeners are attached here, so the binding must already be inflated, and the
	 * AppDataPresenter built on the same context supplies user id and session key for every
	 * request.
	 */
	public AddBeatPlanLocationPresenter(FragmentAddbeatplanLocationBinding fragmentAddbeatplanLocationBinding_, ApiDataInterface callback_, Context context_)
	{
		fragmentAddbeatplanLocationBinding=fragmentAddbeatplanLocationBinding_;
		callback=callback_;
		context=context_;
		appDataPresenter=new AppDataPresenter(context);
		bindViews();
	}

	private void bindViews()
	{
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocChannelInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Only the search action is consumed; returning false for any other action leaves
				// it to the editor's default handling.
				if (actionId== EditorInfo.IME_ACTION_SEARCH)
				{
					InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
					// The keyboard is hidden before the empty check, so it closes even when only
					// the "enter code" message follows.
					imm.hideSoftInputFromWindow(fragmentAddbeatplanLocationBinding.getRoot().getWindowToken(), 0);
					if(fragmentAddbeatplanLocationBinding.adlocContent.ablLocChannelInput.getText().toString().equals( "") )AppUtilities.showMessageDialog(context,"Kindly enter xpresso code!.");
					else
					{
						try
						{
							post_tag="search_loc";
							hitSearchLoc();
						}
						catch (Exception ex){AppUtilities.showErrorDialog(context,ex);}
					}
					return true;
				}
				return false;
			}
		});

		fragmentAddbeatplanLocationBinding.adlocContent.ablAddBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(fragmentAddbeatplanLocationBinding.getRoot().getWindowToken(), 0);
				// Only name and address are required; contact person, number and email may be
				// empty and are then sent as empty strings.
				if( fragmentAddbeatplanLocationBinding.adlocContent.ablLocNameInput.getText().toString().equals("") )
				{
					AppUtilities.showMessageDialog(context,"Location name cannot blank!.");
				}
				else if( fragmentAddbeatplanLocationBinding.adlocContent.ablLocAddInput.getText().toString().equals("") )
				{
					AppUtilities.showMessageDialog(context,"Location address cannot blank!.");
				}
				else
				{
					post_tag="add_loc";
					try
					{
						hitAddBitPlanLocation();
					}
					catch (Exception ex){AppUtilities.showErrorDialog(context,ex);}
				}
			}
		});
	}

	private void hitSearchLoc() throws Exception
	{
		showHideProcess(0);
		// The channel input text is sent exactly as typed, with no trimming, so a code made only
		// of spaces passes the empty check above.
		BeatPlanMethod.ListByXpressoChannelCode(appDataPresenter.getStrValue(appDataPresenter.userid),
				appDataPresenter.getStrValue(appDataPresenter.sessionkey),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocChannelInput.getText().toString(),
				callback);
	}
	private void hitAddBitPlanLocation() throws Exception
	{
		showHideProcess(0);
		BeatPlanMethod.AddBitPlanLocation(appDataPresenter.getStrValue(appDataPresenter.userid),
				appDataPresenter.getStrValue(appDataPresenter.sessionkey),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocNameInput.getText().toString(),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocAddInput.getText().toString(),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonInput.getText().toString(),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonNumberInput.getText().toString(),
				fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonEmailInput.getText().toString(),
				callback);
	}


	/**
	 * 0 shows the bar; 1 and every other value hide it.
	 */
	public void showHideProcess(int flag)
	{
		if(flag==0)fragmentAddbeatplanLocationBinding.adlocProcessbar.setVisibility(View.VISIBLE);
		else if(flag==1)fragmentAddbeatplanLocationBinding.adlocProcessbar.setVisibility(View.GONE);
		else fragmentAddbeatplanLocationBinding.adlocProcessbar.setVisibility(View.GONE);
	}

	/**
	 * Clears all fields and moves the region spinner back to its first entry before reading
	 * "description", so the form is already cleared and the bar hidden even if that key is missing
	 * and getString throws.
	 */
	public void parseAddLocResponse(JSONObject resp_obj) throws Exception
	{
		fragmentAddbeatplanLocationBinding.adlocContent.ablRegionSpinner.setSelection(0);
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocNameInput.setText("");
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocAddInput.setText("");
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonNumberInput.setText("");
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonInput.setText("");
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonEmailInput.setText("");
		showHideProcess(1);
		AppUtilities.showMessageDialog(context,resp_obj.getString("description"));
	}

	/**
	 * Maps the response onto the form: "companyname" to name, "companyaddress1" to address,
	 * "username" to contact person, "mobile" to contact number. If any key is missing, getString
	 * throws with the earlier fields already filled and the bar still showing.
	 */
	public void parseSearchLocResponse(JSONObject resp_obj) throws Exception
	{
		fragmentAddbeatplanLocationBinding.adlocContent.ablRegionSpinner.setSelection(0);
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocNameInput.setText(resp_obj.getString("companyname"));
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocAddInput.setText(resp_obj.getString("companyaddress1"));
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonNumberInput.setText(resp_obj.getString("mobile"));
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonInput.setText(resp_obj.getString("username"));
		fragmentAddbeatplanLocationBinding.adlocContent.ablLocContactpersonEmailInput.setText(resp_obj.getString("emailid"));
		showHideProcess(1);
	}
}
