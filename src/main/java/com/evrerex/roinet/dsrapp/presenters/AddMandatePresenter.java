/*
 * Drives a form for adding or editing a mandate. It first fills four selectors (user, month, year,
 * project) through a chain of server calls, then submits the form. Each request method sets apiTAG
 * and passes apiDataInterface to the request. Each inflate method, once given the response text,
 * starts the next request, so loading runs users, months, years, projects. The user, month and
 * project lists stay in the same order as their selector items, so a selected position maps back
 * to an id. When the bundle's "modify" flag is set, the last step preselects the old values and
 * the button sends the modify call instead of the add call.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.MandateMethods;
import com.evrerex.roinet.dsrapp.applib.UserMethods;
import com.evrerex.roinet.dsrapp.applib.UserTargetRepMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragmentAddmandateBinding;
import com.evrerex.roinet.dsrapp.datamodel.ListMonthDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListProjectDataModel;
import com.evrerex.roinet.dsrapp.datamodel.ListUserDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddMandatePresenter
{
    private FragmentAddmandateBinding fragmentAddmandateBinding;
    private Context context;
    /**
     * Ids taken from the selectors by isValidate and then sent by the add or modify call; they
     * hold only the most recently validated selection.
     */
    private String MandateUserId = "", monthId = "", yearId = "", projectId = "";
    /**
     * Name of the request last started (UserList, ListMonth, ListYear, ListProject, AddMandate,
     * ModifyMandate, or back); it is public so code receiving responses through apiDataInterface
     * can read it.
     */
    public String apiTAG = "";
    private AppDataPresenter appDataPresenter;
    private ApiDataInterface apiDataInterface;
    /**
     * Each list holds the models behind the matching selector, in the same order as its items, so
     * isValidate and setPrvData can turn a position into an id and back.
     */
    private ArrayList<ListUserDataModel> listUserDataModelsArray = new ArrayList<>();
    private ArrayList<ListMonthDataModel> listMonthDataModelsArray = new ArrayList<>();
    private ArrayList<ListProjectDataModel> listProjectDataModelsArray = new ArrayList<>();
    private Bundle bundle;
    /**
     * Year labels for the year selector; unlike the other inflate methods, inflateYearSelection
     * keeps its array in this field because setPrvData matches against it and the year text itself
     * is sent as the id.
     */
    private String[] string_array;

    public AddMandatePresenter(final FragmentAddmandateBinding fragmentAddmandateBinding, final Context context, ApiDataInterface apiDataInterface, final Bundle bundle)
    {
        this.fragmentAddmandateBinding = fragmentAddmandateBinding;
        this.context = context;
        this.apiDataInterface = apiDataInterface;
        this.bundle = bundle;

        // The bundle must carry a boolean "modify"; it picks both the labels here and, in the
        // click handler, which request is sent.
        if (bundle.getBoolean("modify"))
        {
            fragmentAddmandateBinding.admandatContent.admandatMaintag.setText("Modify Mandate");
            fragmentAddmandateBinding.admandatContent.admandatSearchbtn.setText("Modify");
        } else
        {
            fragmentAddmandateBinding.admandatContent.admandatMaintag.setText("Add Mandate");
            fragmentAddmandateBinding.admandatContent.admandatSearchbtn.setText("Add");
        }


        appDataPresenter = new AppDataPresenter(context);
        // For user type "4" the only choice is the signed-in user, built from stored values, so no
        // user list request is made and loading starts with the month request; every other type
        // fetches the user list first.
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4"))
        {
            try
            {
                inflateUserSelection("");
            } catch (Exception e)
            {
                AppUtilities.showErrorDialog(context, e);
            }
        } else
        {
            try
            {
                invokeUserListAPI();
            } catch (Exception e)
            {
                AppUtilities.showErrorDialog(context, e);
            }
        }

        // Any exception from validation or the request is shown in an error dialog rather than
        // thrown out of the click handler.
        fragmentAddmandateBinding.admandatContent.admandatSearchbtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                try
                {
                    if (bundle.getBoolean("modify"))
                    {
                        invokeModifyMandateAPI();
                    } else
                    {
                        invokeAddMandateAPI();
                    }
                } catch (Exception e)
                {
                    AppUtilities.showErrorDialog(context, e);
                }
            }
        });

        fragmentAddmandateBinding.admandatContent.admandatCancbtnbtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });

    }


    /**
     * Any flag other than 0 hides the bar, so 1 and every other value behave the same.
     */
    public void showHideProcess(int flag) //0 show , 1 hide
    {
        if (flag == 0)
        {
            fragmentAddmandateBinding.admandatProcessbar.setVisibility(View.VISIBLE);
        } else if (flag == 1)
        {
            fragmentAddmandateBinding.admandatProcessbar.setVisibility(View.GONE);
        } else
        {
            fragmentAddmandateBinding.admandatProcessbar.setVisibility(View.GONE);
        }
    }

    //Call UserList API
    public void invokeUserListAPI() throws Exception
    {
        // When checkNetwork returns false nothing is sent and the loading chain stops here.
        if (AppUtilities.checkNetwork(context))
        {
            showHideProcess(0);
            apiTAG = "UserList";
            UserMethods.ListUser(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usertype), apiDataInterface);
        }
    }

    //Parse User List Data
    public void parseUserListAPI(String response) throws JSONException
    {
        // Expects a JSON array of objects with userid, usernamewithcode and usertype keys; a
        // missing key makes getString throw JSONException.
        JSONArray mainArray = new JSONArray(response);
        // Cleared first so a repeated response replaces the users instead of adding duplicates.
        listUserDataModelsArray.clear();
        // An empty array only hides the bar and shows a message; inflateUserSelection still goes
        // on with an empty selector and requests the months.
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No User Data found!");
        } else
        {
            for (int i = 0; i < mainArray.length(); i++)
            {
                JSONObject obj = mainArray.getJSONObject(i);
                listUserDataModelsArray.add(new ListUserDataModel(obj.getString("userid"), obj.getString("usernamewithcode"), obj.getString("usertype")));
            }
        }
    }

    //inflate User Selection Data
    public void inflateUserSelection(String response) throws Exception
    {
        if (appDataPresenter.getStrValue(appDataPresenter.usertype).equals("4"))
        {
            // The label joins code and name, e.g. code "C1" and name "N" give "C1 [ N ]". This
            // branch does not clear the list, so running it twice would list the user twice.
            listUserDataModelsArray.add(new ListUserDataModel(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.usercode) + " [ " + appDataPresenter.getStrValue(appDataPresenter.username) + " ]", appDataPresenter.getStrValue(appDataPresenter.usertype)));
        } else
        {
            parseUserListAPI(response);
        }

        // Labels are copied in list order so selector position i matches listUserDataModelsArray
        // index i.
        String[] string_array = new String[listUserDataModelsArray.size()];
        for (int i = 0; i < listUserDataModelsArray.size(); i++)
        {
            string_array[i] = listUserDataModelsArray.get(i).getUsernamewithcode();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragmentAddmandateBinding.admandatContent.admandatUsrSelector.setAdapter(adapter);
        fragmentAddmandateBinding.admandatContent.admandatUsrSelector.setPositiveButton("OK");
        // Starts the next step of the chain; the month response is handled by
        // inflateMonthSelection.
        invokeListMonthAPI();
    }

    //Call ListMoth API
    public void invokeListMonthAPI() throws Exception
    {
        if (AppUtilities.checkNetwork(context))
        {
            showHideProcess(0);
            apiTAG = "ListMonth";
            UserTargetRepMethod.ListMonth(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    //Call ListYear API
    public void invokeListYearAPI() throws Exception
    {
        if (AppUtilities.checkNetwork(context))
        {
            showHideProcess(0);
            apiTAG = "ListYear";
            UserTargetRepMethod.ListYear(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    //Inflate ListMonth Data
    public void inflateMonthSelection(String response) throws Exception
    {
        // Cleared before parsing so a repeated response replaces the months rather than adding to
        // them; each object must have monthid and monthname.
        listMonthDataModelsArray.clear();
        JSONArray mainArray = new JSONArray(response);
        // On an empty array the chain ends here: the year and project requests are never made.
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Month data found!");
        } else
        {
            for (int i = 0; i < mainArray.length(); i++)
            {
                JSONObject obj = mainArray.getJSONObject(i);
                listMonthDataModelsArray.add(new ListMonthDataModel(obj.getString("monthid"), obj.getString("monthname")));
            }

            String[] string_array = new String[listMonthDataModelsArray.size()];
            for (int i = 0; i < listMonthDataModelsArray.size(); i++)
            {
                string_array[i] = listMonthDataModelsArray.get(i).getMonthname();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentAddmandateBinding.admandatContent.admandatSelmonthSelector.setAdapter(adapter);
            fragmentAddmandateBinding.admandatContent.admandatSelmonthSelector.setPositiveButton("OK");
            // Reached only with at least one month, so the year request always follows a filled
            // month selector.
            invokeListYearAPI();
        }
    }

    //Inflate ListYear Data
    public void inflateYearSelection(String response) throws Exception
    {
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Year data found!");
        } else
        {
            // Each entry's year text serves as both the label and the value later sent as yearId.
            string_array = new String[mainArray.length()];
            for (int i = 0; i < mainArray.length(); i++)
            {
                JSONObject obj = mainArray.getJSONObject(i);
                string_array[i] = obj.getString("year");
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentAddmandateBinding.admandatContent.admandatSelyearSelector.setAdapter(adapter);
            fragmentAddmandateBinding.admandatContent.admandatSelyearSelector.setPositiveButton("OK");
            // Starts the project request, the last request in the loading chain.
            ListProject();
        }
    }

    //Call ListProject API
    public void ListProject() throws Exception
    {
        if (AppUtilities.checkNetwork(context))
        {
            showHideProcess(0);
            apiTAG = "ListProject";
            MandateMethods.ListProject(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey), apiDataInterface);
        }
    }

    //Inflate ListProject Data
    public void inflateProjectSelection(String response) throws Exception
    {
        // Cleared before parsing so a repeated response replaces the projects; each object must
        // have projectid and projectname.
        listProjectDataModelsArray.clear();
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Project data found!");
        } else
        {
            for (int i = 0; i < mainArray.length(); i++)
            {
                JSONObject obj = mainArray.getJSONObject(i);
                listProjectDataModelsArray.add(new ListProjectDataModel(obj.getString("projectid"), obj.getString("projectname")));
            }

            String[] string_array = new String[listProjectDataModelsArray.size()];
            for (int i = 0; i < listProjectDataModelsArray.size(); i++)
            {
                string_array[i] = listProjectDataModelsArray.get(i).getProjectname();
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, string_array);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragmentAddmandateBinding.admandatContent.admandatSelprojectSelector.setAdapter(adapter);
            fragmentAddmandateBinding.admandatContent.admandatSelprojectSelector.setPositiveButton("OK");
            // Preselection runs only after all four selectors are filled, since setPrvData looks
            // up positions in every list; the bar is hidden in both branches.
            if (bundle.getBoolean("modify"))
            {
                setPrvData();
                showHideProcess(1);
            } else
            {
                showHideProcess(1);
            }
        }
    }

    //Set Previous Data
    private void setPrvData() throws Exception
    {
        // Each loop selects the first item whose id equals the bundle value and stops; when
        // nothing matches, that selector keeps its current choice. Keys read: MandateUserId,
        // MonthId, YearId, ProjectId, TotalMandate, LhoName.
        for (int i = 0; i < listUserDataModelsArray.size(); i++)
        {
            if (listUserDataModelsArray.get(i).getUserid().equals(bundle.getString("MandateUserId")))
            {
                fragmentAddmandateBinding.admandatContent.admandatUsrSelector.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < listMonthDataModelsArray.size(); i++)
        {
            if (listMonthDataModelsArray.get(i).getMonthid().equals(bundle.getString("MonthId")))
            {
                fragmentAddmandateBinding.admandatContent.admandatSelmonthSelector.setSelection(i);
                break;
            }
        }

        // Years are matched by their text, since no separate year id is kept.
        for (int i = 0; i < string_array.length; i++)
        {
            if (string_array[i].equals(bundle.getString("YearId")))
            {
                fragmentAddmandateBinding.admandatContent.admandatSelyearSelector.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < listProjectDataModelsArray.size(); i++)
        {
            if (listProjectDataModelsArray.get(i).getProjectid().equals(bundle.getString("ProjectId")))
            {
                fragmentAddmandateBinding.admandatContent.admandatSelprojectSelector.setSelection(i);
                break;
            }
        }

        // Remarks are not set here, while isValidate still requires them.
        fragmentAddmandateBinding.admandatContent.admandatTotmandatInput.setText(bundle.getString("TotalMandate"));
        fragmentAddmandateBinding.admandatContent.admandatLhoInput.setText(bundle.getString("LhoName"));

    }

    //isValidate
    private boolean isValidate() throws Exception
    {
        // Reads every selection before any check, so the id fields hold the current choices even
        // when validation fails. If a selector has no items, its position is -1 and get throws;
        // the click handler shows that as an error dialog.
        boolean insFlag = true;
        MandateUserId = listUserDataModelsArray.get(fragmentAddmandateBinding.admandatContent.admandatUsrSelector.getSelectedItemPosition()).getUserid();
        monthId = listMonthDataModelsArray.get(fragmentAddmandateBinding.admandatContent.admandatSelmonthSelector.getSelectedItemPosition()).getMonthid();
        yearId = fragmentAddmandateBinding.admandatContent.admandatSelyearSelector.getSelectedItem().toString();
        projectId = listProjectDataModelsArray.get(fragmentAddmandateBinding.admandatContent.admandatSelprojectSelector.getSelectedItemPosition()).getProjectid();
        // Checks run in order and stop at the first failure, so only one message appears; e.g.
        // with both Total Mandate and Remarks empty, only the Total Mandate message is shown. Text
        // is compared to "" exactly, so a field of spaces passes.
        if (MandateUserId.equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Selected UserId couldn't fetched!");
        } else if (monthId.equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Selected Month couldn't fetched!");
        } else if (yearId.equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Selected Year couldn't fetched!");
        } else if (fragmentAddmandateBinding.admandatContent.admandatTotmandatInput.getText().toString().equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Total Mandate is mandatory!");
        } else if (fragmentAddmandateBinding.admandatContent.admandatLhoInput.getText().toString().equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Regional/LHO office is mandatory!");
        } else if (fragmentAddmandateBinding.admandatContent.admandatRemarksInput.getText().toString().equals(""))
        {
            insFlag = false;
            AppUtilities.showMessageDialog(context, "Remarks is mandatory!");
        }

        return insFlag;
    }

    //Invoke AddMandate API
    public void invokeAddMandateAPI() throws Exception
    {
        // Because && short-circuits, isValidate runs only when the network is available; it also
        // fills the id fields sent below.
        if (AppUtilities.checkNetwork(context) && isValidate())
        {
            showHideProcess(0);
            apiTAG = "AddMandate";
            MandateMethods.AddMandate(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    MandateUserId, monthId, yearId, projectId,
                    fragmentAddmandateBinding.admandatContent.admandatTotmandatInput.getText().toString(),
                    fragmentAddmandateBinding.admandatContent.admandatLhoInput.getText().toString(),
                    fragmentAddmandateBinding.admandatContent.admandatRemarksInput.getText().toString(),
                    apiDataInterface);
        }
    }

    //Modify Mandate
    private void invokeModifyMandateAPI() throws Exception
    {
        // Same fields as the add call plus MandateId from the bundle, which identifies the record
        // being changed.
        if (AppUtilities.checkNetwork(context) && isValidate())
        {
            showHideProcess(0);
            apiTAG = "ModifyMandate";
            MandateMethods.ModifyMandate(appDataPresenter.getStrValue(appDataPresenter.userid), appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                    bundle.getString("MandateId"), MandateUserId, monthId, yearId, projectId,
                    fragmentAddmandateBinding.admandatContent.admandatTotmandatInput.getText().toString(),
                    fragmentAddmandateBinding.admandatContent.admandatLhoInput.getText().toString(),
                    fragmentAddmandateBinding.admandatContent.admandatRemarksInput.getText().toString(),
                    apiDataInterface);
        }
    }

    //Parse ADD API Response
    public void parseAddMandateResponse(String response) throws Exception
    {
        // Only the first object is read; it needs status and description keys.
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Response data found!");
        } else
        {
            JSONObject obj = mainArray.getJSONObject(0);
            // Status "1" clears the form for the next entry; the server's description is shown in
            // either case.
            if (obj.getString("status").equals("1"))
            {
                resetControl();
            }
            AppUtilities.showMessageDialog(context, obj.getString("description"));
            showHideProcess(1);
        }
    }

    //Parse Modify API Response
    public void parseModifyMandateResponse(String response) throws Exception
    {
        JSONArray mainArray = new JSONArray(response);
        if (mainArray.length() == 0)
        {
            showHideProcess(1);
            AppUtilities.showMessageDialog(context, "No Response data found!");
        } else
        {
            JSONObject obj = mainArray.getJSONObject(0);
            if (obj.getString("status").equals("1"))
            {
                // On success apiTAG becomes "back" and the description is passed through
                // apiDataInterface.getResponse, so the response handler receives it under that
                // tag; the bar is not hidden on this path.
                apiTAG = "back";
                apiDataInterface.getResponse(obj.getString("description"));
            } else
            {
                AppUtilities.showMessageDialog(context, obj.getString("description"));
                showHideProcess(1);
            }
        }
    }

    //Reset Control
    private void resetControl()
    {
        // Selectors return to their first item but keep their loaded lists, so the next entry
        // needs no new requests.
        fragmentAddmandateBinding.admandatContent.admandatUsrSelector.setSelection(0);
        fragmentAddmandateBinding.admandatContent.admandatSelmonthSelector.setSelection(0);
        fragmentAddmandateBinding.admandatContent.admandatSelyearSelector.setSelection(0);
        fragmentAddmandateBinding.admandatContent.admandatSelprojectSelector.setSelection(0);
        fragmentAddmandateBinding.admandatContent.admandatTotmandatInput.setText("");
        fragmentAddmandateBinding.admandatContent.admandatLhoInput.setText("");
        fragmentAddmandateBinding.admandatContent.admandatRemarksInput.setText("");
    }


}
