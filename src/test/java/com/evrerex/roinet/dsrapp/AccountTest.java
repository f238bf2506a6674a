/*
 * Drives the change-password and recover-password screens from the navigation drawer after a
 * login. Each test asserts which dialog appears, which button closes it and which fragment is
 * shown afterwards. Every test starts from loginFromLauncher and opens its screen through open.
 * The private helpers recover and press wrap the fill-and-submit and the dismiss-and-verify steps.
 * Error dialogs are closed with the positive button and success dialogs with the negative one.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.evrerex.roinet.dsrapp.frags.ChangePWDFrag;
import com.evrerex.roinet.dsrapp.frags.HomeFrag;
import com.evrerex.roinet.dsrapp.frags.RecoverPWDFrag;

import org.junit.Test;

/** Jobs 5 and 6: change password and recover password, from the drawer. */
public class AccountTest extends AppTestBase {

    @Test
    public void changedPasswordReturnsHomeAndIsTheOneThatSignsIn() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_changepwd, ChangePWDFrag.class);
        type(main, R.id.change_pwd_input, "newpass1");
        type(main, R.id.change_cnfpwd_input, "newpass2");
        click(main, R.id.change_action_btn);
        // A mismatched confirmation must bring up the mismatch dialog. Only the confirmation is
        // retyped next, so the test relies on the first field keeping its value.
        press("Confirm Password has not matched. Try again!", DialogInterface.BUTTON_POSITIVE);

        type(main, R.id.change_cnfpwd_input, "newpass1");
        click(main, R.id.change_action_btn);
        press("Password changed successfully", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown(main) instanceof HomeFrag);

        // Logs out through the drawer's logout item. It then checks that the next started intent
        // targets LoginActivity and signs in there with the new password.
        main.onNavigationItemSelected(MainActivity.activityMainBinding.navView.getMenu().findItem(R.id.nav_logout));
        Intent toLogin = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        loginOn(start(LoginActivity.class, toLogin), "OPS01", "newpass1");
    }

    @Test
    public void recoverWithTheRegisteredEmailShowsTheReplyAndReturnsHome() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_recoverpwd, RecoverPWDFrag.class);
        recover(main, "OPS01", "neha.jain@example.com");
        press("Password details have been sent to neha.jain@example.com", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shown(main) instanceof HomeFrag);
    }

    @Test
    public void recoverRefusesAMalformedOrUnregisteredEmail() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_recoverpwd, RecoverPWDFrag.class);
        // An address with nothing after the at sign must produce the invalid-format dialog.
        recover(main, "OPS01", "neha.jain@");
        press("Email ID is not valid.", DialogInterface.BUTTON_POSITIVE);
        // A well-formed address that is not registered for the usercode gets a different message
        // naming the usercode, and the screen stays on the recover form.
        recover(main, "OPS01", "ravi.menon@example.com");
        press("Description : The e-mail id is not the one registered for OPS01", DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown(main) instanceof RecoverPWDFrag);
    }

    /**
     * Retypes both fields on every call, so repeated calls in one test do not depend on earlier
     * input.
     */
    private static void recover(MainActivity main, String usercode, String email) {
        type(main, R.id.recpwd_usercode_input, usercode);
        type(main, R.id.recpwd_email_input, email);
        click(main, R.id.recpwd_action_btn);
    }

    /** Presses a button of the dialog showing the given text, which closes it. */
    private static void press(String contains, int which) {
        // Finds the dialog by its text; the cast requires it to be a support AlertDialog.
        AlertDialog dialog = (AlertDialog) dialog(contains);
        // performClick returns true only when a click listener ran, so a button with no handler
        // fails here.
        assertTrue(dialog.getButton(which).performClick());
        settle();
        assertFalse(dialog.isShowing());
    }
}
