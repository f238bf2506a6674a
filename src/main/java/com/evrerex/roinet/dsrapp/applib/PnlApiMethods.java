/*
 * Requests the ListPnlRep report for one user, month and year, using the same
 * JsonRequest-over-WebAPIConnection path as the other request builders. The reply reaches
 * apiDataInterface later.
 */
package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class PnlApiMethods {

	
	public static void ListPnlRep(String userid, String sessionkey,
			String ReportForUserId, String MonthId, String YearId,String ReportForUserType, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();
		try {
			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("ReportForUserId", ReportForUserId);
			jsObj.put("MonthId", MonthId);
			// The YearId argument is sent under the key Year, not YearId as in the mandate and
			// target requests, so the key must stay as written.
			jsObj.put("Year", YearId);
			jsObj.put("ReportForUserType", ReportForUserType);
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListPnlRep",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}
}
