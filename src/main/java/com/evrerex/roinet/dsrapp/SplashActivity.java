/*
 * Launcher screen. The presenter gets this activity as context and as reply receiver, and onCreate
 * starts its session check. Any web-service reply then comes back to getResponse.
 */
package com.evrerex.roinet.dsrapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.presenters.SplashPresenter;

/**
 * Launcher: sends the user to login, or checks the app version for a saved session.
 */
public class SplashActivity extends AppCompatActivity implements ApiDataInterface {

    private SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashPresenter = new SplashPresenter(this, this);
        splashPresenter.checkSession();
    }

    @Override
    public void getResponse(String response) {
        // Every reply that is not an error is taken as app-version data. Parse exceptions are
        // shown in a dialog.
        if (response.contains("Error: ")) {
            AppUtilities.showMessageDialog(this, response);
            return;
        }
        try {
            splashPresenter.parseAppVersionData(response);
        } catch (Exception e) {
            AppUtilities.showErrorDialog(this, e);
        }
    }
}
