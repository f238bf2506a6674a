/*
 * Runs the achievement report screen, which has user, month and year selectors, a search button
 * and a list of results. Loading is chained. The constructor fills the user selector, either
 * directly from stored profile data for user type "4" or by requesting the user list. Filling the
 * user selector requests months, filling the month selector requests years, and the year step
 * hides the progress bar. Search reads the three selections into the id fields, requests
 * achievements, and parseUserAchieve fills the RecyclerView. The model lists are indexed by
 * spinner position, so each list must stay in the same order as its selector.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import com.evrerex.roinet.dsrapp.adapters.UserAchieveListAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserAchieveRepMethod;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.applib.UserTargetRepMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentUserachievementrepBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMonthDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserAchieveDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAchieveRepPresenter {
private Context context;
    private ApiDataInterface apiDataInterface;
    private AppDataPresenter appDataPresenter;
    private FragmentUserachievementrepBinding fragmentUserachievementrepBinding;
    /**
     * Backs the user selector. Entry i is the user shown at spinner position i.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>() ;
    /**
     * Backs the month selector. An "All" entry with id "0" comes first, followed by the months
     * from the response.
     */
    private ArrayList<ListMonthDataModel> listMonthDataModelsArray = new ArrayList<>() ;
    /**
     * Rows for the results list. The same list object is handed to the adapter, so it is cleared
     * and refilled on each parse.
     */
    private ArrayList<ListUserAchieveDataModel> listUserAchieveDataModelsArray = new ArrayList<>() ;
    private UserAchieveListAdap userAchieveListAdap;
    private LinearLayoutManager verticalLayoutManager;

    /**
     * Set by isValidate from the current selections just before an achievement request. They stay
     * "" until the first search.
     */
    private String  AchievementUserId = "", monthId="",yearId = "";
    /**
     * Set just before each request to "UserList", "ListMonth", "ListYear" or "ListUserAchieve",
     * naming the request sent last.
     */
    public String apiTAG = "";

    // Display appropriate process bars
    public void showHideProcess(int flag){
        if(flag == 0){
            fragmentUserachievementrepBinding.uachievrepProcessbar.setVisibility(View.VISIBLE);
        } else if(flag ==1){
            fragmentUserachievementrepBinding.uachievrepProcessbar.setVisibility(View.GONE);
        } else {
            fragmentUserachievementrepBinding.uachievrepProcessbar.setVisibility(View.GONE);
        }
    }

    public UserAchieveRepPresenter(Context context, ApiDataInterface apiDataInterface,
                                   FragmentUserachievementrepBinding fragmentUserachievementrepBinding) {
        this.context = context;
        this.apiDataInterface = apiDataInterface;
        this.fragmentUserachievementrepBinding = fragmentUserachievementrepBinding;
        appDataPresenter = new AppDataPresenter(context);

        // User type "4" skips the user-list request: the selector gets a single entry for the
        // logged-in user, and the month request follows at once.
        if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")){
            try {
                inflateUserSelection("");
            } catch (Exception e){
                AppUtilities.showErrorDialog(context,e);
            }
        } else {
            try {
                invokeUserListAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }
        }

        // Search is wired after the initial loading starts. Validation failures show a message,
        // and other exceptions show an error dialog.
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepsearchbtn.setOnClickListener(new View.OnClickListener() {
                                                                                   @Override
                                                                                   public void onClick(View view) {
                                                                                         try {
                                                                                             invokeListUserAchievementAPI();
                                                                                         } catch (Exception e) {
                                                                                             AppUtilities.showErrorDialog(context,e);
                                                                                         }
                                                                                   }
                                                                               }
        );

    }

    public void invokeUserListAPI() throws Exception {
        // Each invoke method checks the network first. Without a connection nothing is sent and
        // apiTAG is unchanged.
        if(AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "UserList";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    appDataPresenter.getStrValue(appDataPresenter.usertype),
                    apiDataInterface
            );
        }
    }

    public void invokeListMonthAPI() throws Exception {
        if(AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListMonth";
            UserTargetRepMethod.ListMonth(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    apiDataInterface
            );
        }
    }

    public void invokeListYearAPI() throws Exception {
        if(AppUtilities.checkNetwork(context)) {
            showHideProcess(0);
            apiTAG = "ListYear";
            UserTargetRepMethod.ListYear(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    apiDataInterface
            );
        }
    }

    public void invokeListUserAchievementAPI() throws Exception {
        if(AppUtilities.checkNetwork(context)) {
            // If validation fails, its message dialog is shown and no request is sent.
            if(isValidate()) {
                showHideProcess(0);
                apiTAG = "ListUserAchieve";
                UserAchieveRepMethod.ListUserAchievement(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                        AchievementUserId,
                        monthId,
                        yearId,
                        apiDataInterface
                );
            }
        }
    }

    public void parseUserListAPI(String response) throws JSONException {
        // Clears and refills the user list. An empty array hides the progress bar, shows a message
        // and leaves the list empty. A missing key makes getString throw before the list is
        // complete.
        JSONArray mainArray = new JSONArray(response);
        listUserDataModelsArray.clear();

        if (mainArray.length()==0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context,"No User Data found!");
        } else {
                for (int i = 0; i <mainArray.length(); i++) {
                    JSONObject obj = mainArray.getJSONObject(i);
                    listUserDataModelsArray.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));
                }
        }
    }

    /**
     * For type "4" the response argument is unused. For other types it must be the user-list JSON.
     * Either way the selector is rebuilt and the month request starts, even when the user list
     * came back empty.
     */
    public void inflateUserSelection(String response) throws Exception {
         if(appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")){
             listUserDataModelsArray.add(new ListUserDataModel(appDataPresenter.getStrValue(appDataPresenter.userid),
                     appDataPresenter.getStrValue(appDataPresenter.usercode)+" [ "+appDataPresenter.getStrValue(appDataPresenter.username)+" ]",
                     appDataPresenter.getStrValue(appDataPresenter.usercode)
             ));

         } else {
             parseUserListAPI(response);
         }

            // Labels are copied in list order so that spinner position equals list index, which
            // isValidate relies on.
            String[] string_array = new String[listUserDataModelsArray.size()];
            for (int i = 0; i < listUserDataModelsArray.size(); i++) {
                string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
            }

            ArrayAdapter<String>
               adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // The user selector gets its adapter before the month request starts, so a user can be
            // chosen while later steps load.
            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrSelector.setAdapter(adapter);
            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrSelector.setPositiveButton("OK");
            // After Userload
        invokeListMonthAPI();
    }

    public void inflateMonthSelection(String response) throws Exception {
        // Cleared first so a repeated load does not duplicate months.
        listMonthDataModelsArray.clear();
        JSONArray mainArray = new JSONArray(response);
        // On an empty response the month selector keeps its previous adapter and no year request
        // is made, so the chain stops here.
        if (mainArray.length()==0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context,"No Month data found!");
        } else {
            // Because "All" takes index 0, a response of three months gives four entries, and
            // response month i sits at position i + 1.
            listMonthDataModelsArray.add(new ListMonthDataModel("0","All"));
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                listMonthDataModelsArray.add(new ListMonthDataModel(obj.getString("monthid"),obj.getString("monthname")));
            }

            String[] string_array = new String[listMonthDataModelsArray.size()];
            for (int i = 0; i < listMonthDataModelsArray.size(); i++) {
                string_array[i] = listMonthDataModelsArray.get(i).getMonthname();
            }

            ArrayAdapter<String>
                    adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // After the month selector is set, the year request starts. The progress bar stays
            // visible until the year step hides it.
            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelmonthSelector.setAdapter(adapter);
            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelmonthSelector.setPositiveButton("OK");

            // After Month load
            invokeListYearAPI();
        }
    }

    public void inflateYearSelection(String response) throws Exception {
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length()==0) {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context,"No Year data found!");
        } else {
            // One extra slot holds "All". A response of two years gives the labels "All" followed
            // by the two "year" values in order.
            String[] string_array = new String[mainArray.length() +1];
            string_array[0] = "All";

            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                string_array[i + 1] = obj.getString("year");
            }

            ArrayAdapter<String>
                    adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelyearSelector.setAdapter(adapter);
            fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelyearSelector.setPositiveButton("OK");
            // The year step ends the loading chain, so the bar is hidden only here when loading
            // succeeds.
            showHideProcess(1);
        }
    }

    private boolean isValidate() throws Exception {
        boolean validInput;
        // Spinner positions index straight into the model lists. This only works because each
        // spinner's adapter was built from the same list in the same order. An empty list selects
        // nothing (position -1), which reads as "".
        int userPosition = fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrSelector.getSelectedItemPosition();
        int monthPosition = fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelmonthSelector.getSelectedItemPosition();
        // With month position 0 selected, monthId becomes "0" from the "All" entry, and position 2
        // gives the id of the second month in the response.
        AchievementUserId = userPosition < 0 ? "" : listUserDataModelsArray.get(userPosition).getUserid();
        monthId = monthPosition < 0 ? "" : listMonthDataModelsArray.get(monthPosition).getMonthid();
        yearId = fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelyearSelector.getSelectedItem() == null ? "" : fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSelyearSelector.getSelectedItem().toString();
        // The year selector keeps only labels, so "All" is mapped to "0" to match the month list's
        // "All" id. Other years are sent as their label text.
        if(yearId.equals("All")){
            yearId = "0";
        }

        // Checks run in the order user, month, year. Only the first empty value is reported.
        if (AchievementUserId.equals("")){
            AppUtilities.showMessageDialog(context,"Selected UserId couldn't fetched!");
            validInput = false;
        } else if (monthId.equals("")){
            AppUtilities.showMessageDialog(context,"Selected Month couldn't fetched!");
            validInput = false;
        } else if (yearId.equals("")){
            AppUtilities.showMessageDialog(context,"Selected Year couldn't fetched!");
            validInput = false;
        } else {
            validInput = true;
        }
        return validInput;
    }

    public void parseUserAchieve(String res) throws Exception {
        // Parses the achievement array into display rows. A missing key makes getString throw,
        // which leaves the rows added so far in the cleared list.
        JSONArray mainArray = new JSONArray(res);
        listUserAchieveDataModelsArray.clear();
        // An empty result still rebuilds the RecyclerView, so rows from an earlier search are no
        // longer shown.
        if (mainArray.length()== 0) {
            AppUtilities.showMessageDialog(context,"No Achievement Data found!");
            initializeuserAchieveRecycle();
        } else {
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);
                // Several fields are combined for display: name and code as "name [ code ]", month
                // and year joined by a space, district followed by the state in parentheses, and
                // the amount followed by the rupee sign.
                listUserAchieveDataModelsArray.add(new ListUserAchieveDataModel(obj.getString("hrempcode"),
                                                                                obj.getString("username")+" [ "+obj.getString("usercode")+" ]",
                                                                                obj.getString("monthname")+" "+obj.getString("year"),
                                                                                obj.getString("projectname"),
                                                                                obj.getString("unitname"),
                                                                                obj.getString("district")+" ("+obj.getString("state")+")",
                                                                                obj.getString("narration"),
                                                                                obj.getString("chqrefno"),
                                                                                obj.getString("achieveddate"),
                                                                                obj.getString("achievedamount")+" \u20b9",
                                                                                obj.getString("opsremarks")
                ));
            }

            initializeuserAchieveRecycle();
      }
    }

    private void initializeuserAchieveRecycle() {
        // A new adapter and layout manager are created on each call, replacing the earlier ones.
        userAchieveListAdap = new UserAchieveListAdap(listUserAchieveDataModelsArray, context);
        verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.setLayoutManager(verticalLayoutManager);
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.setAdapter(userAchieveListAdap);

        // Adds a one-time fade-in for the rows that are laid out when the next frame is drawn.
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the fade runs once per rebuild
                // and not on every frame.
                fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.getChildCount(); i++) {
                    View v = fragmentUserachievementrepBinding.uachievrepcontent.uachievrepUsrtargetRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    // Each row fades in over 700 ms, and row i starts after i × 50 ms, so the
                    // third row (i = 2) begins 100 ms after the first.
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                // Returning true lets the frame be drawn.
                return true;
            }
        });
        // Ends any pull-to-refresh indicator and hides the progress bar, both for results and for
        // an empty result.
        fragmentUserachievementrepBinding.uachievrepcontent.uachievrepSwipeContainer.setRefreshing(false);
        showHideProcess(1);
    }
}
