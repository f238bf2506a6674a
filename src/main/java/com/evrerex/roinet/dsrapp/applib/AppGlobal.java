package com.evrerex.roinet.dsrapp.applib;

import android.content.SharedPreferences;

/**
 * Values shared across the app.
 */
public class AppGlobal {

    public static SharedPreferences dsrSharedPreferences;

    public static String geocode_api = "";

    /**
     * The web service's address: the system property "dsr.service.url" when set, else the
     * production address.
     */
    public static String getServiceUrl() {
        return System.getProperty("dsr.service.url", "https://service.example/DSRService.asmx");
    }
}
