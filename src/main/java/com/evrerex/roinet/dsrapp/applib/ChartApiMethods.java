/*
 * Builds and starts the three dashboard chart requests: target-achievement, lead and mandate. Each
 * method puts the user, session key, period and logged-in user type into a JSONObject and stores
 * its text as "JsonRequest". It then logs a copy with the session key masked and passes the
 * request, the operation name and the callback to a new WebAPIConnection before calling execute().
 */
package com.evrerex.roinet.dsrapp.applib;

import android.util.Log;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Calendar;
import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartApiMethods {

    // Request text for logging, with the session key masked
    private static String maskSessionKey(JSONObject obj) throws JSONException {
        // The copy keeps the "****" out of the object that is actually sent.
        JSONObject copy = new JSONObject(obj.toString());
        if (copy.has("SessionKey")) {
            copy.put("SessionKey", "****");
        }
        return copy.toString();
    }

    public static void ListTargetAchievementChart(String userid,String sessionkey,String usertype,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        // The period is read from the device clock at the moment of the call, in the default time
        // zone and locale.
        Calendar c=Calendar.getInstance();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; in March MONTH is 2 and "3"
            // is sent. Both month and year go out as strings.
            jsObj.put("MonthId",""+(c.get(Calendar.MONTH)+1));
            jsObj.put("Year",""+c.get(Calendar.YEAR));
            jsObj.put("LogedinUserType",usertype);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListTargetAchieveChart",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListTargetAchievementChart",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    public static void ListLeadChart(String userid,String sessionkey,String usertype,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            // Unlike the other two charts, this request sends fixed "0" strings for month and year
            // instead of the current date.
            jsObj.put("MonthId","0");
            jsObj.put("Year","0");
            jsObj.put("LogedinUserType",usertype);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListLeadChart",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListLeadChart",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }

    public static void ListMandateChart(String userid,String sessionkey,String usertype,ApiDataInterface apiDataInterface) throws Exception {
        JSONObject jsObj = new JSONObject();
        // Uses the same current-month period as the target chart, so two calls made on either side
        // of a month boundary send different periods.
        Calendar c=Calendar.getInstance();
        try{
            jsObj.put("UserId",userid);
            jsObj.put("SessionKey",sessionkey);
            jsObj.put("MonthId",""+(c.get(Calendar.MONTH)+1));
            jsObj.put("Year",""+c.get(Calendar.YEAR));
            jsObj.put("LogedinUserType",usertype);
            Hashtable<String,String> htParam=new Hashtable<String, String>();
            htParam.put("JsonRequest",jsObj.toString());
            Log.e("ListMandateChart",maskSessionKey(jsObj));
            WebAPIConnection webapi=new WebAPIConnection("ListMandateChart",htParam,apiDataInterface);
            webapi.execute();
        }
        catch(Exception e){
            throw e;
        }
    }
}
