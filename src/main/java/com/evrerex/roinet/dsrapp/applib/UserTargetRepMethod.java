package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class UserTargetRepMethod {
	
	public static void ListMonth(String UserCode, String password, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", UserCode);
			jsObj.put("SessionKey", password);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListMonth",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}

	public static void ListYear(String UserCode, String password, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", UserCode);
			jsObj.put("SessionKey", password);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListYear",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	} 

	public static void ListUserTarget(String UserCode, String password,String TargetUserId,
			String MonthId,String YearId, String UserType, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", UserCode);
			jsObj.put("SessionKey", password);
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
