/*
 * Lets the user pick a lead status and a date range, then opens ListLeadBDetailsFrag with those
 * filters. The constructor requests the status list through LeadMethods. The response is fed to
 * inflateStatusSelection, which fills the spinner with an "All" row in front of the server's
 * statuses and sets both date buttons to today. The two date listeners keep the from-date no later
 * than the to-date by checking against the other button's text. The search button packs the
 * selection, the dates and the three text inputs into a Bundle, and the int date fields give the
 * dialogs their starting dates.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.LeadMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentListleadBinding;
import com.evrerex.roinet.dsrapp.datamodel.LeadStatusListModel;
import com.evrerex.roinet.dsrapp.frags.ListLeadBDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class LIstLeadPresenter {

	/**
	 * Index i here matches spinner position i, because the spinner's labels are built from this
	 * list in the same order.
	 */
	private ArrayList<LeadStatusListModel> leadStatusListModelsArray = new ArrayList<>();
	private FragmentListleadBinding fragmentListleadBinding;
	private Context context;
	private ApiDataInterface apiDataInterface;
	/**
	 * Set to "ListStatus" when the status request is sent.
	 */
	public String apiTAG = "";
	public FragmentTransaction transaction;
	private AppDataPresenter appDataPresenter;
	/**
	 * These are set only by setTodayDate, after the status list arrives; before that they hold 0.
	 */
	private int fromday;
	private int frommonth;
	private int fromyear;
	private int toyear;
	private int tomonth;
	private int today;

	public LIstLeadPresenter(FragmentListleadBinding fragmentListleadBinding, Context context, ApiDataInterface apiDataInterface, FragmentTransaction transaction) {
		this.fragmentListleadBinding = fragmentListleadBinding;
		this.context = context;
		this.apiDataInterface = apiDataInterface;
		this.transaction = transaction;
		appDataPresenter = new AppDataPresenter(context);
		try {
			hitStatusListApi();
		} catch (Exception e) {
			AppUtilities.showErrorDialog(context, e);
		}

		// Each dialog opens on the last date stored in its fields, not on the button text.
		fragmentListleadBinding.listleadContent.listleadStatusFrmdateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(context, fromdatePickerListener, fromyear, frommonth, fromday);
				datePickerDialog.show();
			}
		});

		fragmentListleadBinding.listleadContent.listleadStatusTodateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatePickerDialog datePickerDialog = new DatePickerDialog(context, todatePickerListener, toyear, tomonth, today);
				datePickerDialog.show();
			}
		});

		fragmentListleadBinding.listleadContent.listleadSearchbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no status list loaded nothing is selected, so there is no status to search by.
				if (fragmentListleadBinding.listleadContent.listleadStatusSelector.getSelectedItemPosition() < 0) {
					AppUtilities.showMessageDialog(context, "StatusId couldn't fetched!");
					return;
				}
				Bundle bundle = new Bundle();
				// Position 0 is the "All" row, so its id "0" is sent; position 1 is the first
				// status from the server.
				bundle.putString("status", leadStatusListModelsArray.get(fragmentListleadBinding.listleadContent.listleadStatusSelector.getSelectedItemPosition()).getLeadresponseid());
				// The dates are sent as the buttons' dd/MM/yyyy text.
				bundle.putString("frmDate", fragmentListleadBinding.listleadContent.listleadStatusFrmdateBtn.getText().toString());
				bundle.putString("toDate", fragmentListleadBinding.listleadContent.listleadStatusTodateBtn.getText().toString());
				bundle.putString("leadnumber", fragmentListleadBinding.listleadContent.listleadNumberInput.getText().toString());
				bundle.putString("name", fragmentListleadBinding.listleadContent.listleadNameInput.getText().toString());
				bundle.putString("contactnumber", fragmentListleadBinding.listleadContent.listleadContactnoInput.getText().toString());

				Fragment frag = new ListLeadBDetailsFrag();
				frag.setArguments(bundle);
				// The transaction given to the constructor is committed here, and a
				// FragmentTransaction accepts only one commit. The back-stack entry is named with
				// ListmandateFrag's class name.
				transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(ListmandateFrag.class.getName());
				transaction.commit();
			}
		});

	}

	/**
	 * 0 shows the progress bar; any other value hides it.
	 */
	public void showHideProcess(int flag) {
		if (flag == 0) {
			fragmentListleadBinding.listleadProcessbar.setVisibility(View.VISIBLE);
		} else if (flag == 1) {
			fragmentListleadBinding.listleadProcessbar.setVisibility(View.GONE);
		} else {
			fragmentListleadBinding.listleadProcessbar.setVisibility(View.GONE);
		}
	}

	/**
	 * Expects a JSON array of objects with string "statusid" and "statusdesc". An empty array
	 * shows a message and leaves the spinner with no items, so the search button's guard blocks a
	 * search. Otherwise the list is "All" plus one row per status; for example, three statuses
	 * give four rows.
	 */
	public void inflateStatusSelection(String response) throws Exception {
		JSONArray mainArray = new JSONArray(response);

		leadStatusListModelsArray.clear();

		if (mainArray.length() == 0) {

			showHideProcess(1);

			AppUtilities.showMessageDialog(context, "No User Data found!");

		} else {

			leadStatusListModelsArray.add(new LeadStatusListModel("0", "All"));

			for (int i = 0; i < mainArray.length(); i++) {

				JSONObject obj = mainArray.getJSONObject(i);

				leadStatusListModelsArray.add(new LeadStatusListModel(obj.getString("statusid"), obj.getString("statusdesc")));
			}
		}

		String[] string_array = new String[leadStatusListModelsArray.size()];

		for (int i = 0; i < leadStatusListModelsArray.size(); i++) {

			string_array[i] = leadStatusListModelsArray.get(i).getLeadresponsedesc();
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		fragmentListleadBinding.listleadContent.listleadStatusSelector.setAdapter(adapter);

		fragmentListleadBinding.listleadContent.listleadStatusSelector.setPositiveButton("OK");


		// This runs on every load, so a reload resets both dates to today.
		setTodayDate();

		showHideProcess(1);

	}

	/**
	 * Without a network nothing happens: no request, no progress bar and no message.
	 */
	private void hitStatusListApi() throws Exception {

		if (AppUtilities.checkNetwork(context)) {

			showHideProcess(0);

			apiTAG = "ListStatus";

			LeadMethods.ListLeadStatus(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
		}
	}

	private DatePickerDialog.OnDateSetListener fromdatePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			try {
				// The picked date is stored before it is checked, so a rejected date still becomes
				// this dialog's next starting date.
				fromyear = selectedYear;
				frommonth = selectedMonth;
				fromday = selectedDay;


				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				Date strFrmDate = sdf.parse(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));

				// The to-date is read back from the button text. Text that is not in dd/MM/yyyy
				// makes parse throw, which ends in the error dialog.
				Date strToDate = sdf.parse(fragmentListleadBinding.listleadContent.listleadStatusTodateBtn.getText().toString());


				// after() already excludes equal dates, so a from-date equal to the to-date is
				// accepted. Only a from-date later than the to-date is refused, for example the
				// 10th against a to-date of the 9th.
				if (strFrmDate.after(strToDate) && !strFrmDate.equals(strToDate)) {

					AppUtilities.showMessageDialog(context, "Please choose valid Date range!!!");

				} else {
					fragmentListleadBinding.listleadContent.listleadStatusFrmdateBtn.setText(AppUtilities.GetDateFormat(fromday, frommonth, fromyear));
				}

			} catch (Exception e) {
				AppUtilities.showErrorDialog(context, e);
			}

		}
	};

	private DatePickerDialog.OnDateSetListener todatePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			try {
				toyear = selectedYear;
				tomonth = selectedMonth;
				today = selectedDay;


				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

				Date strFrmDate = sdf.parse(fragmentListleadBinding.listleadContent.listleadStatusFrmdateBtn.getText().toString());

				Date strToDate = sdf.parse(AppUtilities.GetDateFormat(today, tomonth, toyear));


				// All three tests mean the same thing: the to-date lies before the from-date.
				// Equal dates pass.
				if (strFrmDate.after(strToDate) && !strFrmDate.equals(strToDate) && strToDate.before(strFrmDate)) {

					AppUtilities.showMessageDialog(context, "Please choose valid Date range!!!");

				} else {
					fragmentListleadBinding.listleadContent.listleadStatusTodateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
				}

			} catch (ParseException e1) {
				AppUtilities.showErrorDialog(context, e1);
			}
		}
	};

	/**
	 * Calendar.MONTH is zero-based, like the month DatePickerDialog takes and returns, so these
	 * fields can go straight to the dialogs. Calendar.DATE is the day of the month.
	 */
	private void setTodayDate() {

		Calendar calendar = Calendar.getInstance();

		toyear = calendar.get(Calendar.YEAR);
		tomonth = calendar.get(Calendar.MONTH);
		today = calendar.get(Calendar.DATE);

		fromyear = toyear;
		frommonth = tomonth;
		fromday = today;

		fragmentListleadBinding.listleadContent.listleadStatusTodateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));

		fragmentListleadBinding.listleadContent.listleadStatusFrmdateBtn.setText(AppUtilities.GetDateFormat(today, tomonth, toyear));
	}
}
