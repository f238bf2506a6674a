/*
 * Static helpers that screens call directly, with no shared state. They cover a network check that
 * shows its own message on failure, MD5 hashing to hex, alert dialogs, and date helpers that
 * format and compare day/month/year strings. getDate and getDatePrev both go through pickDate and
 * differ only in which side of the bound the pick must fall.
 */
package com.evrerex.roinet.dsrapp.applib;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialogs, dates, checks and hashing shared by every screen. Dates are "dd/MM/yyyy" throughout.
 */
public class AppUtilities {

    /**
     * Returns true only with an active, connected network. Otherwise it shows "No network
     * connection!" itself, so callers need only stop. A missing ConnectivityManager counts as no
     * network.
     */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        showMessageDialog(context, "No network connection!");
        return false;
    }

    /**
     * Lower-case hex MD5 of text, or null if it cannot be computed.
     */
    public static String MD5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each digest byte becomes two lower-case hex digits. %02x keeps the leading zero:
            // byte 10 gives "0a" and byte -1 gives "ff". A successful result is therefore always
            // 32 characters for the 16-byte digest.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, a null text included, returns null, so callers must check for it.
            return null;
        }
    }

    public static void showMessageDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("OK", null);
        // show can throw BadTokenException when the context's window is no longer valid, such as a
        // finished activity. The dialog is then skipped without notice.
        try {
            builder.show();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public static void showErrorDialog(Context context, Exception e) {
        // The message reads "null" when the exception has none.
        showMessageDialog(context, "Error : " + e.getMessage());
    }

    /**
     * month is zero-based, as DatePicker gives it.
     */
    public static String GetDateFormat(int day, int month, int year) {
        // Adds 1 to the zero-based month and pads day and month to two digits. For example, day 5
        // and month 0 give "05/01/" followed by the year. Locale.US keeps the digits ASCII,
        // matching the parser in pickDate.
        return String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year);
    }

    public static boolean validateEmailID(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getCurrentDate() {
        // Today's date by the device clock, in the same pattern pickDate parses.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
    }

    /**
     * Picks a date into text; a non-empty bound must be on or before the pick. futureOnly stops
     * picking before today.
     */
    public static void getDate(TextView text, String bound, Context context, boolean futureOnly) {
        pickDate(text, bound, context, futureOnly, false);
    }

    /**
     * As getDate, but a non-empty bound must be on or after the pick.
     */
    public static void getDatePrev(TextView text, String bound, Context context, boolean futureOnly) {
        pickDate(text, bound, context, futureOnly, true);
    }

    private static void pickDate(final TextView text, final String bound, final Context context, boolean futureOnly, final boolean boundIsUpper) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String picked = GetDateFormat(dayOfMonth, monthOfYear, year);
                // An empty bound skips the comparison and accepts any pick. The bound must not be
                // null, since equals is called on it.
                if (bound.equals("")) {
                    text.setText(picked);
                    return;
                }
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date boundDate = sdf.parse(bound);
                    Date pickedDate = sdf.parse(picked);
                    // Equal dates pass either way. With boundIsUpper (getDatePrev) the pick must
                    // not be after the bound; otherwise (getDate) it must not be before it. For
                    // example, a pick one day before the bound is refused by getDate and accepted
                    // by getDatePrev.
                    if (boundIsUpper ? !pickedDate.after(boundDate) : !pickedDate.before(boundDate)) {
                        text.setText(picked);
                    } else {
                        Toast.makeText(context, "Invalid Date!!!", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    // Only a bound that does not parse in the day/month/year pattern can get here,
                    // because the picked text is always built in that pattern.
                    Toast.makeText(context, "Some thing went wrong , Try Again!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, so today stays selectable but earlier days do not.
        if (futureOnly) {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        datePickerDialog.show();
    }
}
