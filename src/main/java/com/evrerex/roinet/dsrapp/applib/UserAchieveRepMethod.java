/*
 * Asks the ListUserAchievement service for one user's figures in a given month and year. The call
 * starts a background WebAPIConnection and returns before any reply, which goes to
 * apiDataInterface.
 */
package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class UserAchieveRepMethod {

	public static void ListUserAchievement(String userid, String sessionkey,
			String AchievementUserId,String MonthId, String YearId, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			// AchievementUserId names the user being reported on. It is separate from the UserId
			// and SessionKey pair that accompanies the request.
			jsObj.put("AchievementUserId", AchievementUserId);
			jsObj.put("MonthId", MonthId);
			jsObj.put("YearId", YearId);
			
			
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());
			
			WebAPIConnection webRequest = new WebAPIConnection("ListUserAchievement",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
		
	}
}
