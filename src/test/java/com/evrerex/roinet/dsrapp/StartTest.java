/*
 * Robolectric tests that drive the app from its launch screen, using helper methods inherited from
 * AppTestBase. They check where SplashActivity sends the user with no session, with the session
 * saved by a login, and with that session overwritten. They also check the login form's three
 * messages, the name and chart values on the home screen after logging in as RH01, and that each
 * entry in DRAWER shows its fragment. The session stored through AppDataPresenter is shared across
 * steps: one test replaces it, and the logout test expects it to read "def" afterwards.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.evrerex.roinet.dsrapp.presenters.AppDataPresenter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 4: launch, login, home dashboard, drawer. */
public class StartTest extends AppTestBase {

    /**
     * Pairs of a drawer item's id name and the simple class name of the fragment that selecting it
     * should show. The ids are looked up by name at run time, so a misspelt name resolves to 0
     * rather than failing to compile.
     */
    private static final String[][] DRAWER = {
            {"nav_addlead", "AddLeadFrag"}, {"nav_listlead", "ListLeadFrag"}, {"nav_addmandate", "AddMandateFrag"},
            {"nav_listmandate", "ListmandateFrag"}, {"nav_targetrep", "UserTargetRepFrag"},
            {"nav_achieverep", "UserAchieveRepFrag"}, {"nav_pnlrep", "PnlRepFrag"}, {"nav_beatplan", "BeatPlanFrag"},
            {"nav_beatplanrep", "BeatPlanReportFrag"}, {"nav_addlocation", "AddBeatPlanLocation"},
            {"nav_deletelocation", "DeleteBetaPlanLocFrag"}, {"nav_planachieverep", "PlanAchieveReportFrag"},
            {"nav_locationwiserep", "LocationWiseAChieveReportFrag"}, {"nav_changepwd", "ChangePWDFrag"},
            {"nav_recoverpwd", "RecoverPWDFrag"}, {"nav_home", "HomeFrag"}};

    @Test
    public void launchWithoutSessionOpensLogin() {
        Intent next = nextStarted(start(SplashActivity.class, null));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithSavedSessionOpensMainAndStaleSessionOpensLogin() {
        // Logging in first stores a session, so a fresh SplashActivity is expected to route to
        // MainActivity instead of login.
        loginFromLauncher("RH01", "rh01pass");
        Intent next = nextStarted(start(SplashActivity.class, null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        AppDataPresenter data = new AppDataPresenter(RuntimeEnvironment.getApplication());
        // Replacing the saved session value with "stale" must make the splash screen reject it and
        // fall back to LoginActivity.
        data.addStrValue(data.sessionkey, "stale");
        next = nextStarted(start(SplashActivity.class, null));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginChecksFieldsAndPassword() {
        LoginActivity login = start(LoginActivity.class, null);
        // The three clicks reach the checks in order: an empty user code, then an empty password,
        // then the service's rejection of a wrong password.
        click(login, R.id.login_btn);
        dialogText("UserCode is mandatory.");
        type(login, R.id.login_usercode_input, "RH01");
        click(login, R.id.login_btn);
        dialogText("Password is mandatory.");
        type(login, R.id.login_password_input, "wrong");
        click(login, R.id.login_btn);
        dialogText("Status : Invalid user code or password");
        // A rejected login must start no activity, and Robolectric's getNextStartedActivity gives
        // null when nothing was started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void homeShowsNameAndChartsFromTheService() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        // Logging in lands on HomeFrag, and the name shown is the one expected for RH01.
        assertEquals("HomeFrag", shown(main).getClass().getSimpleName());
        assertEquals("Ravi Menon", text(main, R.id.home_personaltag));
        // A hidden progress bar is taken as the sign that loading has finished before the charts
        // are read.
        assertEquals(View.GONE, main.findViewById(R.id.home_processbar).getVisibility());
        PieChart all = main.findViewById(R.id.list_lead_roinet_chartpiechart);
        // The first slice of this pie must hold exactly 3, with zero tolerance. If the fragment
        // never set data, getData is null and this line throws.
        assertEquals(3f, all.getData().getDataSet().getYVals().get(0).getVal(), 0f);
        PieChart mine = main.findViewById(R.id.list_lead_loggeduser_chartpiechart);
        assertEquals("Ravi Menon", mine.getData().getDataSet().getLabel());
        BarChart mandates = main.findViewById(R.id.listmandate_chartbarchart);
        // For this user the mandate bar chart is expected to stay hidden.
        assertEquals(View.GONE, mandates.getVisibility());
    }

    @Test
    public void drawerOpensEachScreenAndLogoutReturnsToLogin() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        // The menu is read through a static binding field on MainActivity rather than through the
        // instance main.
        Menu menu = MainActivity.activityMainBinding.navView.getMenu();
        for (String[] item : DRAWER) {
            int id = main.getResources().getIdentifier(item[0], "id", main.getPackageName());
            main.onNavigationItemSelected(menu.findItem(id));
            settle();
            assertEquals(item[1], shown(main).getClass().getSimpleName());
        }
        // Logout is selected only after the loop, because it finishes the activity the loop relies
        // on.
        main.onNavigationItemSelected(menu.findItem(R.id.nav_logout));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        AppDataPresenter data = new AppDataPresenter(main);
        // After logout the stored session must read "def".
        assertEquals("def", data.getStrValue(data.sessionkey));
    }
}
