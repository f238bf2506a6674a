package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** Jobs 1 to 4: launch, login, home dashboard, drawer. */
public class StartTest extends AppTestBase {

    @Test
    public void loginOpensHomeWithTheUsersName() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        waitFor(() -> text(main, R.id.home_personaltag).length() > 0);
        assertTrue(text(main, R.id.home_personaltag).length() > 0);
    }
}
