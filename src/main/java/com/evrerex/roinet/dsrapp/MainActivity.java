/*
 * Main shell of the app. After data binding inflates activity_main, it wires the toolbar and
 * drawer toggle, then swaps a fragment into the app bar's mainContainer for each drawer choice.
 * The public static activityMainBinding is written in every onCreate, so any class can read the
 * current views through it. Logout clears stored data through AppDataPresenter and returns to
 * LoginActivity. onRequestPermissionsResult maps request codes 4 to 7 to the static number field
 * of four screens and dials that number.
 */
package com.evrerex.roinet.dsrapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.evrerex.roinet.dsrapp.databinding.ActivityMainBinding;
import com.evrerex.roinet.dsrapp.frags.AddBeatPlanLocation;
import com.evrerex.roinet.dsrapp.frags.AddLeadFrag;
import com.evrerex.roinet.dsrapp.frags.AddMandateFrag;
import com.evrerex.roinet.dsrapp.frags.BeatPlanFrag;
import com.evrerex.roinet.dsrapp.frags.BeatPlanReportFrag;
import com.evrerex.roinet.dsrapp.frags.ChangePWDFrag;
import com.evrerex.roinet.dsrapp.frags.DeleteBetaPlanLocFrag;
import com.evrerex.roinet.dsrapp.frags.HomeFrag;
import com.evrerex.roinet.dsrapp.frags.ListLeadFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;
import com.evrerex.roinet.dsrapp.frags.LocationWiseAChieveReportFrag;
import com.evrerex.roinet.dsrapp.frags.PlanAchieveReportFrag;
import com.evrerex.roinet.dsrapp.frags.PnlRepFrag;
import com.evrerex.roinet.dsrapp.frags.RecoverPWDFrag;
import com.evrerex.roinet.dsrapp.frags.UserAchieveRepFrag;
import com.evrerex.roinet.dsrapp.frags.UserTargetRepFrag;
import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;
import com.evrerex.roinet.dsrapp.presenters.MainActPresenter;

/**
 * Hosts every screen in mainContainer, with a drawer to reach them; Home shows first.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Reassigned in each onCreate, so it points at the views of the most recently created
     * MainActivity.
     */
    public static ActivityMainBinding activityMainBinding;
    private MainActPresenter mainActPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates and attaches the layout. The binding must exist before the
        // presenter, the toolbar and the drawer use it below.
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainActPresenter = new MainActPresenter(this, activityMainBinding);
        setSupportActionBar(activityMainBinding.appbarmainLay.toolbar);
        // The toggle ties the drawer's open state to the toolbar's navigation icon. syncState,
        // called after addDrawerListener, makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, activityMainBinding.drawerLayout,
                activityMainBinding.appbarmainLay.toolbar, R.string.app_name, R.string.app_name);
        activityMainBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        activityMainBinding.navView.setNavigationItemSelectedListener(this);
        // This runs only on first creation. After a recreation the fragment manager restores the
        // current screen itself, and replacing it here would discard that screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(activityMainBinding.appbarmainLay.mainContainer.getId(), new HomeFrag()).commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every choice, logout included.
        activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment frag;
        switch (item.getItemId()) {
            case R.id.nav_addlead: frag = new AddLeadFrag(); break;
            case R.id.nav_listlead: frag = new ListLeadFrag(); break;
            // This is the only screen given arguments: a Bundle with "modify" set to false.
            case R.id.nav_addmandate:
                frag = new AddMandateFrag();
                Bundle bundle = new Bundle();
                bundle.putBoolean("modify", false);
                frag.setArguments(bundle);
                break;
            case R.id.nav_listmandate: frag = new ListmandateFrag(); break;
            case R.id.nav_targetrep: frag = new UserTargetRepFrag(); break;
            case R.id.nav_achieverep: frag = new UserAchieveRepFrag(); break;
            case R.id.nav_pnlrep: frag = new PnlRepFrag(); break;
            case R.id.nav_beatplan: frag = new BeatPlanFrag(); break;
            case R.id.nav_beatplanrep: frag = new BeatPlanReportFrag(); break;
            case R.id.nav_addlocation: frag = new AddBeatPlanLocation(); break;
            case R.id.nav_deletelocation: frag = new DeleteBetaPlanLocFrag(); break;
            case R.id.nav_planachieverep: frag = new PlanAchieveReportFrag(); break;
            case R.id.nav_locationwiserep: frag = new LocationWiseAChieveReportFrag(); break;
            case R.id.nav_changepwd: frag = new ChangePWDFrag(); break;
            case R.id.nav_recoverpwd: frag = new RecoverPWDFrag(); break;
            // Logout returns before the transaction below. Stored data is cleared, LoginActivity
            // starts, and finish removes this activity so Back does not lead to it.
            case R.id.nav_logout:
                new AppDataPresenter(this).ClearData();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return true;
            // An unknown item id falls back to the Home screen.
            default: frag = new HomeFrag(); break;
        }
        // Each choice is pushed on the back stack under its class name, so Back returns to the
        // previous screen. This goes down to the Home screen, which onCreate placed without a
        // back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(activityMainBinding.appbarmainLay.mainContainer.getId(), frag)
                .addToBackStack(frag.getClass().getName()).commit();
        return true;
    }

    /**
     * Places the call that a report or plan screen asked CALL_PHONE for, once it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from a cancelled request, or a denial returns without calling.
        // Only the first result is checked.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String number;
        // Each code reads the number a different screen stored in its static field, and any other
        // code is ignored. For example, code 5 dials BeatPlanFrag.number.
        switch (requestCode) {
            case 4: number = BeatPlanReportFrag.number; break;
            case 5: number = BeatPlanFrag.number; break;
            case 6: number = PlanAchieveReportFrag.number; break;
            case 7: number = LocationWiseAChieveReportFrag.number; break;
            default: return;
        }
        // ACTION_CALL dials at once rather than opening the dialer. The URI is "tel:" plus the
        // stored text, e.g. "tel:12345".
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
    }
}
