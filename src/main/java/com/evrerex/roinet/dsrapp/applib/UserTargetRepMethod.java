/*
 * Requests the month list, the year list and the per-user target report. Each method wraps its
 * arguments in a JSONObject sent as the JsonRequest parameter of a background WebAPIConnection.
 * ListMonth and ListYear send only UserId and SessionKey and differ only in the service method
 * name. Replies reach apiDataInterface later on the UI thread, so callers must wait for that
 * callback; there is no return value.
 */
package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class UserTargetRepMethod {
	
	public static void ListMonth(String userid, String sessionkey, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListMonth",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}

	public static void ListYear(String userid, String sessionkey, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListYear",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	} 

	/**
	 * TargetUserId selects whose targets are requested, while UserId and SessionKey accompany
	 * every request. MonthId, YearId and UserType pass through unchanged as JSON strings, and any
	 * null one is dropped from the payload.
	 */
	public static void ListUserTarget(String userid, String sessionkey,String TargetUserId,
			String MonthId,String YearId, String UserType, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("TargetUserId", TargetUserId);
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			jsObj.put("UserType", UserType);
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());
			
			WebAPIConnection webRequest = new WebAPIConnection("ListUserTarget",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}
}
