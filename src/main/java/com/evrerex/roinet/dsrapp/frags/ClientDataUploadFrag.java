/*
 * Submits a beat-plan achievement for the location id passed in the fragment arguments, along with
 * coordinates, an address and the typed description, through BeatPlanMethod.AddBitPlanAcievement
 * with the fragment as callback. post_tag records which request is pending so getResponse knows
 * how to read the JSON array reply: "getBeatLoc" fills the location spinner, and anything else is
 * read as a status/description result. The upload button sends "0.0" coordinates.
 * getAddressFromLoc instead reverse-geocodes a coordinate and then uploads with the resolved
 * address, or with an empty address on failure. A successful upload clears the stored location
 * fields and swaps the main container to BeatPlanReportFrag.
 */
package com.evrerex.roinet.dsrapp.frags;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evrerex.roinet.dsrapp.MainActivity;
import com.evrerex.roinet.dsrapp.R;
import com.evrerex.roinet.dsrapp.applib.AppGlobal;
import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.applib.BeatPlanMethod;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.bridge.ListItemClickCallback;
import com.evrerex.roinet.dsrapp.bridge.MyLocCallback;
import com.evrerex.roinet.dsrapp.databinding.ClientdataUploadScreenBinding;
import com.evrerex.roinet.dsrapp.datamodel.BeatPlanLocData;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientDataUploadFrag extends Fragment implements ApiDataInterface {
    private ClientdataUploadScreenBinding clientdataUploadScreenBinding;
    private Bundle bundle;
    private AppDataPresenter appDataPresenter;
    private Snackbar snackbar;
    private View Mroot;
    private String[] beat_loc_tag_array;
    private String post_tag = "";
    public static ListItemClickCallback _updateAdapter;
    /**
     * Kept index-aligned with beat_loc_tag_array: position 0 is a placeholder and each parsed
     * location follows it.
     */
    private ArrayList<BeatPlanLocData> beat_loc_array = new ArrayList<>();
    private File f;
    private ApiDataInterface callback;
    public static MyLocCallback myLocCallback;

    private Bitmap bitmap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        clientdataUploadScreenBinding = DataBindingUtil.inflate(inflater, R.layout.clientdata_upload_screen, container, false);
        // Stored so the upload calls pass the fragment itself as the ApiDataInterface, not an
        // anonymous listener.
        callback = this;
        Mroot = clientdataUploadScreenBinding.getRoot();

        appDataPresenter = new AppDataPresenter(getActivity());
        // uploadData reads "id" from this bundle, so the fragment must be created with arguments.
        // A null bundle causes a NullPointerException there, which the button's catch shows as an
        // error dialog.
        bundle = getArguments();

        clientdataUploadScreenBinding.cuUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    post_tag = "upload";
                        // Uploads with literal "0.0" coordinates and whatever address_data
                        // currently holds; it stays empty unless getAddressFromLoc has stored an
                        // address.
                        uploadData("0.0", "0.0", address_data,"");
                } catch (Exception e) {
                    AppUtilities.showErrorDialog(getActivity(), e);
                }
            }
        });



        return clientdataUploadScreenBinding.getRoot();
    }

   /**
    * Shared by the geocode listener, every uploadData call and the reset after a successful
    * upload.
    */
   String current_lat = "", current_lng = "", address_data = "",imgString="";

    public void uploadData(String lat, String lng, String address,String file) throws Exception {
        Log.e("callback",callback.toString());
        clientdataUploadScreenBinding.cuProcessbar.setVisibility(View.VISIBLE);
        // Arguments in order: the stored user id, session key and user code, the location id from
        // the arguments, lat, lng, the address, an empty string, the description text, and the
        // fragment as the reply callback.
        BeatPlanMethod.AddBitPlanAcievement(appDataPresenter.getStrValue(appDataPresenter.userid),
                appDataPresenter.getStrValue(appDataPresenter.sessionkey),
                appDataPresenter.getStrValue(appDataPresenter.usercode), bundle.getString("id"), lat, lng, address, "",clientdataUploadScreenBinding.cuDescrInput.getText().toString(), callback);
    }

    public void getResponse(String response) {
        // The progress bar is hidden before any branching, so every reply path, failures included,
        // stops it.
        clientdataUploadScreenBinding.cuProcessbar.setVisibility(View.GONE);
        // Only the exact string "error" counts as a transport failure; every other reply is parsed
        // as a JSON array.
        if (response.equals("error")) {
            snackbar= Snackbar.make(Mroot, "Something went wrong! Please try again.", Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            try {
                JSONArray array = new JSONArray(response);
                if(post_tag.equals("getBeatLoc")) {
                    // Example: a reply with 3 locations gives an array of length 4, with "Select
                    // Location" at 0 and names at 1 to 3. The placeholder with id "0" added first
                    // keeps spinner position p matching list index p.
                    beat_loc_tag_array = new String[array.length() + 1];
                    beat_loc_array.add(new BeatPlanLocData("0", "", "", "", "", ""));
                    beat_loc_tag_array[0] = "Select Location";
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        beat_loc_array.add(new BeatPlanLocData(obj.getString("locationid"), obj.getString("locationname"), obj.getString("locationaddress"), obj.getString("contactperson"), obj.getString("contactno"), obj.getString("emailid")));
                        beat_loc_tag_array[i + 1] = obj.getString("locationname");
                    }

                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, beat_loc_tag_array);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    clientdataUploadScreenBinding.cuLocationSpinner.setAdapter(spinnerArrayAdapter);
                }
                else {
                    // Only the first element is read. A status of "0" means failure and shows the
                    // description; any other status counts as success.
                    JSONObject obj = array.getJSONObject(0);
                    if (obj.getString("status").equals("0")) {
                        snackbar= Snackbar.make(Mroot, obj.getString("description"), Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    } else {
                        // The spinner and the stored coordinates, address and image string are
                        // reset, so a later upload does not reuse values from this one.
                        clientdataUploadScreenBinding.cuLocationSpinner.setSelection(0);
                        current_lat= "";
                        current_lng = "";
                        address_data = "";
                        imgString = "";

                        AppUtilities.showMessageDialog(getActivity(), obj.getString("description"));
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(MainActivity.activityMainBinding.appbarmainLay.mainContainer.getId(), new BeatPlanReportFrag()).commit();
                    }
                }
            } catch (JSONException e) {
                snackbar= Snackbar.make(Mroot, "Something went wrong! Please try again.", Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        }
    }

    private void getAddressFromLoc(final String lat, final String longi) {
        clientdataUploadScreenBinding.cuProcessbar.setVisibility(View.VISIBLE);
        // Example: lat "12.9" and longi "77.6" give latlng=12.9,77.6. The Google Geocoding key
        // comes from AppGlobal.geocode_api.
        String url = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + longi + "&key=" + AppGlobal.geocode_api;

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray array = response.getJSONArray("results");
                    // Only the first result's formatted_address is used. An empty results array
                    // throws JSONException and goes to the catch below.
                    String address = array.getJSONObject(0).getString("formatted_address");

                    // These fields are updated only after an address has been parsed.
                    current_lat = lat;
                    current_lng = longi;
                    address_data = address;

                    try {
                        post_tag = "upload";
                        uploadData(current_lat, current_lng, address_data,"");
                    }catch (Exception e) { }

                } catch (JSONException e) {
                    // This path uploads the stored current_lat/current_lng, which this call has
                    // not set, so they keep earlier values (empty initially).
                    post_tag = "upload";
                    try {
                        uploadData(current_lat, current_lng, "","");
                    }catch (Exception exp) { }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("TAG", "Error: " + error.getMessage());
                try {
                    post_tag = "upload";
                    // Network errors upload the same way: stored coordinates and an empty address,
                    // with failures swallowed.
                    uploadData(current_lat, current_lng, "","");
                }catch (Exception e) { }
            }
        });
        // Adding request to volley request queue
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        // Each call builds a new Volley queue, which starts dispatching once created; the
        // listeners run on the main thread.
        requestQueue.add(jsonObjReq);
    }

    private static final char[] hexArray = "0123456789ABCDEF".toCharArray();

    @TargetApi(12)
    protected int sizeOf(Bitmap data) {
        // The two branches use different units. Example for a 100×100 ARGB_8888 bitmap: rowBytes
        // 400 × height 100 gives 40000 below API 12, while 40000/1024 truncates to 39 from API 12
        // on.
        int kBytes;
        if (Build.VERSION.SDK_INT < 12)
        {
            kBytes = (data.getRowBytes() * data.getHeight());// Size in bytes
        }
        else
            kBytes = ((data.getByteCount())/1024);// Size in kBs
        return kBytes;
    }
}
