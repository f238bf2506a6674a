/*
 * Stores session values as key/value pairs in the private "DsrAppData" shared preferences; the
 * public string fields are the key names callers pass to the add and get methods.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrerex.roinet.dsrapp.applib.AppGlobal;

public class AppDataPresenter
{
    public String sessionkey = "sessionkey";
    public String userid = "userid";
    public String usercode = "usercode";
    public String username = "username";
    public String usertype = "usertype";
    public String mobile = "mobile";
    public String emailid = "emailid";
    public String status = "status";
    private SharedPreferences.Editor editor;

    public AppDataPresenter(Context context)
    {
        // Every new instance reassigns the shared AppGlobal preferences object and opens its own
        // editor.
        AppGlobal.dsrSharedPreferences = context.getSharedPreferences("DsrAppData", Context.MODE_PRIVATE);
        editor = AppGlobal.dsrSharedPreferences.edit();
    }

    //Save Key Value
    public void addStrValue(String keyName, String value)
    {
        editor.putString(keyName, value);
        // commit writes synchronously; its success result is ignored.
        editor.commit();
    }

    //Save Int Value
    public void addIntValue(String keyName, Integer value)
    {
        editor.putInt(keyName, value);
        editor.commit();
    }

    //get String Value
    public String getStrValue(String keyName)
    {
        // A missing key gives "def" for strings and 0 for integers, the same values ClearData
        // writes.
        return AppGlobal.dsrSharedPreferences.getString(keyName, "def");
    }

    //Get Int Value
    public Integer getIntValue(String keyName)
    {
        return AppGlobal.dsrSharedPreferences.getInt(keyName, 0);
    }

    //Clear Data
    public void ClearData()
    {
        addStrValue(this.sessionkey, "def");
        addStrValue(this.userid, "def");
        addStrValue(this.usercode, "def");
        addStrValue(this.username, "def");
        addIntValue(this.usertype, 0);
        addStrValue(this.mobile, "def");
        addStrValue(this.emailid, "def");
        addStrValue(this.status, "def");
    }
}
