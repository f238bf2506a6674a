/*
 * Exercises mandates and their details through the app's screens, signed in as RH01 except in one
 * ASM01 case. The field main holds the activity each test signs into and every helper reads it, so
 * a test must assign main before calling any of them. Tests add mandates from Home's add form,
 * reach the list through the drawer, and search it by user, month and year with the Retail
 * project. They then press buttons in the first result row to modify a mandate or open its details
 * list, whose add and modify forms return to that list. Most form steps go through expectDialog,
 * which presses a button and waits for a given message.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.frags.AddMandateDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.HomeFrag;
import com.evrerex.roinet.dsrapp.frags.ListMandateDetailsFrag;
import com.evrerex.roinet.dsrapp.frags.ListmandateFrag;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jobs 11 to 15: add, list and modify mandates; list, add and modify their details. */
public class MandatesTest extends AppTestBase {

    /**
     * Set at the start of each test; JUnit builds a new instance for each test method, so no
     * activity is shared between tests.
     */
    private MainActivity main;

    @Test
    public void addMandateFromHome() {
        main = loginFromLauncher("RH01", "rh01pass");
        openAddFromHome();
        // The add form shares its title label with the modify and details forms, so the title
        // tells them apart.
        assertEquals("Add Mandate", text(main, R.id.admandat_maintag));
        // this month's mandate, so that Home's bar chart counts it
        String month = new SimpleDateFormat("MMMM", Locale.US).format(new Date());
        // Locale.US gives English month names, matching month spinner entries such as October.
        String year = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        // Remarks is left empty, so the first save is refused with the remarks message and nothing
        // is stored.
        fillMandate("OPS01", month, year, "Retail", "10", "");
        expectDialog(R.id.admandat_searchbtn, "Remarks is mandatory!");
        type(main, R.id.admandat_remarks_input, "New outlets");
        expectDialog(R.id.admandat_searchbtn, "Mandate added successfully");
        // A successful add clears the form, shown by the empty total; the next fill must enter
        // every field again.
        assertEquals("", text(main, R.id.admandat_totmandat_input));
        // a refused add (the same user, period and project again) keeps the form as typed
        fillMandate("OPS01", month, year, "Retail", "10", "New outlets");
        expectDialog(R.id.admandat_searchbtn, "A mandate already exists");
        assertEquals("10", text(main, R.id.admandat_totmandat_input));
        main.onBackPressed();
        // Back from the add form returns to Home, whose bar chart must show the new total of 10 as
        // the first bar of its first data set.
        settle();
        assertTrue(shown(main) instanceof HomeFrag);
        BarChart chart = main.findViewById(R.id.listmandate_chartbarchart);
        assertEquals(10f, chart.getData().getDataSetByIndex(0).getYVals().get(0).getVal(), 0f);
    }

    @Test
    public void listMandatesWithAllMonthsAndYears() {
        main = loginFromLauncher("RH01", "rh01pass");
        openAddFromHome();
        // Two mandates for OPS01 in different months and years: All for both filters lists both,
        // while a month or a year alone keeps one. New mandates show In Process 0 and status Open.
        addMandate("OPS01", "October", "2026", "10");
        addMandate("OPS01", "November", "2025", "20");
        openList();
        String rows = search("OPS01", "All", "All");
        assertTrue(rows, rows.contains("UserCode : OPS01") && rows.contains("Period : October 2026")
                && rows.contains("Period : November 2025") && rows.contains("Project : Retail Outlets")
                && rows.contains("Total Mandate : 20") && rows.contains("In Process : 0") && rows.contains("Status : Open"));
        // a month and a year of their own narrow the list
        rows = search("OPS01", "October", "All");
        assertTrue(rows, rows.contains("October 2026") && !rows.contains("November"));
        rows = search("OPS01", "All", "2025");
        assertTrue(rows, rows.contains("November 2025") && !rows.contains("October"));
        // OPS02 has no mandates here, so the search ends in the no-data dialog and the adapter
        // holds no rows, where the previous search had one.
        search("OPS02", "All", "All");
        dialogText("No Mandate Data found!");
        assertEquals(0, recycler(R.id.listmandat_mandate_recycle).getAdapter().getItemCount());
    }

    @Test
    public void modifyMandateTotal() {
        main = loginFromLauncher("RH01", "rh01pass");
        openAddFromHome();
        addMandate("OPS01", "October", "2026", "10");
        openList();
        search("OPS01", "October", "2026");
        // The search for October 2026 leaves one row, so the modify button of the first row opens
        // that mandate.
        clickInRow(R.id.listmandat_mandate_recycle, R.id.listmandatitm_modify_btn);
        // The modify form uses the add form's view ids, so the same project spinner wait tells
        // when it has loaded.
        waitForSelectors(R.id.admandat_selproject_selector);
        assertEquals("Modify Mandate", text(main, R.id.admandat_maintag));
        assertEquals("10", text(main, R.id.admandat_totmandat_input));
        // The user entry is checked by prefix, since it carries the name in brackets after the
        // code.
        assertTrue(selected(R.id.admandat_usr_selector).startsWith("OPS01")
                && selected(R.id.admandat_selmonth_selector).equals("October") && selected(R.id.admandat_selyear_selector).equals("2026"));
        type(main, R.id.admandat_totmandat_input, "25");
        type(main, R.id.admandat_remarks_input, "Raised");
        expectDialog(R.id.admandat_searchbtn, "Mandate modified successfully");
        // After a modify the app moves back to the mandate list by itself; the waits cover that
        // move and the list's spinners loading.
        waitFor(() -> shown(main) instanceof ListmandateFrag);
        waitForSelectors(R.id.listmandat_selproject_selector);
        String rows = search("OPS01", "October", "2026");
        // The new total replaces the old one rather than adding a second row for the period.
        assertTrue(rows, rows.contains("Total Mandate : 25") && !rows.contains("Total Mandate : 10"));
    }

    @Test
    public void viewDetailsOfAMandate() {
        main = loginFromLauncher("RH01", "rh01pass");
        openDetails();
        // A new mandate's details list is empty, and its add button opens the details form.
        assertEquals(0, recycler(R.id.mandatlistdet_mandatedet_recycle).getAdapter().getItemCount());
        click(main, R.id.mandatlistdet_addmandatbtn);
        assertTrue(shown(main) instanceof AddMandateDetailsFrag);
        assertEquals("Add Mandate Details", text(main, R.id.admandat_maintag));
    }

    @Test
    public void addClosedDetailThenModifyItToHold() {
        main = loginFromLauncher("RH01", "rh01pass");
        openDetails();
        click(main, R.id.mandatlistdet_addmandatbtn);
        fillDetail("Closed", "XP1001", "Ramesh Patil", "9800012345", "ramesh@example.com");
        // Saving returns to the reloaded details list, whose row must echo each entered field.
        String rows = saveDetail("Mandate details added successfully");
        assertTrue(rows, rows.contains("Xpresso Code : XP1001") && rows.contains("CSP Name : Ramesh Patil")
                && rows.contains("CSP Mobile : 9800012345") && rows.contains("CSP Email : ramesh@example.com")
                && rows.contains("Status :Closed"));
        rows = backToList();
        // The mandate's row counts details per status, so one Closed detail gives Closed 1 and
        // Hold 0.
        assertTrue(rows, rows.contains("Hold : 0") && rows.contains("Closed : 1"));

        // The list again holds just the October 2026 mandate, so the first row's view button
        // reopens its details.
        clickInRow(R.id.listmandat_mandate_recycle, R.id.listmandatitm_viewdet_btn);
        assertEquals(1, rowCount(R.id.mandatlistdet_mandatedet_recycle));
        clickInRow(R.id.mandatlistdet_mandatedet_recycle, R.id.listmandatdetitm_modify_btn);
        assertEquals("Edit Mandate Details", text(main, R.id.admandat_maintag));
        // The edit form opens filled from the stored detail, so the status and code read back as
        // saved.
        assertEquals("Closed", selected(R.id.admandatdet_selstatus_selector));
        assertEquals("XP1001", text(main, R.id.admandatdet_xprocode_input));
        select(main, R.id.admandatdet_selstatus_selector, "Hold");
        rows = saveDetail("Mandate details modified successfully");
        assertTrue(rows, rows.contains("Status :Hold") && !rows.contains("Status :Closed"));
        rows = backToList();
        // Moving the one detail from Closed to Hold moves its count between the two columns.
        assertTrue(rows, rows.contains("Hold : 1") && rows.contains("Closed : 0"));
    }

    @Test
    public void detailsFormChecksDependOnStatus() {
        main = loginFromLauncher("RH01", "rh01pass");
        // Which fields the details form requires depends on the chosen status; each refused save
        // leaves the form open for the next fill.
        openDetails();
        click(main, R.id.mandatlistdet_addmandatbtn);
        // Closed needs the Xpresso code and valid CSP fields
        fillDetail("Closed", "", "Ramesh Patil", "9800012345", "ramesh@example.com");
        expectDialog(R.id.admandatdet_searchbtn, "Xpresso Code is mandatory!");
        // A five-digit mobile is refused even with every other Closed field present.
        fillDetail("Closed", "XP1001", "Ramesh Patil", "98000", "ramesh@example.com");
        expectDialog(R.id.admandatdet_searchbtn, "CSP Mobile is not valid!");
        // In Process needs no code, but still valid CSP fields
        fillDetail("In Process", "", "", "9800012345", "ramesh@example.com");
        expectDialog(R.id.admandatdet_searchbtn, "CSP name is mandatory!");
        fillDetail("In Process", "", "Ramesh Patil", "9800012345", "ramesh");
        expectDialog(R.id.admandatdet_searchbtn, "CSP Email ID is not valid!");
        // Hold needs nothing
        fillDetail("Hold", "", "", "", "");
        String rows = saveDetail("Mandate details added successfully");
        // A Hold detail saved with no code shows an empty Xpresso Code line, the newline marking
        // the end of that field.
        assertTrue(rows, rows.contains("Status :Hold") && rows.contains("Xpresso Code : \n"));
    }

    @Test
    public void aType4UserPicksOnlyThemselves() {
        // Signed in as ASM01, the add form's user list offers that user alone.
        main = loginFromLauncher("ASM01", "asm01pass");
        openAddFromHome();
        Spinner users = main.findViewById(R.id.admandat_usr_selector);
        assertEquals(1, users.getCount());
        assertEquals("ASM01 [ Asha Rao ]", users.getItemAtPosition(0));
    }

    private void openAddFromHome() {
        // The wait for project entries ensures the selects in the tests have choices to pick.
        click(main, R.id.home_addmandatebtn);
        waitForSelectors(R.id.admandat_selproject_selector);
    }

    private void openList() {
        // The mandate list is opened through the drawer, followed by the same wait for project
        // entries.
        open(main, R.id.nav_listmandate, ListmandateFrag.class);
        waitForSelectors(R.id.listmandat_selproject_selector);
    }

    /** Adds a mandate for OPS01 in October 2026 and opens its details list, which says it is empty. */
    private void openDetails() {
        openAddFromHome();
        addMandate("OPS01", "October", "2026", "10");
        openList();
        search("OPS01", "October", "2026");
        clickInRow(R.id.listmandat_mandate_recycle, R.id.listmandatitm_viewdet_btn);
        assertTrue(shown(main) instanceof ListMandateDetailsFrag);
        dialogText("No Mandate Details Data found!");
    }

    private void waitForSelectors(int projectSelector) {
        // The null check lets the wait run while the spinner is not yet in the view tree, where
        // findViewById returns null.
        waitFor(() -> main.findViewById(projectSelector) != null && ((Spinner) main.findViewById(projectSelector)).getCount() > 0);
    }

    private void fillMandate(String user, String month, String year, String project, String total, String remarks) {
        select(main, R.id.admandat_usr_selector, user);
        select(main, R.id.admandat_selmonth_selector, month);
        select(main, R.id.admandat_selyear_selector, year);
        select(main, R.id.admandat_selproject_selector, project);
        type(main, R.id.admandat_totmandat_input, total);
        // The LHO field always gets the same text, so callers pass only the fields that vary.
        type(main, R.id.admandat_lho_input, "Pune LHO");
        type(main, R.id.admandat_remarks_input, remarks);
    }

    private void addMandate(String user, String month, String year, String total) {
        fillMandate(user, month, year, "Retail", total, "New outlets");
        // The add waits for its success message, so the form is cleared for the next add.
        expectDialog(R.id.admandat_searchbtn, "Mandate added successfully");
    }

    /** Searches the mandate list for Retail Outlets and returns the rows' text. */
    private String search(String user, String month, String year) {
        select(main, R.id.listmandat_usr_selector, user);
        select(main, R.id.listmandat_selmonth_selector, month);
        select(main, R.id.listmandat_selyear_selector, year);
        // Every search here uses the Retail project.
        select(main, R.id.listmandat_selproject_selector, "Retail");
        click(main, R.id.listmandatsearchbtn);
        // The list is laid out before reading, so its rows exist as child views for allText.
        return allText(laidOut(R.id.listmandat_mandate_recycle));
    }

    private void fillDetail(String status, String xprocode, String name, String mobile, String email) {
        select(main, R.id.admandatdet_selstatus_selector, status);
        type(main, R.id.admandatdet_xprocode_input, xprocode);
        type(main, R.id.admandatdet_cspname_input, name);
        type(main, R.id.admandatdet_cspmob_input, mobile);
        type(main, R.id.admandatdet_cspemail_input, email);
    }

    /** Saves the details form, expects its message and returns the reloaded details list's text. */
    private String saveDetail(String message) {
        expectDialog(R.id.admandatdet_searchbtn, message);
        assertTrue(shown(main) instanceof ListMandateDetailsFrag);
        return allText(laidOut(R.id.mandatlistdet_mandatedet_recycle));
    }

    /** Back from the details list to the mandate list, searched again for OPS01 in October 2026. */
    private String backToList() {
        // The back press returns to the mandate list, whose results are searched again so the
        // counts reflect the saved detail.
        main.onBackPressed();
        settle();
        waitForSelectors(R.id.listmandat_selproject_selector);
        return search("OPS01", "October", "2026");
    }

    private void expectDialog(int button, String message) {
        click(main, button);
        dialogText(message);
    }

    private RecyclerView recycler(int id) {
        return main.findViewById(id);
    }

    private int rowCount(int id) {
        RecyclerView r = recycler(id);
        // -1 marks a missing list or adapter, keeping that case apart from an empty list, which
        // reports 0.
        return r == null || r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    private RecyclerView laidOut(int id) {
        RecyclerView r = recycler(id);
        layOut(r);
        return r;
    }

    /** Clicks a button in the first row of a list. */
    private void clickInRow(int list, int button) {
        // performClick returns true only when the button has a click listener, so the assert also
        // fails if the row's button isn't wired.
        assertTrue(laidOut(list).getChildAt(0).findViewById(button).performClick());
        settle();
    }

    private String selected(int spinner) {
        // String.valueOf turns a missing selection into the text null, so a comparison fails
        // instead of throwing.
        return String.valueOf(((Spinner) main.findViewById(spinner)).getSelectedItem());
    }
}
