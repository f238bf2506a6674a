/*
 * Builds and starts lead requests: adding a lead, listing leads with filters, listing lead
 * statuses, and listing and adding responses to a lead. Each method copies its arguments into a
 * JSONObject under fixed keys and puts the text under "JsonRequest". It then logs a copy with the
 * session key masked and hands the request, an operation name and the caller's ApiDataInterface to
 * a new WebAPIConnection, whose execute() starts the call. The methods keep no state between
 * calls.
 */
package com.evrerex.roinet.dsrapp.applib;

import android.util.Log;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadMethods {

    // Request text for logging, with the session key masked
    private static String maskSessionKey(JSONObject obj) throws JSONException {
        // Round-tripping through text gives a separate object, so masking never alters the request
        // that is sent.
        JSONObject copy = new JSONObject(obj.toString());
        // Only a key named exactly SessionKey is masked; all other fields, including the
        // customer's name, mobile, email and address, appear in the log as they are.
        if (copy.has("SessionKey")) {
            copy.put("SessionKey", "****");
        }
        return copy.toString();
    }

    /**
     * LeadAssignUserType and LeadAssignto travel as separate fields, and EstimatedTat is passed as
     * text without parsing.
     */
    public static void AddLead(String userid,String UserCode,String sessionkey,String LeadVia,String LeadCustName,String LeadCustMobile,String LeadCustEmail,String LeadCustAddress,String Description,String LeadAssignUserType,String LeadAssignto,String EstimatedTat,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        // The catch only rethrows, so a JSONException or any error from WebAPIConnection reaches
        // the caller as thrown.
        try{
            jsObj.put("UserId",userid);
            jsObj.put("UserCode",UserCode);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LeadVia",LeadVia);
            jsObj.put("LeadCustName",LeadCustName);
            jsObj.put("LeadCustMobile",LeadCustMobile);
            jsObj.put("LeadCustEmail",LeadCustEmail);
            jsObj.put("LeadCustAddress",LeadCustAddress);
            jsObj.put("Description",Description);
            jsObj.put("LeadAssignUserType",LeadAssignUserType);
            jsObj.put("LeadAssignto",LeadAssignto);
            jsObj.put("EstimatedTat",EstimatedTat);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("AddLead",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("AddLead",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Every filter argument is sent as passed; this method fills in no defaults and does no date
     * formatting.
     */
    public static void ListLead(String userid,String sessionkey,String LeadId,String Name,String ContactNo,String LogFromDate,String LogToDate,String Status,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LeadId",LeadId);
            jsObj.put("Name",Name);
            jsObj.put("ContactNo",ContactNo);
            jsObj.put("LogFromDate",LogFromDate);
            jsObj.put("LogToDate",LogToDate);
            jsObj.put("Status",Status);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListLead",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListLead",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * The request carries only the user and the session key.
     */
    public static void ListLeadStatus(String userid,String sessionkey,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);

            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListLeadStatus",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListLeadStatus",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * Sends the one LeadId along with the user and session key.
     */
    public static void ListLeadResp(String userid,String sessionkey,String LeadId,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LeadId",LeadId);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListLeadStatus",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListLeadResp",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    /**
     * UserBy and AssignToId are separate fields, and XproCode is passed through unchanged.
     * JSONObject.put drops a key whose value is null, so a null argument leaves that key out of
     * the request.
     */
    public static void AddLeadResp(String userid,String sessionkey,String LeadId,String ResponseDesc,String AssignToId,String EstimatedTat,String StatusId,String XproCode,String UserBy,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("LeadId",LeadId);
            jsObj.put("ResponseDesc",ResponseDesc);
            jsObj.put("AssignToId",AssignToId);
            jsObj.put("EstimatedTat",EstimatedTat);
            jsObj.put("StatusId",StatusId);
            jsObj.put("XproCode",XproCode);
            jsObj.put("UserBy",UserBy);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("AddLeadResp",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("AddLeadResp",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }


}
