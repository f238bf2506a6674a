/*
 * Drives the lead screens end to end: each test signs in through the launcher, moves from Home to
 * the add, list, result, response and reply screens by clicking, and checks dialog messages, field
 * text and list rows against the leads already in the data. The private helpers carry the repeated
 * paths. fromHome waits for Home before pressing one of its buttons and asserts which screen
 * opened. search reuses an open lead list or reaches it from Home, widens both dates and runs the
 * query. pickDate drives the platform date picker, and clickRow presses a button in the first
 * result row.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.applib.AppUtilities;
import com.evrerex.roinet.dsrapp.frags.AddLeadFrag;
import com.evrerex.roinet.dsrapp.frags.AddLeadResponseFrag;
import com.evrerex.roinet.dsrapp.frags.HomeFrag;
import com.evrerex.roinet.dsrapp.frags.ListLeadBDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListLeadFrag;
import com.evrerex.roinet.dsrapp.frags.ListLeadReplyFrag;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** Jobs 7 to 10: add a lead, search leads, respond to a lead, a lead's reply history. */
public class LeadsTest extends AppTestBase {

    /**
     * The first save uses an email with no @ sign and must be refused with the email message. Only
     * after the real address is typed does the second save store the lead and clear the form,
     * which the empty name field shows.
     */
    @Test
    public void addLeadFromHomeIsStoredAndCountedByHomeChart() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        fromHome(main, R.id.home_addleadbtn, AddLeadFrag.class);
        // The user lists fill in after the screen opens, so the selects wait until the
        // assigned-user spinner has entries.
        waitFor(() -> spinner(main, R.id.addlead_assigusr_selector).getCount() > 0);
        select(main, R.id.addlead_assignusrtype_selector, "OPS");
        select(main, R.id.addlead_assigusr_selector, "OPS01 [ Neha Jain ]");
        fillLead(main, "Ganga Electricals", "9822012345", "ganga.example.com", "7 Ring Road, Pune", "Wants a micro ATM");
        click(main, R.id.addlead_savebtn);
        dialogText("EmailId is not valid!");

        type(main, R.id.addlead_emailid_input, "ganga@example.com");
        click(main, R.id.addlead_savebtn);
        // Lead Id 4 follows the three leads already in the data, as the chart comment below counts
        // them.
        assertTrue(dialogText("Lead added successfully").contains("Lead Id : 4"));
        assertEquals("", text(main, R.id.addlead_name_input));

        // Back from the add form lands on Home, whose pie chart is read again and so includes the
        // new lead.
        main.onBackPressed();
        settle();
        assertTrue(shown(main) instanceof HomeFrag);
        // all leads of every month: the three seeded ones and the new one, two of them Open
        List<Entry> slices = ((PieChart) main.findViewById(R.id.list_lead_roinet_chartpiechart)).getData().getDataSet().getYVals();
        // Index 0 of the data set is expected to hold the all-leads count and index 1 the Open
        // count.
        assertEquals(4f, slices.get(0).getVal(), 0f);
        assertEquals(2f, slices.get(1).getVal(), 0f);
    }

    /**
     * The lowercase name kiran still finds Kiran Stores, so the name match ignores case in the
     * results checked here. The second search gives an empty name and filters by status alone.
     */
    @Test
    public void searchFindsLeadsByNameAndByStatus() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        List<String> rows = search(main, "kiran", "All");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Cus Name : Kiran Stores"));
        assertTrue(rows.get(0), rows.get(0).contains("assign User : ASM01 [ Asha Rao ]"));
        assertTrue(rows.get(0), rows.get(0).contains("Status : In Process"));

        // Back returns to the lead list, so search skips Home and reuses the same form.
        main.onBackPressed();
        settle();
        rows = search(main, "", "Closed");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Cus Name : Gopal Mart"));
        assertTrue(rows.get(0), rows.get(0).contains("Status : Closed"));
    }

    /**
     * Searching for Sunil yields one lead, so the first row is the lead being answered, and the
     * saved response reports lead 1.
     */
    @Test
    public void responseAssigningUserChangesLeadAndShowsInReplyList() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        assertEquals(1, search(main, "Sunil", "All").size());
        clickRow(main, R.id.listleadb_mandate_recycle, R.id.listlead_reply_btn);
        assertTrue(shown(main) instanceof AddLeadResponseFrag);
        waitFor(() -> spinner(main, R.id.adleadres_selstatus_selector).getCount() > 0);
        select(main, R.id.adleadres_selstatus_selector, "Assign To");
        // Choosing Assign To shows the assign-to section and loads its user list; both must be
        // ready before the user type and user are picked.
        waitFor(() -> main.findViewById(R.id.adleadres_assignto_lay).getVisibility() == View.VISIBLE
                && spinner(main, R.id.adleadres_assigusr_selector).getCount() > 0);
        select(main, R.id.adleadres_assignusrtype_selector, "ASM");
        select(main, R.id.adleadres_assigusr_selector, "ASM02 [ Vikram Das ]");
        // The estimated TAT label is read before saving so the reply history can be checked for
        // the same text.
        String tat = text(main, R.id.adleadres_esttat_lable);
        type(main, R.id.adleadres_descr_input, "Forwarded to the Nashik ASM");
        click(main, R.id.admandatdet_searchbtn);
        dialogText("Response saved for lead 1");

        // back on the results, which ask for the lead again
        assertTrue(shown(main) instanceof ListLeadBDetailsFrag);
        // The reloaded row shows the new status and assignee, so the response changed the lead
        // itself and not only its history.
        List<String> rows = rows(main, R.id.listleadb_mandate_recycle);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Status : Assign To")
                && rows.get(0).contains("assign User : ASM02 [ Vikram Das ]"));

        clickRow(main, R.id.listleadb_mandate_recycle, R.id.listlead_replylist_btn);
        assertTrue(shown(main) instanceof ListLeadReplyFrag);
        assertEquals(1, rows(main, R.id.listleadreply_mandate_recycle).size());
        String reply = rows(main, R.id.listleadreply_mandate_recycle).get(0);
        assertTrue(reply, reply.contains("Status : Assign To\n"));
        assertTrue(reply, reply.contains("Decr : Forwarded to the Nashik ASM\n"));
        assertTrue(reply, reply.contains("Assign To : ASM02 [ Vikram Das ]\n"));
        assertTrue(reply, reply.contains("est Tat : " + tat + "\n"));
    }

    /**
     * Covers both refusal paths of the date range, and checks that a refused pick leaves the
     * previous date on the button.
     */
    @Test
    public void searchDateRangeRejectsFromAfterToAndToBeforeFrom() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        fromHome(main, R.id.home_leadlistbtn, ListLeadFrag.class);
        String today = AppUtilities.getCurrentDate();
        // The To button shows today's date once the screen has loaded; the checks below compare
        // against that text.
        waitFor(() -> text(main, R.id.listlead_status_todateBtn).equals(today));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        // Tomorrow as the From date is after To (today), so it is refused and From keeps today.
        pickDate(main, R.id.listlead_status_frmdateBtn, c);
        dialogText("Please choose valid Date range!!!");
        assertEquals(today, text(main, R.id.listlead_status_frmdateBtn));

        // The calendar now holds yesterday (tomorrow minus two days); as a To date it falls before
        // From (today) and is refused.
        c.add(Calendar.DATE, -2);
        pickDate(main, R.id.listlead_status_todateBtn, c);
        dialogText("Please choose valid Date range!!!");
        assertEquals(today, text(main, R.id.listlead_status_todateBtn));

        // the same day at both ends is a valid range
        pickDate(main, R.id.listlead_status_frmdateBtn, c);
        // From was moved to yesterday first; setting To first would again put To before From and
        // be refused.
        pickDate(main, R.id.listlead_status_todateBtn, c);
        // GetDateFormat is given the calendar's zero-based month as is, and its text must match
        // the To button exactly.
        assertEquals(AppUtilities.GetDateFormat(c.get(Calendar.DATE), c.get(Calendar.MONTH), c.get(Calendar.YEAR)),
                text(main, R.id.listlead_status_todateBtn));
        assertEquals(text(main, R.id.listlead_status_todateBtn), text(main, R.id.listlead_status_frmdateBtn));
    }

    @Test
    public void searchWithNoStatusListSaysTheStatusIsMissing() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        // Opening the list while offline leaves the status list unloaded, so the search stops at
        // the missing status id and the list screen stays shown.
        offline(() -> fromHome(main, R.id.home_leadlistbtn, ListLeadFrag.class));
        dialogText("No network connection!");
        click(main, R.id.listlead_searchbtn);
        dialogText("StatusId couldn't fetched!");
        assertTrue(shown(main) instanceof ListLeadFrag);
    }

    @Test
    public void addLeadChecksItsFieldsInOrder() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        fromHome(main, R.id.home_addleadbtn, AddLeadFrag.class);
        waitFor(() -> spinner(main, R.id.addlead_assigusr_selector).getCount() > 0);
        // Each row holds the five field values in fillLead's order and the message for the first
        // field that fails, so fields are checked name, contact, email, address, description. The
        // nine-digit number is refused as not valid, while the ten-digit one passes.
        String[][] steps = {
                {"", "", "", "", "", "Name is mandatory!"},
                {"Ganga Electricals", "", "", "", "", "Contact number is mandatory!"},
                {"Ganga Electricals", "982201234", "", "", "", "Contact number is not valid!"},
                {"Ganga Electricals", "9822012345", "", "", "", "EmailId is mandatory!"},
                {"Ganga Electricals", "9822012345", "ganga@example.com", "", "", "Address is mandatory!"},
                {"Ganga Electricals", "9822012345", "ganga@example.com", "7 Ring Road, Pune", "", "Description is mandatory!"},
        };
        for (String[] step : steps) {
            // fillLead retypes every field on each step, so nothing carries over from the previous
            // row.
            fillLead(main, step[0], step[1], step[2], step[3], step[4]);
            click(main, R.id.addlead_savebtn);
            dialogText(step[5]);
        }
    }

    /**
     * Waits until Home is the shown screen before pressing its button, then asserts and returns
     * the screen that opened, typed as the given class.
     */
    private static <T> T fromHome(MainActivity main, int homeButton, Class<T> screen) {
        waitFor(() -> shown(main) instanceof HomeFrag);
        click(main, homeButton);
        assertTrue(screen.isInstance(shown(main)));
        return screen.cast(shown(main));
    }

    private static Spinner spinner(MainActivity main, int id) {
        return main.findViewById(id);
    }

    private static void fillLead(MainActivity main, String name, String contact, String email, String address, String descr) {
        type(main, R.id.addlead_name_input, name);
        type(main, R.id.addlead_contactno_input, contact);
        type(main, R.id.addlead_emailid_input, email);
        type(main, R.id.addlead_address_input, address);
        type(main, R.id.addlead_descr_input, descr);
    }

    /**
     * Takes the dialog the click opened from Robolectric's latest-dialog record, sets the day and
     * confirms with the positive button. It then settles, so the app's date handling, including
     * any refusal dialog, has run.
     */
    private static void pickDate(MainActivity main, int button, Calendar day) {
        click(main, button);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Home -> Lead list, dates 01/01/2020 to 31/12/2099, the given name and status; the result rows. */
    private static List<String> search(MainActivity main, String name, String status) {
        // Only reaches the list through Home when it isn't already shown, which lets a test return
        // to the list with a back press and search again.
        if (!(shown(main) instanceof ListLeadFrag)) {
            fromHome(main, R.id.home_leadlistbtn, ListLeadFrag.class);
        }
        // Waits for the status entries and the default From date, so the picks below come after
        // the screen's own setup.
        waitFor(() -> spinner(main, R.id.listlead_status_selector).getCount() > 0
                && text(main, R.id.listlead_status_frmdateBtn).length() > 0);
        // Calendar.set changes only the date, keeping the time of day. To moves out to 2099 before
        // From moves to 2020, so each pick keeps From on or before To and neither is refused.
        Calendar day = Calendar.getInstance();
        day.set(2099, Calendar.DECEMBER, 31);
        pickDate(main, R.id.listlead_status_todateBtn, day);
        day.set(2020, Calendar.JANUARY, 1);
        pickDate(main, R.id.listlead_status_frmdateBtn, day);
        select(main, R.id.listlead_status_selector, status);
        type(main, R.id.listlead_name_input, name);
        click(main, R.id.listlead_searchbtn);
        assertTrue(shown(main) instanceof ListLeadBDetailsFrag);
        // A gone progress bar means the results have finished loading before the rows are read.
        assertEquals(View.GONE, main.findViewById(R.id.listleadb_processbar).getVisibility());
        return rows(main, R.id.listleadb_mandate_recycle);
    }

    private static void clickRow(MainActivity main, int recyclerId, int buttonId) {
        // The rows call's result is not kept; getChildAt(0) returns null when the list has no
        // child view, which would fail the click.
        rows(main, recyclerId);
        RecyclerView recycler = main.findViewById(recyclerId);
        // performClick returns true only when a click listener is set, so the assert also checks
        // that the row button is wired.
        assertTrue(recycler.getChildAt(0).findViewById(buttonId).performClick());
        settle();
    }
}
