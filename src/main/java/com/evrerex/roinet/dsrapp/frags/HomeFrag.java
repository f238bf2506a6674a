/*
 * Runs a home dashboard: its buttons swap other screens into the activity's main container, and
 * its charts are filled by three chart requests sent one after another. onCreateView wires the
 * buttons and sends the first request. getResponse receives every reply, picks a branch by apitag,
 * and sends the next request after setting apitag to that request's name. The lead pie data stay
 * in fields between replies. The mandate bar data built from the second reply goes onto its chart
 * only when the third reply arrives. A reply containing "Error: ", or one that fails to parse,
 * hides the progress bar, shows a dialog and sends no further request.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.ChartApiMethods;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.FragHomeBinding;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFrag extends Fragment implements ApiDataInterface {
    private FragHomeBinding fragHomeBinding;
    private AppDataPresenter appDataPresenter;
    /**
     * Name of the chart request in flight. getResponse compares it with the three request names to
     * decide how to read a reply, so it must be set before each request is sent.
     */
    private String apitag = "";
    /**
     * Built from the ListMandateChart reply and kept until the ListTargetAchievementChart reply
     * puts it on the bar chart.
     */
    private BarData mandateBarData;
    private BarDataSet mandateBarDataSet;
    /**
     * Pie fields for the two lead charts. They are assigned only when that chart's TotalLead is
     * not "0"; otherwise they keep their earlier value, null on a first load.
     */
    private PieDataSet roinetleaddataSet,userleaddataSet;
    private PieData roinetleaddata,userleaddata;
    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public HomeFrag() {
        }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root view to the container itself.
        fragHomeBinding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false);
        // Supplies the stored user values read through getStrValue, including the userid,
        // sessionkey and usertype sent with every chart request.
        appDataPresenter = new AppDataPresenter(getActivity());
        fragHomeBinding.homecontent.homePersonaltag.setText(appDataPresenter.getStrValue(appDataPresenter.username));
        // Each button replaces whatever is in the activity's main container with a new screen. It
        // adds the transaction to the back stack under this class's name, so Back returns to this
        // screen.
        fragHomeBinding.homecontent.homeAddleadbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new AddLeadFrag()).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });
        fragHomeBinding.homecontent.homeLeadlistbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new ListLeadFrag()).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });
        fragHomeBinding.homecontent.homeAddmandatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AddMandateFrag is opened with modify set to false; it is the only screen opened
                // here that receives arguments.
                Bundle bundle = new Bundle();
                bundle.putBoolean("modify", false);
                Fragment frag = new AddMandateFrag();
                frag.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), frag).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });
        fragHomeBinding.homecontent.homeUsrtargetrepbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new UserTargetRepFrag()).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });
        fragHomeBinding.homecontent.homeUsrachievebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new UserAchieveRepFrag()).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });
        fragHomeBinding.homecontent.homeUsrachievesumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // This button opens BeatPlanReportFrag.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new BeatPlanReportFrag()).addToBackStack(HomeFrag.class.getName());
                transaction.commit();
            }
        });

        try {
            // The progress bar stays visible until the first chart reply, an error reply or a
            // parse failure hides it.
            fragHomeBinding.homeProcessbar.setVisibility(View.VISIBLE);
            // Set before the call so that getResponse reads the reply as lead chart data.
            apitag = "ListLeadChart";
            ChartApiMethods.ListLeadChart(appDataPresenter.getStrValue(appDataPresenter.userid),
                    appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usertype), this);
        }catch (Exception ex){
            AppUtilities.showErrorDialog(getActivity(),ex);
        }
        return fragHomeBinding.getRoot();
    }
    @Override
    public void getResponse(String response) {
        // Every reply is logged under the name of the request it answers.
        Log.e(apitag, response);
        // Any reply containing "Error: " anywhere is shown as a message. No further request is
        // sent, so charts not yet filled stay empty.
        if (response.contains("Error: ")) {
            fragHomeBinding.homeProcessbar.setVisibility(View.GONE);
            AppUtilities.showMessageDialog(getActivity(), response);
        } else {
            try {
                // Every non-error reply must be a JSON array. Other text throws JSONException,
                // which hides the progress bar and is shown below.
                JSONArray main_array = new JSONArray(response);
                // New lists for each reply. chart_labels starts empty, which the mandate branch
                // relies on when it appends its labels.
                ArrayList<Entry> roinetlead_data = new ArrayList<>();
                ArrayList<Entry> userlead_data = new ArrayList<>();
                ArrayList<BarEntry> roinetmandate_data = new ArrayList<>();
                ArrayList<String> chart_labels = new ArrayList<>();

                if (apitag.equals("ListLeadChart")) {
                    // The array needs at least two objects. Index 0 feeds the first pie chart and
                    // index 1 the second; a shorter array throws JSONException.
                    JSONObject roinetlead_obj = main_array.getJSONObject(0);
                    // Only the exact string "0" hides the chart. Its pie fields are then left
                    // unassigned, and the isShown check below skips the chart.
                    if(roinetlead_obj.getString("TotalLead").equals("0")){
                        fragHomeBinding.homecontent.listLeadRoinetChartpiechart.setVisibility(View.GONE);
                    }else {

                        // Entry(value, xIndex). For example, TotalLead "12" and Open "5" become
                        // slices of 12f at index 0 and 5f at index 1, labelled "TotalLead" and
                        // "Open". A non-numeric value throws NumberFormatException, which is
                        // handled below like a JSONException.
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("TotalLead")), 0));
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("Open")), 1));
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("InProcess")), 2));
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("AssignTo")), 3));
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("Closed")), 4));
                        roinetlead_data.add(new Entry(Float.parseFloat(roinetlead_obj.getString("Reopen")), 5));
                        // The reply's Name value becomes the data set's label.
                        roinetleaddataSet = new PieDataSet(roinetlead_data, roinetlead_obj.getString("Name"));

                        // The six labels line up with entry indexes 0 to 5 above.
                        chart_labels = new ArrayList<>();
                        chart_labels.add("TotalLead");
                        chart_labels.add("Open");
                        chart_labels.add("InProcess");
                        chart_labels.add("AssignTo");
                        chart_labels.add("Closed");
                        chart_labels.add("Reopen");
                        roinetleaddata = new PieData(chart_labels, roinetleaddataSet);
                    }

                    // Second object, with the same six fields, feeds the second pie chart.
                    JSONObject userlead_obj = main_array.getJSONObject(1);
                    if (userlead_obj.getString("TotalLead").equals("0")){
                        fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.setVisibility(View.GONE);
                    }else{
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("TotalLead")), 0));
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("Open")), 1));
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("InProcess")), 2));
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("AssignTo")), 3));
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("Closed")), 4));
                        userlead_data.add(new Entry(Float.parseFloat(userlead_obj.getString("Reopen")), 5));
                         userleaddataSet = new PieDataSet(userlead_data, userlead_obj.getString("Name"));

                        chart_labels = new ArrayList<>();
                        chart_labels.add("TotalLead");
                        chart_labels.add("Open");
                        chart_labels.add("InProcess");
                        chart_labels.add("AssignTo");
                        chart_labels.add("Closed");
                        chart_labels.add("Reopen");
                        userleaddata = new PieData(chart_labels, userleaddataSet);
                    }

                        // The pie charts are drawn from this reply without waiting for the rest of
                        // the chain; the ListTargetAchievementChart branch draws them again from
                        // the saved fields.
                        fragHomeBinding.homeProcessbar.setVisibility(View.GONE);
                        fragHomeBinding.homecontent.listLeadRoinetChartpiechart.setHoleRadius(20f);
                        // isShown keeps a chart hidden above, whose data may be null, from being
                        // filled. It is also false when any ancestor view is not visible.
                        if(fragHomeBinding.homecontent.listLeadRoinetChartpiechart.isShown()){
                            fragHomeBinding.homecontent.listLeadRoinetChartpiechart.setData(roinetleaddata);
                            roinetleaddataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                            // Animates both axes over 5000 ms each.
                            fragHomeBinding.homecontent.listLeadRoinetChartpiechart.animateXY(5000, 5000);
                        }
                        fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.setHoleRadius(20f);
                        if(fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.isShown()){
                            fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.setData(userleaddata);
                            userleaddataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                            fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.animateXY(5000, 5000);
                        }
                    try {
                        // Next request in the chain. Its reply comes back to this method under the
                        // new tag.
                        apitag = "ListMandateChart";
                        ChartApiMethods.ListMandateChart(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usertype), this);
                        }catch (Exception ex){}
                }else if (apitag.equals("ListMandateChart")) {
                    // An empty array hides the bar chart, but the next request below is still
                    // sent.
                    if(main_array.length() == 0){
                        fragHomeBinding.homecontent.listmandateChartbarchart.setVisibility(View.GONE);
                    }else {

                    // Bars are numbered across all objects, four per object, at consecutive x
                    // positions, each labelled with its field and usercode. For example, two
                    // objects with usercodes A and B give positions 0 to 7, with labels
                    // "totalmandate : A" through "Closed : A", then the same four for B.
                    int pos = 0;
                    String usercode = "";
                    for (int l = 0; l < main_array.length(); l++) {
                        JSONObject mandate_obj = main_array.getJSONObject(l);
                        usercode = mandate_obj.getString("usercode");
                        roinetmandate_data.add(new BarEntry(Float.parseFloat(mandate_obj.getString("totalmandate")), pos++));
                        chart_labels.add("totalmandate : " + usercode);
                        roinetmandate_data.add(new BarEntry(Float.parseFloat(mandate_obj.getString("InProcess")), pos++));
                        chart_labels.add("InProcess : " + usercode);
                        roinetmandate_data.add(new BarEntry(Float.parseFloat(mandate_obj.getString("InHold")), pos++));
                        chart_labels.add("InHold : " + usercode);
                        roinetmandate_data.add(new BarEntry(Float.parseFloat(mandate_obj.getString("Closed")), pos++));
                        chart_labels.add("Closed : " + usercode);
                    }
                    // The data set is labelled with the last object's usercode.
                    mandateBarDataSet = new BarDataSet(roinetmandate_data, usercode);
                    mandateBarData = new BarData(chart_labels, mandateBarDataSet);
                    mandateBarDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                }
                    // chain the next chart request; its response arrives in this method again
                    try {
                        apitag = "ListTargetAchievementChart";
                        ChartApiMethods.ListTargetAchievementChart(appDataPresenter.getStrValue(appDataPresenter.userid),
                        appDataPresenter.getStrValue(appDataPresenter.sessionkey), appDataPresenter.getStrValue(appDataPresenter.usertype), this);
                        }catch (Exception ex){}

                }else if (apitag.equals("ListTargetAchievementChart")) {

                    // Third reply: its content is only required to parse as a JSON array. This
                    // branch redraws both pie charts from the saved fields and puts the saved
                    // mandate bar data on the bar chart.
                    fragHomeBinding.homeProcessbar.setVisibility(View.GONE);

                    fragHomeBinding.homecontent.listLeadRoinetChartpiechart.setHoleRadius(20f);
                    if (fragHomeBinding.homecontent.listLeadRoinetChartpiechart.isShown()) {
                        fragHomeBinding.homecontent.listLeadRoinetChartpiechart.setData(roinetleaddata);
                        roinetleaddataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                        fragHomeBinding.homecontent.listLeadRoinetChartpiechart.animateXY(5000, 5000);
                    }
                    fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.setHoleRadius(20f);
                    if (fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.isShown()) {
                        fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.setData(userleaddata);
                        userleaddataSet.setColors(ColorTemplate.COLORFUL_COLORS);
                        fragHomeBinding.homecontent.listLeadLoggeduserChartpiechart.animateXY(5000, 5000);
                    }
                    // An empty mandate reply hid the bar chart, so isShown keeps a null or earlier
                    // mandateBarData off it.
                    if(fragHomeBinding.homecontent.listmandateChartbarchart.isShown()){
                    fragHomeBinding.homecontent.listmandateChartbarchart.animateY(5000);
                    fragHomeBinding.homecontent.listmandateChartbarchart.setData(mandateBarData);
                }
            }else{
            // An unrecognised tag is only logged, and the progress bar is left as it is.
            Log.e("apiTag", "is Different !!Wooo");
        }
    } catch(JSONException | NumberFormatException e){
        e.printStackTrace();
        fragHomeBinding.homeProcessbar.setVisibility(View.GONE);
        AppUtilities.showErrorDialog(getActivity(), e);
    }
}
}
}
