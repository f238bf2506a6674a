/*
 * Builds JSON requests for beat-plan web operations: listing, adding and deleting plans and plan
 * locations, listing by channel code, and recording and listing achievements and consolidated
 * visits. Each method puts the caller's values into a JSONObject (or, for AddBitPlan, a JSONArray
 * of them) and stores its text under the single parameter "JsonRequest". It then logs a copy with
 * the session key masked and hands the parameters, an operation name and the caller's
 * ApiDataInterface to a new WebAPIConnection before calling execute(). The methods share no state
 * and return nothing themselves.
 */
package com.evrerex.roinet.dsrapp.applib;

import android.util.Log;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.ArrayList;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeatPlanMethod {

    // Request text for logging, with the session key masked
    private static String maskSessionKey(JSONObject obj) throws JSONException {
        // Round-tripping through text gives an independent copy, so the "****" replacement never
        // reaches the object that is sent.
        JSONObject copy = new JSONObject(obj.toString());
        // Requests without a SessionKey key are logged unchanged.
        if (copy.has("SessionKey")) {
            copy.put("SessionKey", "****");
        }
        return copy.toString();
    }

    /**
     * Masks each element in turn. Every element must be a JSONObject; otherwise getJSONObject
     * throws JSONException, the log line fails, and the request is never started.
     */
    private static String maskSessionKey(JSONArray arr) throws JSONException {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < arr.length(); i++) {
            // The masked text is parsed back into an object so the logged array holds objects
            // rather than quoted strings.
            copy.put(new JSONObject(maskSessionKey(arr.getJSONObject(i))));
        }
        return copy.toString();
    }

    public static void ListBitPlanLocation(String userid,String sessionkey,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        // The catch only rethrows, so any exception from building, logging or starting the request
        // reaches the caller unchanged.
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LocationId","");
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListBitPlanLocation",maskSessionKey(jsObj));
            // The first argument names the web operation, and the request text travels inside
            // htParam.
            WebAPIConnection webapi=new WebAPIConnection("ListBitPlanLocation",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * FromDate and ToDate are passed as given; no format is checked here.
     */
    public static void ListBitPlan(String userid,String sessionkey,String EmpCode,String FromDate,String ToDate,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("EmpCode",EmpCode);
            jsObj.put("FromDate",FromDate);
            jsObj.put("ToDate",ToDate);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListBitPlan",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListBitPlan",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Sends one array entry per plan date. For example, two dates give two objects that differ
     * only in plandate, each repeating UserId, SessionKey, usercode and locationid. An empty date
     * list sends "[]".
     */
    public static void AddBitPlan(String userid,String sessionkey,String EmpCode,ArrayList<String> plan_date_array,String locationid,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj;
        try{
            JSONArray array = new JSONArray();
            for(int i=0;i<plan_date_array.size();i++)
            {
                // A new object is needed on each pass; reusing one would make every array slot
                // refer to the same object holding the last date.
                jsObj = new JSONObject();
                jsObj.put("UserId",userid);
                jsObj.put("SessionKey",sessionkey);
                // This request uses lowercase keys, and the EmpCode argument goes out as usercode.
                jsObj.put("usercode",EmpCode);
                jsObj.put("plandate",plan_date_array.get(i));
                jsObj.put("locationid",locationid);

                array.put(jsObj);
            }
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            // The whole array, not a single object, becomes the JsonRequest value.
            htParam.put("JsonRequest",array.toString());
            // Uses the array overload, which masks the session key in every entry.
            Log.e("AddBitPlan",maskSessionKey(array));
            WebAPIConnection webapi=new WebAPIConnection("AddBitPlan",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    public static void DeleteBitPlan(String userid,String sessionkey,String BitPlanId,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("BitPlanId",BitPlanId);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("DeleteBitPlan",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("DeleteBitPlan",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * The log tag differs from the operation name passed to WebAPIConnection; only the latter is
     * handed on with the request.
     */
    public static void ListByXpressoChannelCode(String userid,String sessionkey,String ChannelCode,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("ChannelCode",ChannelCode);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListByXpressoChanCode",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListByXpressoChannelCode",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * The contact and email values are copied into the request without any checking here.
     */
    public static void AddBitPlanLocation(String userid,String sessionkey,String LocationName,String LocationAddress,String ContactPerson,String ContactNo,String EmailId,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LocationName",LocationName);
            jsObj.put("LocationAddress",LocationAddress);
            jsObj.put("ContactPerson",ContactPerson);
            jsObj.put("ContactNo",ContactNo);
            jsObj.put("EmailId",EmailId);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("AddBitPlanLocation",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("AddBitPlanLocation",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    public static void DeleteBitPlanLocation(String userid,String sessionkey,String LocationId,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LocationId",LocationId);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("DeleteBitPlanLocation",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("DeleteBitPlanLocation",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * FileByte is sent as whatever string the caller supplies, together with the coordinate and
     * address text.
     */
    public static void AddBitPlanAcievement(String userid,String sessionkey,String EmpCode,String LocationId,String Latitude,String Longitude,String Address,String FileByte,String Description,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("EmpCode",EmpCode);
            jsObj.put("LocationId",LocationId);
            jsObj.put("Latitude",Latitude);
            jsObj.put("Longitude",Longitude);
            jsObj.put("Address",Address);
            jsObj.put("FileByte",FileByte);
            jsObj.put("Description",Description);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("AddBitPlanAcievement",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("AddBitPlanAcievement",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Takes a request object already built by the caller and adds nothing to it. The object is
     * sent as given, and only a masked copy is logged.
     */
    public static void ListLocationConsolidateVisit(JSONObject reqObj,ApiDataInterface apiDataInterface) throws Exception {
        try{
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",reqObj.toString());
            Log.e("ListLocationConsolidate",maskSessionKey(reqObj));
            WebAPIConnection webapi=new WebAPIConnection("ListLocationConsolidate",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Like ListLocationConsolidateVisit, this sends the caller's object unchanged under
     * JsonRequest.
     */
    public static void ListBitPlanAcievement(JSONObject reqObj,ApiDataInterface apiDataInterface) throws Exception {
        try{
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",reqObj.toString());
            Log.e("ListBitPlanAcievement",maskSessionKey(reqObj));
            WebAPIConnection webapi=new WebAPIConnection("ListBitPlanAcievement",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }


}
