/*
 * Builds the requests that create, list and change mandate records and their detail rows. Each
 * static method puts its arguments into a JSONObject under fixed keys, sends that JSON text as the
 * single JsonRequest parameter, and starts a WebAPIConnection named after the service method. The
 * call returns as soon as the task is started. The server's reply, or an "Error: " message,
 * reaches apiDataInterface later on the UI thread. Only exceptions raised while building the
 * request reach the caller, because each catch block rethrows them unchanged. No state is kept
 * between calls.
 */
package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class MandateMethods {

	/**
	 * Sends the full set of mandate fields for a new record. No MandateId key is sent, which is
	 * the only difference from ModifyMandate's payload. Every value, TotalMandate included, goes
	 * out as a JSON string because every parameter is a String.
	 */
	public static void AddMandate(String userid, String sessionkey,
			String MandateUserId, String MonthId, String YearId, String ProjectId,
			String TotalMandate, String LhoName, String Remarks, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();
		try {

			// A null argument is left out of the JSON rather than sent as null, because
			// JSONObject.put removes a key whose value is null.
			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateUserId", MandateUserId);
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			jsObj.put("ProjectId", ProjectId);
			jsObj.put("TotalMandate", TotalMandate);
			jsObj.put("LhoName", LhoName);
			jsObj.put("Remarks", Remarks);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			// The whole JSON text travels as one string parameter named JsonRequest. WebAPIRequest
			// turns each Hashtable entry into one SOAP property, so the server receives exactly
			// one argument.
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("AddMandate",
                    htParam, apiDataInterface);
			// execute() only queues the background call and returns at once, so nothing after it
			// may rely on the response. The result arrives through apiDataInterface.getResponse.
			webRequest.execute();

		} catch (Exception e) {
			// Rethrows unchanged, so callers see JSON or task-construction failures directly.
			// Network failures never reach this catch, because they happen later on the background
			// thread and come back as an "Error: " string.
			throw e;
		}
	}
	
	public static void ListProject(String userid, String sessionkey, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListProject",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}	
	}
	
	/**
	 * Sends the same keys as ModifyMandate except TotalMandate, LhoName and Remarks. Any filter
	 * argument passed as null is dropped from the payload rather than sent.
	 */
	public static void ListMandate(String userid, String sessionkey,String MandateId, 
			String MandateUserId,String MonthId,String YearId,String ProjectId, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateId", MandateId);
			jsObj.put("MandateUserId", MandateUserId);	
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			jsObj.put("ProjectId", ProjectId);
			
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());
			
			WebAPIConnection webRequest = new WebAPIConnection("ListMandate",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}	
	}
	
	/**
	 * Carries the AddMandate payload plus MandateId, which selects the record being changed. The
	 * keys must stay spelled exactly as written, since the server receives them by these names.
	 */
	public static void ModifyMandate(String userid, String sessionkey,String MandateId, 
									String MandateUserId,String MonthId,String YearId, String ProjectId,
			String TotalMandate, String LhoName, String Remarks, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();
		try {
			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateId", MandateId);
			jsObj.put("MandateUserId", MandateUserId);
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			jsObj.put("ProjectId", ProjectId);
			jsObj.put("TotalMandate", TotalMandate);
			jsObj.put("LhoName", LhoName);
			jsObj.put("Remarks", Remarks);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ModifyMandate",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}

	public static void ListMandateDetails(String userid, String sessionkey, String MandateId,
										  String MandateUserId,String MonthId,String YearId, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateId", MandateId);
			jsObj.put("MandateUserId", MandateUserId);
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			// MandateDetailId is fixed to the string "0" here, so callers cannot choose a detail
			// row. In this class only ModifyMandateDetails sends a caller-supplied value for this
			// key.
			jsObj.put("MandateDetailId", "0");

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListMandateDetails",
					htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Creates a detail row under MandateId with status and contact fields. Unlike
	 * ModifyMandateDetails, it sends no MandateDetailId key at all.
	 */
	public static void AddMandateDetails(String userid, String sessionkey,
										 String MandateId, String MandateStatus, String CspName, String CspMobile,
										 String CspEmail, String XproCode, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();
		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateId", MandateId);
			jsObj.put("MandateStatus", MandateStatus);
			jsObj.put("CspName", CspName);
			jsObj.put("CspMobile", CspMobile);
			jsObj.put("CspEmail", CspEmail);
			jsObj.put("XproCode", XproCode);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("AddMandateDetails",
					htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}

	public static void ModifyMandateDetails(String userid, String sessionkey,
										 String MandateId, String MandateStatus, String CspName, String CspMobile,
										 String CspEmail, String XproCode, String MandateDetailId, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();
		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("MandateId", MandateId);
			jsObj.put("MandateStatus", MandateStatus);
			jsObj.put("CspName", CspName);
			jsObj.put("CspMobile", CspMobile);
			jsObj.put("CspEmail", CspEmail);
			jsObj.put("XproCode", XproCode);
			// MandateDetailId is the only key this payload adds to the AddMandateDetails one, and
			// it picks the row to change.
			jsObj.put("MandateDetailId", MandateDetailId);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ModifyMandateDetails",
					htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}
}
