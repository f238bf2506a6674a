package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import dsrservice.DsrServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/**
 * Starts the web-service stand-in for each test and drives the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Requests the app has handed to AsyncTask, and those whose reply has been posted to the main looper. */
    private static final AtomicLong sent = new AtomicLong();
    private static final AtomicLong answered = new AtomicLong();

    protected DsrServer server;

    @Before
    public void startServer() throws Exception {
        server = DsrServer.start(0);
        System.setProperty("dsr.service.url", server.url());
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            sent.incrementAndGet();
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    answered.incrementAndGet();
                }
            });
        });
    }

    /** Lets the requests still queued reach this test's server first. */
    @After
    public void stopServer() {
        settle();
        server.stop();
    }

    /**
     * Waits until every request sent so far has been answered and its reply handled, and the same for
     * the requests those replies send; each step of a test ends with it.
     */
    protected static void settle() {
        for (int round = 0; round < 100; round++) {
            long before = sent.get();
            for (int wait = 0; answered.get() < before; wait++) {
                assertTrue("requests still running", wait < 10000);
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (sent.get() == before) {
                return;
            }
        }
        throw new AssertionError("replies kept sending requests");
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Takes the step with no network connection, then brings the connection back. */
    protected static void offline(Runnable step) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        step.run();
        shadowOf(manager).setActiveNetworkInfo(connected);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the given one started, waiting for it. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the app, signs in through the login screen and returns the main screen. */
    protected MainActivity loginFromLauncher(String usercode, String password) {
        SplashActivity splash = start(SplashActivity.class, null);
        Intent toLogin = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return loginOn(start(LoginActivity.class, toLogin), usercode, password);
    }

    /** Signs in on the given login screen and returns the main screen. */
    protected MainActivity loginOn(LoginActivity login, String usercode, String password) {
        type(login, R.id.login_usercode_input, usercode);
        type(login, R.id.login_password_input, password);
        click(login, R.id.login_btn);
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return start(MainActivity.class, toMain);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        assertTrue(view.performClick());
        settle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Selects the first item of a spinner whose text contains the given words. */
    protected static void select(Activity activity, int id, String contains) {
        Spinner spinner = activity.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains(contains)) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item with " + contains);
    }

    /** Opens a screen from the drawer. */
    protected static void open(MainActivity main, int item, Class<?> screen) {
        main.onNavigationItemSelected(MainActivity.activityMainBinding.navView.getMenu().findItem(item));
        settle();
        assertTrue(screen.isInstance(shown(main)));
    }

    /** The fragment shown in the main screen's container. */
    protected static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Once the replies are in, waits for the dialog on top to show the given text, and returns it still open. */
    protected static Dialog dialog(String contains) {
        settle();
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog;
            return dialog != null && dialog.isShowing() && allText(dialog.getWindow().getDecorView()).contains(contains);
        });
        return found[0];
    }

    /** As dialog(), but closes the dialog, so that no later wait can take it for its own; returns all its text. */
    protected static String dialogText(String contains) {
        Dialog dialog = dialog(contains);
        String text = allText(dialog.getWindow().getDecorView());
        dialog.dismiss();
        settle();
        return text;
    }

    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** Each row a recycler shows, as its text, after laying it out. */
    protected static List<String> rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        layOut(recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(allText(recycler.getChildAt(i)));
        }
        return rows;
    }

    protected static String allText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(allText(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
