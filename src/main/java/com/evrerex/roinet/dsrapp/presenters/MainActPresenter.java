/*
 * Holds the main activity as a context, along with its view binding; the constructor only stores
 * them.
 */
package com.evrerex.roinet.dsrapp.presenters;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.evrerex.roinet.dsrapp.databinding.ActivityMainBinding;

public class MainActPresenter {

    private Context context;
    private ActivityMainBinding activityMainBinding;

    public MainActPresenter(AppCompatActivity context, ActivityMainBinding activityMainBinding) {
        this.activityMainBinding = activityMainBinding;
        this.context = context;
    }
}
