/*
 * Drives a target report screen: it fills three selection lists (user, month, year) one after
 * another, then fetches and shows target rows for the chosen values. Each invoke method checks the
 * network, shows the progress bar, stores a tag in apiTAG and passes the request to a static
 * method together with apiDataInterface. The inflate and parse methods each take JSON array text,
 * one per request. The chain runs user list, then the month request, then the year request. The
 * progress bar is hidden when the year list is filled or a list comes back empty. The search
 * button reads the selections through isValidate and requests the target list, whose rows
 * parseUserTarget loads into the recycler.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import com.evrerex.roinet.dsrapp.adapters.UserTargetListAdap;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.applib.UserTargetRepMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentUsertargetrepBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMonthDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserTargetDatamodel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserTargetRepPresenter {

    private Context context;
    private FragmentUsertargetrepBinding fragmentUsertargetrepBinding;
    private ApiDataInterface apiDataInterface;
    private AppDataPresenter appDataPresenter;


    /**
     * Set by each invoke method just before its request, so it names only the most recently
     * started request.
     */
    public String apiTAG = "";


    /**
     * Spinner position i in the user selector maps to element i here, which is how isValidate
     * recovers the user id; the month list below works the same way.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
    private ArrayList<ListMonthDataModel> listMonthDataModelsArray = new ArrayList<>();
    /**
     * Shared with the adapter built in initializeuserTargetRecycle; parseUserTarget clears and
     * refills it in place.
     */
    private ArrayList<ListUserTargetDatamodel> listUserTargetDatamodelsArray = new ArrayList<>();
    private UserTargetListAdap userTargetListAdap;
    private LinearLayoutManager verticalLayoutManager;
    /**
     * Filled by isValidate from the current selections right before the target request sends them;
     * an empty string means the value could not be read.
     */
    private String targetuserId = "";
    private String monthId ="";
    private String yearId = "";


    public UserTargetRepPresenter(Context context, final FragmentUsertargetrepBinding fragmentUsertargetrepBinding, ApiDataInterface apiDataInterface) {
        this.context = context;
        this.fragmentUsertargetrepBinding = fragmentUsertargetrepBinding;
        this.apiDataInterface = apiDataInterface;
        appDataPresenter = new AppDataPresenter(context);

        // For user type "4" the list holds only the stored user and no user-list request is made;
        // any other type requests the list first. Exceptions from either path become an error
        // dialog instead of escaping the constructor.
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")) {
            try{
                inflateUserSelection("");
            }catch (Exception e){
                AppUtilities.showErrorDialog(context,e);
            }
        }else {
            try {
                invokeUserListAPI();
            } catch (Exception e) {
                AppUtilities.showErrorDialog(context, e);
            }
        }

        // The search button only starts the target request; any exception, including one from
        // validation, is shown as an error dialog.
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepsearchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try{
                    invokeListUserTargetAPI();

                }catch (Exception e){

                    AppUtilities.showErrorDialog(context,e);
                }
            }
        });


    }



    /**
     * 0 shows the progress bar and every other value hides it, so 1 and any unknown code behave
     * the same.
     */
    public void showHideProcess(int task)
    {

        if(task==0) {

            fragmentUsertargetrepBinding.utarrepProcessbar.setVisibility(View.VISIBLE);

        }else if(task==1){

            fragmentUsertargetrepBinding.utarrepProcessbar.setVisibility(View.GONE);
        }  else  {

            fragmentUsertargetrepBinding.utarrepProcessbar.setVisibility(View.GONE);
        }

    }

    public void invokeUserListAPI() throws Exception
    {

        // When checkNetwork returns false the method returns without showing progress or sending
        // anything.
        if (AppUtilities.checkNetwork(context)) {

            this.showHideProcess(0);
            apiTAG = "UserList";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    appDataPresenter.getStrValue(appDataPresenter.usertype),apiDataInterface);

        }
    }


    public void invokeListMonthAPI() throws Exception
    {

        if (AppUtilities.checkNetwork(context)) {
            this.showHideProcess(0);
            apiTAG = "ListMonth";
            //Network call
            UserTargetRepMethod.ListMonth(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey)
                    ,apiDataInterface);

        }
    }


    public void invokeListYearAPI() throws Exception
    {

        if (AppUtilities.checkNetwork(context)) {

            this.showHideProcess(0);
            apiTAG = "ListYear";
            //Network call
            UserTargetRepMethod.ListYear(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey)
                    ,apiDataInterface);

        }
    }


    public void invokeListUserTargetAPI() throws Exception
    {
        // The && keeps isValidate and its message dialogs from running when the network check
        // fails. isValidate must run before the call because it fills targetuserId, monthId and
        // yearId, which are sent here.
        if (AppUtilities.checkNetwork(context)&& isValidate()) {

            this.showHideProcess(0);
            apiTAG = "ListUserTarget";


            UserTargetRepMethod.ListUserTarget(
                    appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    targetuserId,
                    monthId,
                    yearId,
                    appDataPresenter.getStrValue(appDataPresenter.usertype),
                    apiDataInterface
            );
        }
    }


    /**
     * Expects a JSON array of objects with userid, usernamewithcode and usertype; a missing key
     * throws JSONException.
     */
    public void parseUserListAPI(String response ) throws JSONException {

        JSONArray mainArray = new JSONArray(response);

        listUserDataModelsArray.clear();

        // On an empty array the list stays empty and the progress bar is hidden. Otherwise an
        // "All" entry with id "0" goes in front, so spinner position 0 selects all users.
        if(mainArray.length()==0 ) {

            this.showHideProcess(1);

            AppUtilities.showMessageDialog(context, "No User Data found!");

        }else
            listUserDataModelsArray.add(new ListUserDataModel("0","All",""));


            // The else covers only the add above, so this loop sits outside it, but with an empty
            // array it runs zero times.
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);

                listUserDataModelsArray.add(new ListUserDataModel(obj.getString("userid"),obj.getString("usernamewithcode"),obj.getString("usertype")));
            }




    }


    /**
     * Builds the user spinner from listUserDataModelsArray and then starts the month request, so
     * the month step follows even when the user list is empty; for type "4" the response argument
     * is not read.
     */
    public void inflateUserSelection(String response) throws Exception {


        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4")){
            // The label is usercode followed by username in brackets, e.g. code C1 and name N give
            // "C1 [ N ]"; the third field receives the user code.
            listUserDataModelsArray.add(new ListUserDataModel(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.usercode)+" [ "+appDataPresenter.getStrValue(appDataPresenter.username)+" ]", appDataPresenter.getStrValue(appDataPresenter.usercode)));
        }else {
            parseUserListAPI(response);
        }



        // Labels are copied in list order, which keeps spinner positions aligned with list
        // indexes.
        String[] string_array = new String[listUserDataModelsArray.size()];
        for(int i=0; i<listUserDataModelsArray.size(); i++)
        {
            string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_dropdown_item,string_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrSelector.setAdapter(adapter);
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrSelector.setPositiveButton("OK");

        this.invokeListMonthAPI();
    }



    /**
     * Expects objects with monthid and monthname. Only a non-empty array fills the spinner and
     * starts the year request, so an empty array ends the chain with the progress bar hidden.
     */
    public void inflateMonthSelection(String response) throws Exception {

        listMonthDataModelsArray.clear();

        JSONArray mainArray = new JSONArray(response);

        if(mainArray.length()==0 ) {

            this.showHideProcess(1);

            AppUtilities.showMessageDialog(context, "No Month data found!");

        }else {

            // Position 0 is "All" with id "0", so a returned array of 12 months gives 13 entries,
            // and position 3 maps to the third returned month.
            listMonthDataModelsArray.add(new ListMonthDataModel("0", "All"));

            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);

                listMonthDataModelsArray.add(new ListMonthDataModel(obj.getString("monthid"), obj.getString("monthname")));
            }


            String[] string_array = new String[listMonthDataModelsArray.size()];
            for (int i = 0; i < listMonthDataModelsArray.size(); i++) {
                string_array[i] = listMonthDataModelsArray.get(i).getMonthname();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelmonthSelector.setAdapter(adapter);
            fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelmonthSelector.setPositiveButton("OK");

            this.invokeListYearAPI();
        }
    }


    /**
     * Keeps no list: the spinner labels themselves are the values isValidate reads later.
     */
    public void inflateYearSelection(String response) throws Exception {

        JSONArray mainArray = new JSONArray(response);


        if(mainArray.length()==0 ) {

            this.showHideProcess(1);

            AppUtilities.showMessageDialog(context, "No Year data found!");

        } else {

            // One extra slot holds "All" at index 0, and returned year i sits at index i + 1; two
            // years give a three-element array.
            String[] string_array = new String[mainArray.length() + 1];

            string_array[0] = "All";
            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);

                string_array[i + 1] = obj.getString("year");
            }


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelyearSelector.setAdapter(adapter);
            fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelyearSelector.setPositiveButton("OK");

            // Last step of the selection chain, so the progress bar shown by the first request is
            // hidden here.
            this.showHideProcess(1);
        }
    }

    /**
     * Reads the three spinners into targetuserId, monthId and yearId and reports whether all are
     * non-empty; only the first missing value gets a message.
     */
    private boolean isValidate() throws Exception {

        boolean result = true;

        // Positions index straight into the lists because each spinner's labels were built from
        // that list in the same order. An empty list selects nothing (position -1), which reads
        // as "".
        int userPosition = fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrSelector.getSelectedItemPosition();
        int monthPosition = fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelmonthSelector.getSelectedItemPosition();
        targetuserId = userPosition < 0 ? "" : listUserDataModelsArray.get(userPosition).getUserid();
        monthId = monthPosition < 0 ? "" : listMonthDataModelsArray.get(monthPosition).getMonthid();

        // The year id is the selected label text itself, with "All" turned into "0" to match the
        // "0" ids of the other two lists.
        yearId =  fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelyearSelector.getSelectedItem() == null ? "" : fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSelyearSelector.getSelectedItem().toString();
        if (yearId.equals("All"))
            yearId = "0";


        if(targetuserId.equals("")) {
            result = false;

            AppUtilities.showMessageDialog(context,"Selected UserId couldn't fetched!");

        } else if(monthId.equals("")) {
            result = false;

            AppUtilities.showMessageDialog(context,"Selected Month couldn't fetched!");

        } else if(yearId.equals("")) {
            result = false;

            AppUtilities.showMessageDialog(context,"Selected Year couldn't fetched!");

        }
        return result;
    }


    /**
     * Both branches rebuild the recycler, so an empty result clears rows left over from an earlier
     * search.
     */
    public void parseUserTarget(String res) throws Exception {

        JSONArray mainArray = new JSONArray(res);

        listUserTargetDatamodelsArray.clear();

        if(mainArray.length()==0 ) {

            AppUtilities.showMessageDialog(context,"No Target Data found!");

            initializeuserTargetRecycle();

        }else {

            for (int i = 0; i < mainArray.length(); i++) {
                JSONObject obj = mainArray.getJSONObject(i);

                // Each row joins fields for display: username plus usercode in brackets, monthname
                // and year separated by a space, and targetamount with a rupee sign appended. Any
                // missing key throws JSONException.
                listUserTargetDatamodelsArray.add(new ListUserTargetDatamodel(obj.getString("hrempcode"),obj.getString("username")+" [ "+obj.getString("usercode")+" ]",obj.getString("monthname")+" "+obj.getString("year"),obj.getString("projectname"),obj.getString("unitname"),obj.getString("targetamount") + " ₹"));
            }

            initializeuserTargetRecycle();

        }
    }

    /**
     * Creates a new adapter and layout manager on every call and binds them to the shared target
     * list.
     */
    private void initializeuserTargetRecycle(){

        userTargetListAdap = new UserTargetListAdap(listUserTargetDatamodelsArray,context);
        verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.setLayoutManager(verticalLayoutManager);
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.setAdapter(userTargetListAdap);

        // The fade-in runs once per load: the listener removes itself on the first pre-draw and
        // returns true so that frame still draws.
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.getChildCount(); i++) {
                    View v = fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepUsrtargetRecycle.getChildAt(i);
                    v.setAlpha(0.0f);
                    // Each visible child fades over 700 ms, starting i * 50 ms late, so the fifth
                    // child (i = 4) starts at 200 ms and is fully shown at 900 ms.
                    v.animate().alpha(1.0f)
                            .setDuration(700)
                            .setStartDelay(i * 50)
                            .start();
                }

                return true;
            }
        });

        // Ends any swipe refresh and hides the progress bar, closing the target request's loading
        // state.
        fragmentUsertargetrepBinding.usrtargetrepcontent.utarrepSwipeContainer.setRefreshing(false);

        this.showHideProcess(1);
    }



}
