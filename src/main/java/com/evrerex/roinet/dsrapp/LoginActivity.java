/*
 * Sign-in screen. It inflates content_login and hands the binding to a LoginPresenter, with this
 * activity given for two of its parameters. It starts the login call from the button only when
 * validation passes. Web-service replies come back through getResponse, which routes each one by
 * the presenter's apiTAG to the login parser or the app-version parser.
 */
package com.evrerex.roinet.dsrapp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.bridge.ApiDataInterface;
import com.evrerex.roinet.dsrapp.databinding.ContentLoginBinding;
import com.evrerex.roinet.dsrapp.presenters.LoginPresenter;

/**
 * Signs the user in, then checks the app version before the main screen opens.
 */
public class LoginActivity extends AppCompatActivity implements ApiDataInterface {

    private LoginPresenter loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentLoginBinding contentLoginBinding = DataBindingUtil.setContentView(this, R.layout.content_login);
        loginPresenter = new LoginPresenter(contentLoginBinding, this, this);
        contentLoginBinding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless checkValidation returns true. An exception thrown while
                // starting the call is shown in a dialog after showHideProcess(1).
                if (loginPresenter.checkValidation()) {
                    try {
                        loginPresenter.logInExe();
                    } catch (Exception e) {
                        loginPresenter.showHideProcess(1);
                        AppUtilities.showErrorDialog(LoginActivity.this, e);
                    }
                }
            }
        });
    }

    @Override
    public void getResponse(String response) {
        // This uses contains, not startsWith, so a reply holding "Error: " anywhere is treated as
        // a failed call and is only shown as a message.
        if (response.contains("Error: ")) {
            loginPresenter.showHideProcess(1);
            AppUtilities.showMessageDialog(this, response);
            return;
        }
        try {
            // "LoginAPI" goes to parseLoginData and "AppVerAPI" to parseAppVersionData. Any other
            // tag leaves the reply unhandled, and parser exceptions land in the catch below.
            if (loginPresenter.apiTAG.equals("LoginAPI")) {
                loginPresenter.parseLoginData(response);
            } else if (loginPresenter.apiTAG.equals("AppVerAPI")) {
                loginPresenter.parseAppVersionData(response);
            }
        } catch (Exception e) {
            loginPresenter.showHideProcess(1);
            AppUtilities.showErrorDialog(this, e);
        }
    }
}
