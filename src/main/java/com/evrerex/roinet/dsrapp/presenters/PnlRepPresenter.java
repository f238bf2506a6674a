/*
 * Drives a profit-and-loss report screen: it fills the user-type, month and year selectors, sends
 * the report request when the search button is pressed, and turns the reply into an animated list.
 * Requests go out through the ApiDataInterface passed in, with apiTAG set to name the pending
 * call, and the public inflate and parse methods take reply text as a string. On construction the
 * selectors load in a chain: the user types are filled locally, the month list is requested, and a
 * non-empty month reply requests the year list. The chosen month, year and user type are kept in
 * fields that ListPnl and parsePnlRep read.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.evrerex.roinet.dsrapp.adapters.PnlRepAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.PnlApiMethods;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.applib.UserTargetRepMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentListpnlrepBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMonthDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;
import com.evrerex.roinet.dsrapp.datamodel.PnlrepDataModel;
import com.evrerex.roinet.dsrapp.datamodel.UserTypeDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PnlRepPresenter {

    private FragmentListpnlrepBinding fragmentListpnlrepBinding;
    private Context context;
    /**
     * Set to the name of each request just before it is sent ("UserList", "ListMonth", "ListYear"
     * or "ListPnl"), so it names the latest call made; being public, code outside the class can
     * read it.
     */
    public String apiTAG = "";

    private PnlRepAdap pnlRepAdap;

    private ApiDataInterface apiDataInterface;

    private AppDataPresenter appDataPresenter;

    /**
     * Rebuilt from the user list reply; its order is the label order in listpnlUsrSelector, so a
     * selector position is an index here.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
    /**
     * Holds "All" (id "0") at index 0 followed by the server's months, so a month selector
     * position is an index here.
     */
    private ArrayList<ListMonthDataModel> listMonthDataModelsArray = new ArrayList<>();

    /**
     * Filter values sent by ListPnl, where "0" for monthId or yearId means all; pnlUserType stays
     * empty until the user-type selector reports a choice, and parsePnlRep compares it with "6".
     */
    private String pnlUserId = "0", pnlUserType = "", monthId = "0", yearId = "0";

    private ArrayList<PnlrepDataModel> pnlrepDataModelsArray = new ArrayList<>();

    /**
     * Filled once in setuserTypeSelector; index equals the user-type selector position.
     */
    private ArrayList<UserTypeDataModel> userTypeDataModelsArray = new ArrayList<>();

    public PnlRepPresenter(ApiDataInterface api, FragmentListpnlrepBinding content, final Context ctx) {

        apiDataInterface = api;
        fragmentListpnlrepBinding = content;
        context = ctx;

        // Source of the stored user id, session key, user type, code and name read throughout this
        // class.
        appDataPresenter = new AppDataPresenter(context);

        // Selection Setup
        try {
            // A failure here shows an error dialog instead of propagating, so the presenter is
            // still built and the search button below still gets wired.
            setuserTypeSelector();
        } catch (Exception ex) {
            AppUtilities.showErrorDialog(ctx, ex);
        }

        // Search Btn
        content.listpnlContent.listpnlsearchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ListPnl();
                } catch (Exception ex) {
                    AppUtilities.showErrorDialog(ctx, ex);
                }
            }
        });
    }

    // Show Hide Process
    public void showHideProcess(int mode) {

        // Mode 0 shows the progress bar; 1 and every other value hide it.
        if (mode == 0) {
            fragmentListpnlrepBinding.listpnlProcessbar.setVisibility(View.VISIBLE);
        } else if (mode == 1) {
            fragmentListpnlrepBinding.listpnlProcessbar.setVisibility(View.GONE);
        } else {
            fragmentListpnlrepBinding.listpnlProcessbar.setVisibility(View.GONE);
        }

    }

    // Setup User Type Selector
    private void setuserTypeSelector() throws Exception {

        // Shown here and left visible until the month and year chain started below ends, finds no
        // data, or finds no network.
        showHideProcess(0);

        // List order sets selector order: position 0 maps to id "6" ("RH") and position 1 to id
        // "4" ("ASM").
        userTypeDataModelsArray.add(
                new UserTypeDataModel("6", "RH")
        );

        userTypeDataModelsArray.add(
                new UserTypeDataModel("4", "ASM")
        );

        // Labels are copied in list order so the selector position lines up with
        // userTypeDataModelsArray.
        String[] record = new String[userTypeDataModelsArray.size()];
        for (int i = 0; i < userTypeDataModelsArray.size(); i++) {
            record[i] = userTypeDataModelsArray.get(i).getUsertype_tag();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, record);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fragmentListpnlrepBinding.listpnlContent.listpnlUsrSelector.setAdapter(adapter);
        fragmentListpnlrepBinding.listpnlContent.listpnlUsrSelector.setPositiveButton("OK");

        // A stored user type of "4" hides the label layout above the selector; any other type
        // shows it.
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
            fragmentListpnlrepBinding.listpnlContent.listpnlSelusrLablelay.setVisibility(View.GONE);
        } else {
            fragmentListpnlrepBinding.listpnlContent.listpnlSelusrLablelay.setVisibility(View.VISIBLE);
        }

        fragmentListpnlrepBinding.listpnlContent.listpnlUsrSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen position back to its id, e.g. position 1 gives "4".
                pnlUserType = userTypeDataModelsArray.get(position).getUsertype_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Starts the month, then year, loading chain; the progress bar shown above is hidden at
        // its end.
        invokeListMonthAPI();

    }

    // Inflate User Selection
    public void invokeUserListAPI() throws Exception {
        // Without a network nothing is sent and the progress bar is left as it is.
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "UserList";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usertype),
                    apiDataInterface);
        }
    }

    public void parseUserListAPI(String response) throws JSONException {

        // Parsing happens before the list is cleared, so malformed text throws JSONException and
        // leaves the previous users in place.
        JSONArray mainArray = new JSONArray(response);

        this.listUserDataModelsArray.clear();

        // An empty array hides the progress bar and shows a message, leaving the list empty.
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No User Data found!");
        } else {

            for (int a = 0; a < mainArray.length(); a++) {
                JSONObject jsonArrayObject = mainArray.getJSONObject(a);
                // Each element needs string keys userid, usernamewithcode and usertype; a missing
                // key throws JSONException partway, leaving only the users added so far.
                listUserDataModelsArray.add(
                        new ListUserDataModel(
                                jsonArrayObject.getString("userid"),
                                jsonArrayObject.getString("usernamewithcode"),
                                jsonArrayObject.getString("usertype")
                        )
                );
            }

        }

    }

    public void inflateUserSelection(final String response) throws Exception {

        // A user whose stored type is "4" gets a single entry for themselves, labelled like "code
        // [ name ]", and the response is not parsed; the entry is appended to whatever the list
        // already holds.
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
            listUserDataModelsArray.add(
                    new ListUserDataModel(
                            appDataPresenter.getStrValue(appDataPresenter.userid),
                            appDataPresenter.getStrValue(appDataPresenter.usercode) + " [ " + appDataPresenter.getStrValue(appDataPresenter.username) + " ]",
                            appDataPresenter.getStrValue(appDataPresenter.usercode)
                    )
            );
        } else {
            parseUserListAPI(response);
        }

        // Labels follow list order, so a selector position is an index into
        // listUserDataModelsArray.
        String[] record = new String[listUserDataModelsArray.size()];
        for (int i = 0; i < listUserDataModelsArray.size(); i++) {
            record[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, record);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Replaces the adapter on listpnlUsrSelector, the same selector setuserTypeSelector
        // filled.
        fragmentListpnlrepBinding.listpnlContent.listpnlUsrSelector.setAdapter(adapter);
        fragmentListpnlrepBinding.listpnlContent.listpnlUsrSelector.setPositiveButton("OK");

        // The month list is requested next, continuing the same loading chain as at setup.
        invokeListMonthAPI();

    }

    // Inflate Month Selection
    public void invokeListMonthAPI() throws Exception {
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListMonth";
            UserTargetRepMethod.ListMonth(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    apiDataInterface);
        } else {
            // Nothing is requested, so the progress bar shown on setup is hidden here.
            showHideProcess(1);
        }
    }

    public void invokeListYearAPI() throws Exception {
        // Same guard as the month request: without a network no request is sent.
        if (AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListYear";
            UserTargetRepMethod.ListYear(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    apiDataInterface);
        }
    }

    public void inflateMonthSelection(String response) throws Exception {

        // Cleared before parsing, so malformed reply text throws and leaves the list empty.
        this.listMonthDataModelsArray.clear();

        JSONArray mainArray = new JSONArray(response);

        // On an empty reply no "All" entry is added, the month selector keeps its previous adapter
        // and the year list is not requested.
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Month data found!");
        } else {

            // "All" with id "0" goes first and shifts the server months by one: with 3 server
            // months the list holds 4 entries and position 2 is the server's second month.
            listMonthDataModelsArray.add(
                    new ListMonthDataModel(
                            "0",
                            "All"
                    )
            );

            for (int a = 0; a < mainArray.length(); a++) {
                JSONObject jsonArrayObject = mainArray.getJSONObject(a);
                listMonthDataModelsArray.add(
                        new ListMonthDataModel(
                                jsonArrayObject.getString("monthid"),
                                jsonArrayObject.getString("monthname")
                        )
                );
            }

            String[] record = new String[listMonthDataModelsArray.size()];
            for (int i = 0; i < listMonthDataModelsArray.size(); i++) {
                record[i] = listMonthDataModelsArray.get(i).getMonthname();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, record);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragmentListpnlrepBinding.listpnlContent.listpnlSelmonthSelector.setAdapter(adapter);
            fragmentListpnlrepBinding.listpnlContent.listpnlSelmonthSelector.setPositiveButton("OK");

            fragmentListpnlrepBinding.listpnlContent.listpnlSelmonthSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selector position maps straight to the month id; position 0 gives "0",
                    // meaning all months.
                    monthId = listMonthDataModelsArray.get(position).getMonthid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Years are requested only after a non-empty month reply, so the progress bar stays
            // visible until that reply is handled.
            invokeListYearAPI();

        }

    }

    // Inflate Year Selection
    public void inflateYearSelection(final String response) throws Exception {

        JSONArray mainArray = new JSONArray(response);

        // An empty reply hides the progress bar, shows a message and leaves the year selector
        // unchanged.
        if (mainArray.length() == 0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Year data found!");
        } else {

            // One extra slot holds "All": with 2 years in the reply, record has length 3, as
            // "All", first year, second year.
            String[] record = new String[mainArray.length() + 1];

            record[0] = "All";

            for (int a = 0; a < mainArray.length(); a++) {
                JSONObject jsonArrayObject = mainArray.getJSONObject(a);
                // Only the year label is kept, with no separate id; ListPnl sends that label as
                // yearId.
                record[(a + 1)] = jsonArrayObject.getString("year");
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, record);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragmentListpnlrepBinding.listpnlContent.listpnlSelyearSelector.setAdapter(adapter);
            fragmentListpnlrepBinding.listpnlContent.listpnlSelyearSelector.setPositiveButton("OK");

            // End of the loading chain, so the progress bar is hidden here.
            showHideProcess(1);

        }

    }

    // Call ListPnl API
    public void ListPnl() throws Exception {

        // Years have no separate id, so the year label itself is sent. Position 0 ("All"), or no
        // year loaded (-1), sends "0".
        if (fragmentListpnlrepBinding.listpnlContent.listpnlSelyearSelector.getSelectedItemPosition() > 0) {
            yearId = fragmentListpnlrepBinding.listpnlContent.listpnlSelyearSelector.getSelectedItem().toString();
        } else {
            // "All" years
            yearId = "0";
        }

        // Without a network no request is sent, although yearId has already been updated above.
        if (AppUtilities.checkNetwork(context)) {

            showHideProcess(0);

            // A user whose stored type is "4" requests their own report: the stored user id is
            // sent as the target and the stored type as the type, while monthId and yearId still
            // apply.
            if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
                apiTAG = "ListPnl";
                PnlApiMethods.ListPnlRep(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        appDataPresenter.getStrValue(appDataPresenter.userid), monthId, yearId, appDataPresenter.getStrValue(appDataPresenter.usertype),
                        apiDataInterface);
            } else {
                apiTAG = "ListPnl";
                // Other users send the pnlUserId and pnlUserType fields as the target user and
                // type.
                PnlApiMethods.ListPnlRep(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        pnlUserId, monthId, yearId, pnlUserType, apiDataInterface);
            }

        }


    }

    public void parsePnlRep(String response) throws Exception {

        // Malformed text throws JSONException here, before the previous rows are cleared.
        final JSONArray array = new JSONArray(response);

        // Rows are rebuilt from scratch on each reply; an empty array yields an empty list, yet
        // the adapter is still set and the progress bar hidden.
        pnlrepDataModelsArray.clear();

        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);

            // Only user type "6" shows the wlxpressoin amount; any other pnlUserType, including
            // the empty initial value, puts "N/A" in that slot.
            if (pnlUserType.equals("6")) {
                // Each amount turns the text "null", which getString returns for a JSON null, into
                // "0" and appends " Rs": a null salaryout shows "0 Rs" and 1500 shows "1500 Rs". A
                // missing key throws JSONException.
                pnlrepDataModelsArray.add(
                        new PnlrepDataModel(
                                jsonObject.getString("empcode"),
                                jsonObject.getString("username") + " [" + jsonObject.getString("usercode") + "]",
                                jsonObject.getString("monthname") + " " + jsonObject.getString("year"),
                                (jsonObject.getString("salaryout").equals("null") ? "0" : jsonObject.getString("salaryout")) + " Rs",
                                (jsonObject.getString("travelclaimout").equals("null") ? "0" : jsonObject.getString("travelclaimout")) + " Rs",
                                (jsonObject.getString("miscout").equals("null") ? "0" : jsonObject.getString("miscout")) + " Rs",
                                (jsonObject.getString("wlxpressoin").equals("null") ? "0" : jsonObject.getString("wlxpressoin")) + " Rs",
                                (jsonObject.getString("xpressoin").equals("null") ? "0" : jsonObject.getString("xpressoin")) + " Rs",
                                (jsonObject.getString("payoutin").equals("null") ? "0" : jsonObject.getString("payoutin")) + " Rs",
                                (jsonObject.getString("achievementin").equals("null") ? "0" : jsonObject.getString("achievementin")) + " Rs",
                                (jsonObject.getString("netrevenue").equals("null") ? "0" : jsonObject.getString("netrevenue")) + " Rs"
                        )

                );
            } else {
                pnlrepDataModelsArray.add(
                        new PnlrepDataModel(
                                jsonObject.getString("empcode"),
                                jsonObject.getString("username") + " [" + jsonObject.getString("usercode") + "]",
                                jsonObject.getString("monthname") + " " + jsonObject.getString("year"),
                                (jsonObject.getString("salaryout").equals("null") ? "0" : jsonObject.getString("salaryout")) + " Rs",
                                (jsonObject.getString("travelclaimout").equals("null") ? "0" : jsonObject.getString("travelclaimout")) + " Rs",
                                (jsonObject.getString("miscout").equals("null") ? "0" : jsonObject.getString("miscout")) + " Rs",
                                "N/A",
                                (jsonObject.getString("xpressoin").equals("null") ? "0" : jsonObject.getString("xpressoin")) + " Rs",
                                (jsonObject.getString("payoutin").equals("null") ? "0" : jsonObject.getString("payoutin")) + " Rs",
                                (jsonObject.getString("achievementin").equals("null") ? "0" : jsonObject.getString("achievementin")) + " Rs",
                                (jsonObject.getString("netrevenue").equals("null") ? "0" : jsonObject.getString("netrevenue")) + " Rs"
                        )

                );
            }

        }

        // A new adapter and layout manager are set on every reply, over the same list object that
        // was just refilled.
        pnlRepAdap = new PnlRepAdap(pnlrepDataModelsArray, context);
        RecyclerView.LayoutManager verticalLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.setLayoutManager(verticalLayoutManager);
        fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.setAdapter(pnlRepAdap);

        fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so only the first draw after this
                        // reply animates; otherwise every redraw would reset the rows to
                        // transparent.
                        fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                        for (int i = 0; i < fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.getChildCount(); i++) {
                            View v = fragmentListpnlrepBinding.listpnlContent.listpnlMandateRecycle.getChildAt(i);
                            v.setAlpha(0.0f);
                            // Each visible row fades in over 700 ms, starting 50 ms after the one
                            // before it: the fourth row (i = 3) starts at 150 ms.
                            v.animate().alpha(1.0f)
                                    .setDuration(700)
                                    .setStartDelay(i * 50)
                                    .start();
                        }
                        // Returning true lets this frame draw with the rows at their starting
                        // alpha.
                        return true;
                    }
                });

        // The report request shown the progress bar in ListPnl, so it is hidden once the list is
        // in place.
        showHideProcess(1);

    }

}
