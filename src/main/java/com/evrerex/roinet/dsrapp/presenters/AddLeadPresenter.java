/*
 * Builds a lead-entry form with fixed enquiry-source and user-type spinners, a user spinner filled
 * from the server's user list, and an estimated-TAT date label. Construction shows progress, fills
 * the fixed spinners, sends the ListUser request and sets the default date. inflateUserSelection
 * takes that response text, splits the users into per-type lists and loads the RH list first.
 * Picking a user type swaps the user spinner to that type's list. Saving runs isValidate, which
 * fills the Lead* fields, and invokeAddLeadApi then sends them. parseAddLeadResponse resets the
 * form when the server reports status "1".
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.LeadMethods;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddleadBinding;
import com.evrerex.roinet.dsrapp.datamodel.EnquiryFromDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;
import com.evrerex.roinet.dsrapp.datamodel.UserTypeDataModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLeadPresenter
{
	private FragmentAddleadBinding fragmentAddleadBinding;
	private Context context;
	private AppDataPresenter appDataPresenter;
	private ApiDataInterface apiDataInterface;

	/**
	 * Set to "ListUser" or "AddLead" just before each request, so the receiver of the callback can
	 * read it to tell which response arrived.
	 */
	public String apiTAG = "";
	/**
	 * Default date for the picker, written only by getEstTatDate; the month is zero-based, as
	 * returned by Calendar.MONTH.
	 */
	private int fromyear,frommonth,fromday;
	private ArrayList<EnquiryFromDataModel> enquiryFromDataModelsArray = new ArrayList<>();
	private ArrayList<UserTypeDataModel> userTypeDataModelsArray = new ArrayList<>();
	private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
	/**
	 * The Asm, Ops and Rh lists hold the users whose usertype is "4", "0" and "6" respectively,
	 * matching the ids in setUserTypeSelector.
	 */
	private ArrayList<ListUserDataModel> listUserDataModelsArrayAsm = new ArrayList<>();
	private ArrayList<ListUserDataModel> listUserDataModelsArrayOps = new ArrayList<>();
	private ArrayList<ListUserDataModel> listUserDataModelsArrayRh = new ArrayList<>();
	/**
	 * Filled by isValidate and read by invokeAddLeadApi right after it, so they must be refreshed
	 * by validation before every send.
	 */
	private String LeadVia = "";
	private String LeadAssignUserType = "";
	private String LeadAssignto = "";
	private String EstimatedTat = "";

	public AddLeadPresenter(FragmentAddleadBinding fragmentAddleadBinding_,
	                        Context context_,
	                        ApiDataInterface apiDataInterface_)
	{
		fragmentAddleadBinding = fragmentAddleadBinding_;
		apiDataInterface = apiDataInterface_;
		context = context_;
		appDataPresenter = new AppDataPresenter(context);

		// A setup failure only shows a dialog; the listeners below are still attached afterwards.
		try
		{
			setEnquiryFrmSelector();
		}
		catch (Exception ex)
		{
			AppUtilities.showErrorDialog(context,ex);
		}

		fragmentAddleadBinding.adleadContent.addleadSeltatbtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The picker always opens on the stored default date, not on the last picked one,
				// because onDateSet updates only the label.
				DatePickerDialog datePickerDialog = new DatePickerDialog(context, AddLeaddatePickerListener, fromyear, frommonth, fromday);

				// This is for blocking back date selection
				datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
				datePickerDialog.show();
			}
		});

		fragmentAddleadBinding.adleadContent.addleadSavebtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				try{invokeAddLeadApi();}
				catch (Exception ex) {AppUtilities.showErrorDialog(context,ex);}
			}
		});

		fragmentAddleadBinding.adleadContent.addleadAssignusrtypeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// The selected position indexes the type list in its fixed order; for example,
				// position 1 is OPS with id "0", so the Ops users are shown.
				if(userTypeDataModelsArray.get(position).getUsertype_id().equals("0")) inflatefilterUser(listUserDataModelsArrayOps);
				else if(userTypeDataModelsArray.get(position).getUsertype_id().equals("4")) inflatefilterUser(listUserDataModelsArrayAsm);
				else if(userTypeDataModelsArray.get(position).getUsertype_id().equals("6")) inflatefilterUser(listUserDataModelsArrayRh);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
	}

	private void setEnquiryFrmSelector() throws Exception
	{
		showHideProcess(0);
		// The ids "1" to "3" are what gets sent as LeadVia; spinner position equals list index, so
		// position 2 sends "3".
		enquiryFromDataModelsArray.add(new EnquiryFromDataModel("1","Phone"));
		enquiryFromDataModelsArray.add(new EnquiryFromDataModel("2","Email"));
		enquiryFromDataModelsArray.add(new EnquiryFromDataModel("3","ECommerce"));

		String[] string_array = new String[enquiryFromDataModelsArray.size()];
		for(int i=0;i<enquiryFromDataModelsArray.size();i++) string_array[i] = enquiryFromDataModelsArray.get(i).getEnq_tag();
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item,string_array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragmentAddleadBinding.adleadContent.addleadEnquiryfrmSelector.setAdapter(adapter);
		fragmentAddleadBinding.adleadContent.addleadEnquiryfrmSelector.setPositiveButton("OK");
		// Order here is fixed-spinner setup, then the user-list request, then the default date,
		// which also seeds the picker's starting date.
		setUserTypeSelector();
		fragmentAddleadBinding.adleadContent.addleadEsttatLable.setText(getEstTatDate());
	}

	private DatePickerDialog.OnDateSetListener AddLeaddatePickerListener = new DatePickerDialog.OnDateSetListener()
	{
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
		{
			try
			{
				// The picker's zero-based month is passed on as is, the same convention
				// getEstTatDate uses with Calendar.MONTH, so GetDateFormat sees consistent values
				// from both.
				fragmentAddleadBinding.adleadContent.addleadEsttatLable.setText(AppUtilities.GetDateFormat(selectedDay, selectedMonth, selectedYear));
			}
			catch (Exception ex){AppUtilities.showErrorDialog(context,ex);}
		}
	};

	private void setUserTypeSelector() throws Exception
	{
		// RH is at position 0, which matches inflateUserSelection loading the RH list into the
		// user spinner first.
		userTypeDataModelsArray.add(new UserTypeDataModel("6","RH"));
		userTypeDataModelsArray.add(new UserTypeDataModel("0","OPS"));
		userTypeDataModelsArray.add(new UserTypeDataModel("4","ASM"));

		String[] string_array = new String[userTypeDataModelsArray.size()];
		for(int i=0;i<userTypeDataModelsArray.size();i++) string_array[i] = userTypeDataModelsArray.get(i).getUsertype_tag();
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item,string_array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragmentAddleadBinding.adleadContent.addleadAssignusrtypeSelector.setAdapter(adapter);
		fragmentAddleadBinding.adleadContent.addleadAssignusrtypeSelector.setPositiveButton("OK");

		hitUserListApi();
	}

	private void hitUserListApi() throws Exception
	{
		// Without network no request is sent, apiTAG keeps its previous value and the progress
		// bar that setup showed is hidden.
		if (AppUtilities.checkNetwork(context))
		{
			showHideProcess(0);
			this.apiTAG = "ListUser";
			UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid),
					appDataPresenter.getStrValue(appDataPresenter.sessionkey),
					"0",
					this.apiDataInterface);
		}
		else
		{
			showHideProcess(1);
		}
	}


	/**
	 * Expects a JSON array of objects with "userid", "usernamewithcode" and "usertype". Each entry
	 * goes into the full list, and also into the Ops, Asm or Rh list when its type is "0", "4" or
	 * "6"; other types appear only in the full list. A missing key makes getString throw
	 * JSONException.
	 */
	public void parseUserListAPI(String response) throws JSONException
	{
		JSONArray mainArray = new JSONArray(response);

		listUserDataModelsArray.clear();
		if (mainArray.length() == 0)
		{
			showHideProcess(1);
			AppUtilities.showMessageDialog(context,"No User Data found!");
		}
		else
		{
			for (int i = 0; i < mainArray.length(); i++)
			{
				JSONObject obj = mainArray.getJSONObject(i);
				listUserDataModelsArray.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));

				if(obj.getString("usertype").equals("0"))
					listUserDataModelsArrayOps.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));
				else if(obj.getString("usertype").equals("4"))
					listUserDataModelsArrayAsm.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));
				else if(obj.getString("usertype").equals("6"))
					listUserDataModelsArrayRh.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));
			}
		}
	}

	/**
	 * An empty response still reaches the adapter code, which builds an empty RH list, and then
	 * hides the bar a second time.
	 */
	public void inflateUserSelection(String response) throws Exception
	{
		parseUserListAPI(response);
		String[] string_array = new String[listUserDataModelsArrayRh.size()];
		for(int i=0;i<listUserDataModelsArrayRh.size();i++) string_array[i] = listUserDataModelsArrayRh.get(i).getUsernamewithcode();
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item,string_array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.setAdapter(adapter);
		fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.setPositiveButton("OK");
		showHideProcess(1);
	}

	/**
	 * The parameter shares the field's name and shadows it, so the list passed in is the one
	 * shown.
	 */
	private void inflatefilterUser(ArrayList<ListUserDataModel> listUserDataModelsArray)
	{
		String[] string_array = new String[listUserDataModelsArray.size()];
		for(int i=0;i<listUserDataModelsArray.size();i++) string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_dropdown_item,string_array);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.setAdapter(adapter);
		fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.setPositiveButton("OK");
	}


	// Common display status functions
	public void showHideProcess(int flag_)
	{
		if (flag_ == 0) fragmentAddleadBinding.adleadProcessbar.setVisibility(View.VISIBLE);
		else if (flag_ == 1) fragmentAddleadBinding.adleadProcessbar.setVisibility(View.GONE);
		else fragmentAddleadBinding.adleadProcessbar.setVisibility(View.GONE);
	}

	/**
	 * Adds two calendar days and rolls over month and year ends; for example, 30 Jan becomes 1
	 * Feb. As a side effect it stores that date as the picker default.
	 */
	private String getEstTatDate()
	{
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, 2);
		fromyear = c.get(Calendar.YEAR);
		frommonth = c.get(Calendar.MONTH);
		fromday = c.get(Calendar.DAY_OF_MONTH);
		return AppUtilities.GetDateFormat(fromday,frommonth,fromyear);
	}

	private boolean isValidate() throws Exception
	{
		boolean returnFlag = true;
		// Spinner positions index the backing lists directly, because each adapter was built from
		// its list in the same order.
		LeadVia 			= enquiryFromDataModelsArray.get(fragmentAddleadBinding.adleadContent.addleadEnquiryfrmSelector.getSelectedItemPosition()).getEnq_id();
		LeadAssignUserType 	= userTypeDataModelsArray.get(fragmentAddleadBinding.adleadContent.addleadAssignusrtypeSelector.getSelectedItemPosition()).getUsertype_id();
		// The user spinner shows the list filtered by the selected user type
		ArrayList<ListUserDataModel> selectedUserArray = listUserDataModelsArray;
		if(LeadAssignUserType.equals("0")) selectedUserArray = listUserDataModelsArrayOps;
		else if(LeadAssignUserType.equals("4")) selectedUserArray = listUserDataModelsArrayAsm;
		else if(LeadAssignUserType.equals("6")) selectedUserArray = listUserDataModelsArrayRh;
		// The full list is used only for a type code other than "0", "4" or "6", which
		// setUserTypeSelector never produces.
		LeadAssignto 		= selectedUserArray.get(fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.getSelectedItemPosition()).getUserid();
		EstimatedTat 		= fragmentAddleadBinding.adleadContent.addleadEsttatLable.getText().toString();
		// The checks run in order and only the first failure is reported. The number check tests
		// length only, so "98765" fails with "not valid" while any ten characters pass.
		if (LeadVia.equals(""))
		{
			returnFlag = false;
			AppUtilities.showMessageDialog(context, "Selected Enquiry from couldn't fetched!");
		}
		else if(LeadAssignUserType.equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Selected usertype couldn't fetched!");
		}
		else if(LeadAssignto.equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Selected User couldn't fetched!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadNameInput.getText().toString().equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Name is mandatory!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadContactnoInput.getText().toString().equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Contact number is mandatory!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadContactnoInput.getText().toString().length()<10)
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Contact number is not valid!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadEmailidInput.getText().toString().equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "EmailId is mandatory!");
		}
		else if(!AppUtilities.validateEmailID(fragmentAddleadBinding.adleadContent.addleadEmailidInput.getText().toString()))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "EmailId is not valid!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadAddressInput.getText().toString().equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Address is mandatory!");
		}
		else if(fragmentAddleadBinding.adleadContent.addleadDescrInput.getText().toString().equals(""))
		{
			returnFlag=false;
			AppUtilities.showMessageDialog(context, "Description is mandatory!");
		}
		return returnFlag;
	}

	private void invokeAddLeadApi() throws Exception
	{
		// Without network, isValidate never runs thanks to the short-circuit, so nothing is sent
		// and no message appears.
		if (AppUtilities.checkNetwork(context) && isValidate())
		{
			showHideProcess(0);
			this.apiTAG = "AddLead";
			// Unlike ListUser, this request also carries the stored user code.
			LeadMethods.AddLead(appDataPresenter.getStrValue(appDataPresenter.userid),
					appDataPresenter.getStrValue(appDataPresenter.usercode),
					appDataPresenter.getStrValue(appDataPresenter.sessionkey),
					LeadVia,
					fragmentAddleadBinding.adleadContent.addleadNameInput.getText().toString(),
					fragmentAddleadBinding.adleadContent.addleadContactnoInput.getText().toString(),
					fragmentAddleadBinding.adleadContent.addleadEmailidInput.getText().toString(),
					fragmentAddleadBinding.adleadContent.addleadAddressInput.getText().toString(),
					fragmentAddleadBinding.adleadContent.addleadDescrInput.getText().toString(),
					LeadAssignUserType,
					LeadAssignto,
					EstimatedTat,
					this.apiDataInterface);
		}
	}

	public void parseAddLeadResponse(String response) throws Exception
	{
		// Only the first element of the array is read; its "description" is shown whether or not
		// "status" equals "1".
		JSONArray mainArray = new JSONArray(response);
		if(mainArray.length()==0)
		{
			showHideProcess(1);
			AppUtilities.showMessageDialog(context, "No Response data found!");
		}
		else
		{
			JSONObject obj = mainArray.getJSONObject(0);
			if (obj.getString("status").equals("1"))
			{
				resetControl();
			}
			AppUtilities.showMessageDialog(context, obj.getString("description"));
			showHideProcess(1);
		}
	}

	/**
	 * All three spinners go back to position 0, and the date label gets a fresh two-day-ahead
	 * default, which also moves the picker's starting date.
	 */
	private void resetControl()
	{
		fragmentAddleadBinding.adleadContent.addleadEnquiryfrmSelector.setSelection(0);
		fragmentAddleadBinding.adleadContent.addleadAssignusrtypeSelector.setSelection(0);
		fragmentAddleadBinding.adleadContent.addleadAssigusrSelector.setSelection(0);
		fragmentAddleadBinding.adleadContent.addleadEsttatLable.setText(getEstTatDate());
		fragmentAddleadBinding.adleadContent.addleadNameInput.setText("");
		fragmentAddleadBinding.adleadContent.addleadContactnoInput.setText("");
		fragmentAddleadBinding.adleadContent.addleadEmailidInput.setText("");
		fragmentAddleadBinding.adleadContent.addleadAddressInput.setText("");
		fragmentAddleadBinding.adleadContent.addleadDescrInput.setText("");
	}
}
