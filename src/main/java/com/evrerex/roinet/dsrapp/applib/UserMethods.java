/*
 * Builds the session, password and user-list requests. Each method puts its arguments into a
 * JSONObject, sends its text as the JsonRequest parameter through a WebAPIConnection, and returns
 * before the reply, which arrives at apiDataInterface. NewSession is the only method here that
 * sends neither a session key nor a UserId, and the only one that transforms an argument before
 * sending it.
 */
package com.evrerex.roinet.dsrapp.applib;

import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;

import java.util.Hashtable;

import org.json.JSONObject;

public class UserMethods {

	public static void NewSession(String UserCode, String Password,
			ApiDataInterface apiDataInterface) throws Exception {
		JSONObject jsObj = new JSONObject();

		try {
			// Only the AppUtilities.MD5 result of Password is sent, not the text passed in. If
			// that result is null, the method sends nothing, returns normally, and
			// apiDataInterface is never called.
			String encryptPassword = AppUtilities.MD5(Password);
			if (encryptPassword != null) {

				jsObj.put("UserCode", UserCode);
				jsObj.put("Password", encryptPassword);

				Hashtable<String, String> htParam = new Hashtable<String, String>();
				htParam.put("JsonRequest", jsObj.toString());

				WebAPIConnection webRequest = new WebAPIConnection("NewSession",
						htParam, apiDataInterface);
				webRequest.execute();
			}
		} catch (Exception e) {
			throw e;
		}
	}

	public static void AppVersion(String UserId, String sessionkey,
			String AppVersion, ApiDataInterface apiDataInterface) throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", UserId);
			// This method and the two password methods use the lowercase key sessionkey (the
			// password methods also use userid), while ListUser uses SessionKey and UserId. JSON
			// keys are case-sensitive, so each must stay as written.
			jsObj.put("sessionkey", sessionkey);
			jsObj.put("AppVersion", AppVersion);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection(
					"ValidateAppVersion", htParam, apiDataInterface);
			webRequest.execute();
		} catch (Exception e) {
			throw e;
		}
	}

	public static void RecoverPassword(String UserCode, String sessionkey,
			String UserId, String EmailId, ApiDataInterface apiDataInterface) throws Exception {
		JSONObject jsObj = new JSONObject();
		// No field is checked locally. Null arguments are dropped from the JSON, so the server
		// receives only the keys whose values were set.
		try {
			jsObj.put("UserCode", UserCode);
			jsObj.put("sessionkey", sessionkey);
			jsObj.put("userid", UserId);
			jsObj.put("EmailId", EmailId);

			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection(
					"RecoverPassword", htParam, apiDataInterface);
			webRequest.execute();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static void ChangePassword(String UserCode, String sessionkey,
			String UserId, String Password, String ConfirmPassword, ApiDataInterface apiDataInterface) throws Exception {
		JSONObject jsObj = new JSONObject();
		try {
			jsObj.put("UserCode", UserCode);
			jsObj.put("sessionkey", sessionkey);
			jsObj.put("userid", UserId);
			// Password and ConfirmPassword are sent as given and are not compared with each other
			// here.
			jsObj.put("Password", Password);
			jsObj.put("ConfirmPassword", ConfirmPassword);
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());
			WebAPIConnection webRequest = new WebAPIConnection(
					"ChangePassword", htParam, apiDataInterface);
			webRequest.execute();
		} catch (Exception e) {
			throw e;
		}
	}
	
	public static void ListUser(String userid, String sessionkey,String UserType, ApiDataInterface apiDataInterface)
			throws Exception {
		JSONObject jsObj = new JSONObject();

		try {

			jsObj.put("UserId", userid);
			jsObj.put("SessionKey", sessionkey);
			jsObj.put("UserType", UserType);
			Hashtable<String, String> htParam = new Hashtable<String, String>();
			htParam.put("JsonRequest", jsObj.toString());

			WebAPIConnection webRequest = new WebAPIConnection("ListUser",
                    htParam, apiDataInterface);
			webRequest.execute();

		} catch (Exception e) {
			throw e;
		}
	}
}
