/*
 * End-to-end Robolectric tests of the beat-plan screens, run against the service the base class
 * starts for each test: they sign in, open screens from the drawer, pick dates through date picker
 * dialogs and a month calendar, and read recycler rows back as text. The private helpers at the
 * bottom build on each other: addPlan fills the create screen, planAndVisit chains addPlan with a
 * report search and uploadVisit, and searchPlanReport and searchReport fill the report screens.
 * Every helper ends with settle() or a wait, so the next step sees all replies already handled.
 * Dates are day offsets from today, formatted as the screens show them, so the expected text
 * follows the run date.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.frags.AddBeatPlanLocation;
import com.evrerex.roinet.dsrapp.frags.BeatPlanFrag;
import com.evrerex.roinet.dsrapp.frags.BeatPlanReportFrag;
import com.evrerex.roinet.dsrapp.frags.ClientDataUploadFrag;
import com.evrerex.roinet.dsrapp.frags.DeleteBetaPlanLocFrag;
import com.evrerex.roinet.dsrapp.frags.HomeFrag;
import com.evrerex.roinet.dsrapp.frags.LocationWiseAChieveReportFrag;
import com.evrerex.roinet.dsrapp.frags.PlanAchieveReportFrag;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Jobs 19 to 24: beat plans, their report and visit upload, locations, plan-vs-achievement and location-wise reports. */
public class BeatPlanTest extends AppTestBase {

    /**
     * The text one location adds to a row: name, address, contact person and number, each followed
     * by the newline that allText() appends after every TextView.
     */
    private static final String PUNE = "Pune Camp Market\nCamp Market, Pune\nRamesh Kulkarni\n9822200001\n";

    /**
     * Plans today and tomorrow at one location, then removes tomorrow's plan and checks that
     * today's plan is the only row left.
     */
    @Test
    public void createPlanForTwoDatesListsBothAndRemoveDeletesTheChosenOne() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        List<String> rows = addPlan(main, "Pune Camp Market", 0, 1);
        assertEquals(2, rows.size());
        // A plan row reads as its date, then the location lines, then the label of its Remove
        // button, because allText() walks the row's TextViews in view order.
        assertEquals(date(0) + "\n" + PUNE + "Remove\n", rows.get(0));
        assertEquals(date(1) + "\n" + PUNE + "Remove\n", rows.get(1));

        // Row 1 is tomorrow's plan; clickAndReload waits for the confirmation dialog before
        // reading the list again.
        rows = clickAndReload(main, R.id.beat_plan_list, 1, R.id.beatplan_remove_btn, "Beat plan removed");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith(date(0) + "\n"));
    }

    @Test
    public void planDatesMayStartFromTheToDateAndASecondAddNeedsNewDates() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        // This first Add plans only today; the range it leaves runs from today to tomorrow.
        assertEquals(1, addPlan(main, "Pune Camp Market", 0).size());
        // A second Add with a new location but the same ticked dates must not add a row, so the
        // list stays at one.
        select(main, R.id.beatplan_loc_picker, "Nagpur Sitabuldi");
        click(main, R.id.beat_plan_addbtn);
        assertEquals(1, rows(main, R.id.beat_plan_list).size());

        // The to date is moved first, so that a from date of tomorrow (the previous to date) still
        // lies inside the range and is accepted.
        pickDate(main, R.id.beatplan_todate_picker, 2);
        pickDate(main, R.id.beatplan_frmdate_picker, 1);
        assertEquals(date(1), text(main, R.id.beatplan_frmdate_picker));
    }

    @Test
    public void beatPlanReportFromHomeListsThePlansAndUploadsAVisit() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        addPlan(main, "Pune Camp Market", 0, 1);
        open(main, R.id.nav_home, HomeFrag.class);
        // The home screen's summary button leads to the beat plan report, which searchPlanReport
        // then fills.
        click(main, R.id.home_usrachievesumbtn);
        List<String> rows = searchPlanReport(main, 0, 1);
        assertEquals(2, rows.size());
        // A report row starts with the user's name and code and ends with the contact email and
        // the label of the upload button.
        assertEquals("Neha Jain (OPS01)\n" + date(0) + "\n" + PUNE + "ramesh@example.com\nUpload Achievement\n", rows.get(0));
        assertTrue(rows.get(1).startsWith("Neha Jain (OPS01)\n" + date(1) + "\n"));

        // After the upload the app returns to the report screen rather than staying on the upload
        // form.
        uploadVisit(main, 0);
        assertTrue(shown(main) instanceof BeatPlanReportFrag);
    }

    @Test
    public void planVsAchievementCountsTheUploadedVisitAsAchieved() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        planAndVisit(main);
        open(main, R.id.nav_planachieverep, PlanAchieveReportFrag.class);
        List<String> rows = searchReport(main, R.id.parreport_employee_spinner, R.id.parreport_consolidate_btn,
                R.id.parreport_frmdate_picker, 0, R.id.parreport_todate_picker, 1, R.id.parreport_search_btn, R.id.parreport_list);
        // Two dates were planned and a visit was uploaded for one of them, so the counts read 2
        // and 1.
        assertEquals("Plan : 2", text(main, R.id.parreport_plan_count));
        assertEquals("Achieve : 1", text(main, R.id.parreport_achieve_count));
        assertEquals("Search Result :(My Report)", text(main, R.id.parreport_resulttag));
        // This report's rows have no space before the bracketed user code, and a blank line
        // between the address and the contact person.
        assertEquals("Neha Jain(OPS01)\n" + date(0) + "\nPune Camp Market\nCamp Market, Pune\n\nRamesh Kulkarni\n9822200001\n"
                + "ramesh@example.com\n", rows.get(0));
        // Tomorrow's row has no visit; only its start and its email line are pinned.
        assertTrue(rows.get(1).startsWith("Neha Jain(OPS01)\n" + date(1) + "\n") && rows.get(1).endsWith("\nramesh@example.com\n"));
    }

    @Test
    public void locationWiseReportCountsTheVisitsWithinTheDates() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        planAndVisit(main);
        open(main, R.id.nav_locationwiserep, LocationWiseAChieveReportFrag.class);
        List<String> rows = searchReport(main, R.id.larreport_employee_spinner, R.id.larreport_consolidate_btn,
                R.id.larreport_frmdate_picker, 0, R.id.larreport_todate_picker, 1, R.id.larreport_search_btn, R.id.larreport_list);
        assertEquals(1, rows.size());
        // This report has one row per location; the 1 after the blank line is the number of visits
        // uploaded within the dates.
        assertEquals("Neha Jain (OPS01)\nPune Camp Market\n\n1\nRamesh Kulkarni\n9822200001\nramesh@example.com\n", rows.get(0));
        assertEquals("Search Result :(My Report)", text(main, R.id.larreport_resulttag));
    }

    @Test
    public void addLocationFillsTheFormFromAChannelCodeAndTheLocationIsListed() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_addlocation, AddBeatPlanLocation.class);
        // An unknown channel code gives a not-found dialog; dialogText closes it, so the waits
        // that follow cannot mistake it for the add confirmation.
        channelSearch(main, "XP9999");
        dialogText("Data not found !");
        addLocation(main, "XP1001");
        // A successful add leaves the form cleared.
        assertEquals("", text(main, R.id.abl_loc_name_input));

        open(main, R.id.nav_deletelocation, DeleteBetaPlanLocFrag.class);
        // The user starts with three locations, as the delete test shows, so the added one makes
        // four and is listed last, at index 3; rows() lays the list out again on each poll.
        waitFor(() -> rows(main, R.id.beat_planaddedloc_list).size() == 4);
        assertEquals("Shree Ganesh Agency\n22 MG Road, Pune\nMahesh Joshi\n9833300001\nmahesh@example.com\nRemove\n",
                rows(main, R.id.beat_planaddedloc_list).get(3));
    }

    @Test
    public void deleteLocationRemovesItFromTheList() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_deletelocation, DeleteBetaPlanLocFrag.class);
        waitFor(() -> rows(main, R.id.beat_planaddedloc_list).size() == 3);
        List<String> rows = clickAndReload(main, R.id.beat_planaddedloc_list, 1, R.id.beatplanadd_remove_btn,
                "Location Nagpur Sitabuldi deleted");
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("Pune Camp Market\n") && rows.get(1).startsWith("Nashik College Road\n"));
    }

    @Test
    public void callsFromEachPlanScreenWaitForThePermissionAndDialAtOnceWhenGranted() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_addlocation, AddBeatPlanLocation.class);
        // A fourth location is added, and one plan per location on days 0 to 3 gives each list
        // four rows.
        addLocation(main, "XP1002");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        addPlan(main, "Pune Camp Market", 0);
        addPlan(main, "Nagpur Sitabuldi", 1);
        addPlan(main, "Nashik College Road", 2);
        assertEquals(4, addPlan(main, "City Mobile Point", 3).size());
        // Each screen requests the permission with its own request code: 5 here, 4 on the plan
        // report, 6 on plan-vs-achievement and 7 on the location-wise report.
        callAfterGrant(main, R.id.beat_plan_list, 3, R.id.beatplan_contactpersonno, 5, "9833300002");

        open(main, R.id.nav_beatplanrep, BeatPlanReportFrag.class);
        // The report range covers all four planned days.
        searchPlanReport(main, 0, 3);
        callAfterGrant(main, R.id.bpr_list, 2, R.id.bpr_list_contactpersonno, 4, "9822200003");

        open(main, R.id.nav_planachieverep, PlanAchieveReportFrag.class);
        searchReport(main, R.id.parreport_employee_spinner, R.id.parreport_consolidate_btn, R.id.parreport_frmdate_picker, 0,
                R.id.parreport_todate_picker, 3, R.id.parreport_search_btn, R.id.parreport_list);
        callAfterGrant(main, R.id.parreport_list, 1, R.id.par_list_contactpersonno, 6, "9822200002");

        open(main, R.id.nav_locationwiserep, LocationWiseAChieveReportFrag.class);
        searchReport(main, R.id.larreport_employee_spinner, R.id.larreport_consolidate_btn, R.id.larreport_frmdate_picker, 0,
                R.id.larreport_todate_picker, 3, R.id.larreport_search_btn, R.id.larreport_list);
        callAfterGrant(main, R.id.larreport_list, 0, R.id.lar_list_contactpersonno, 7, "9822200001");

        // Once the permission is held, a call button dials straight away, with no request first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickInRow(main, R.id.larreport_list, 3, R.id.lar_list_contactpersonno);
        assertCall(main, "9833300002");
    }

    @Test
    public void reportDatesMustFormARangeAndOnlyPlansWithinItAreCounted() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        addPlan(main, "Pune Camp Market", 0, 1, 2);

        open(main, R.id.nav_beatplanrep, BeatPlanReportFrag.class);
        // A to date before the from date is refused with a toast, and the field keeps its "To
        // Date" placeholder.
        pickDate(main, R.id.bpr_frm_date_picker, 1);
        pickDate(main, R.id.bpr_to_date_picker, 0);
        assertEquals("Invalid Date!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("To Date", text(main, R.id.bpr_to_date_picker));
        // With the to date set first, an earlier from date is accepted.
        pickDate(main, R.id.bpr_to_date_picker, 2);
        pickDate(main, R.id.bpr_frm_date_picker, 0);
        assertEquals(date(0), text(main, R.id.bpr_frm_date_picker));
        // The toast is cleared so that the next assertion can only see a toast raised by the next
        // pick.
        ShadowToast.reset();
        // A from date after the to date is refused too, and the field keeps the date it held.
        pickDate(main, R.id.bpr_frm_date_picker, 3);
        assertEquals("Invalid Date!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(date(0), text(main, R.id.bpr_frm_date_picker));

        open(main, R.id.nav_planachieverep, PlanAchieveReportFrag.class);
        // With the consolidated option on and no dates picked, a search asks for the from date.
        check(main, R.id.parreport_consolidate_btn);
        click(main, R.id.parreport_search_btn);
        dialogText("Select From Date ! ");
        pickDate(main, R.id.parreport_frmdate_picker, 1);
        ShadowToast.reset();
        // The refused to date leaves the field empty, so the next search asks for the to date.
        pickDate(main, R.id.parreport_todate_picker, 0);
        assertEquals("Invalid Date!!!", ShadowToast.getTextOfLatestToast());
        click(main, R.id.parreport_search_btn);
        dialogText("Select To Date ! ");
        pickDate(main, R.id.parreport_todate_picker, 1);
        ShadowToast.reset();
        // Day 2 is after the to date and is refused, so the range stays day 1 to day 1, and only
        // that day's plan out of the three is listed.
        pickDate(main, R.id.parreport_frmdate_picker, 2);
        assertEquals("Invalid Date!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(date(1), text(main, R.id.parreport_frmdate_picker));
        List<String> rows = search(main, R.id.parreport_search_btn, R.id.parreport_list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("Neha Jain(OPS01)\n" + date(1) + "\n"));
    }

    @Test
    public void reportsCoverMyOwnMyTeamOrOneEmployeeAndLocationsStayWithTheirUser() {
        MainActivity main = loginFromLauncher("OPS01", "ops01pass");
        open(main, R.id.nav_addlocation, AddBeatPlanLocation.class);
        addLocation(main, "XP1001");
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        addPlan(main, "Shree Ganesh Agency", 0);
        // Logging out from the drawer must lead back to the login screen before the second user
        // signs in.
        main.onNavigationItemSelected(MainActivity.activityMainBinding.navView.getMenu().findItem(R.id.nav_logout));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        MainActivity rh = loginFromLauncher("RH01", "rh01pass");
        open(rh, R.id.nav_beatplan, BeatPlanFrag.class);
        Spinner locations = rh.findViewById(R.id.beatplan_loc_picker);
        // The second user sees four locations, none of them the one the first user added.
        waitFor(() -> locations.getCount() == 4);
        for (int i = 0; i < locations.getCount(); i++) {
            assertFalse(String.valueOf(locations.getItemAtPosition(i)).contains("Shree Ganesh"));
        }

        open(rh, R.id.nav_planachieverep, PlanAchieveReportFrag.class);
        waitFor(() -> ((Spinner) rh.findViewById(R.id.parreport_employee_spinner)).getCount() > 0);
        // The second user's own report is empty, so the default scope finds nothing.
        click(rh, R.id.parreport_search_btn);
        dialogText("Data notFound! ");
        // The team scope lists the first user's plan, and the result tag changes to match.
        scope(rh, R.id.parreport_moreopn_btn, R.id.moreopn_teamreport_btn);
        List<String> rows = search(rh, R.id.parreport_search_btn, R.id.parreport_list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("Neha Jain(OPS01)\n" + date(0) + "\nShree Ganesh Agency\n"));
        assertEquals("Search Result :(All Employee)", text(rh, R.id.parreport_resulttag));
        scope(rh, R.id.parreport_moreopn_btn, R.id.moreopn_empreport_btn);
        // In single-employee scope, a code with no plans gives the not-found dialog and the first
        // user's code gives one row.
        type(rh, R.id.parreport_emp_code_input, "OPS02");
        click(rh, R.id.parreport_search_btn);
        dialogText("Data notFound! ");
        type(rh, R.id.parreport_emp_code_input, "OPS01");
        assertEquals(1, search(rh, R.id.parreport_search_btn, R.id.parreport_list).size());

        open(rh, R.id.nav_locationwiserep, LocationWiseAChieveReportFrag.class);
        waitFor(() -> ((Spinner) rh.findViewById(R.id.larreport_employee_spinner)).getCount() > 0);
        scope(rh, R.id.larreport_moreopn_btn, R.id.moreopn_teamreport_btn);
        rows = search(rh, R.id.larreport_search_btn, R.id.larreport_list);
        assertEquals(1, rows.size());
        // The location-wise team row shows 0 visits, since this plan never had an upload.
        assertTrue(rows.get(0).startsWith("Neha Jain (OPS01)\nShree Ganesh Agency\n\n0\n"));
    }

    @Test
    public void teamSearchWithNoEmployeeListSaysSo() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        // Opening the screen offline makes its employee list request fail with a no-network
        // dialog, so the team search has no users to send.
        offline(() -> open(main, R.id.nav_locationwiserep, LocationWiseAChieveReportFrag.class));
        dialogText("No network connection!");
        scope(main, R.id.larreport_moreopn_btn, R.id.moreopn_teamreport_btn);
        click(main, R.id.larreport_search_btn);
        dialogText("No User Data found!");
    }

    @Test
    public void theEmployeeListStillFillsTheSpinnerWhenASearchWasSentBeforeItsReply() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        // Each report must still fill its employee spinner with more than one item when the search
        // reply arrives before the list reply.
        searchAhead(main, R.id.nav_planachieverep, R.id.parreport_search_btn);
        dialogText("Data notFound! ");
        assertTrue(((Spinner) main.findViewById(R.id.parreport_employee_spinner)).getCount() > 1);

        searchAhead(main, R.id.nav_locationwiserep, R.id.larreport_search_btn);
        dialogText("Data not found!");
        assertTrue(((Spinner) main.findViewById(R.id.larreport_employee_spinner)).getCount() > 1);
    }

    /** Opens a report from the drawer and presses its search while the screen's employee list request is held back. */
    private static void searchAhead(MainActivity main, int item, int search) {
        // A task blocked on the latch is queued first on the serial executor, which runs one task
        // at a time, so the screen's employee list request queued behind it cannot run until the
        // latch opens.
        CountDownLatch held = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // Only the main looper is idled here: settle() would wait for the held request and fail on
        // its time limit.
        main.onNavigationItemSelected(MainActivity.activityMainBinding.navView.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        // The search is pressed while the employee list reply is still held back.
        assertTrue(main.findViewById(search).performClick());
        // Opening the latch lets the held request and the search run; settle() then waits for both
        // replies.
        held.countDown();
        settle();
    }

    /**
     * Clicks a radio button without asserting the result of performClick, then settles any request
     * the change sends.
     */
    private static void check(MainActivity main, int radio) {
        main.findViewById(radio).performClick();
        settle();
    }

    /**
     * The day the given number of days from today; 0 is today, 1 is tomorrow.
     */
    private static LocalDate day(int offset) {
        return LocalDate.now().plusDays(offset);
    }

    /**
     * The date as the screens show it, with two-digit day, two-digit month and four-digit year,
     * separated by slashes.
     */
    private static String date(int offset) {
        return day(offset).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /**
     * Clicks a date field, sets its picker dialog to the offset day and confirms with the positive
     * button.
     */
    private static void pickDate(MainActivity main, int field, int offset) {
        click(main, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // DatePicker counts months from 0 while LocalDate counts them from 1, so March (3) is
        // passed as 2.
        picker.updateDate(day(offset).getYear(), day(offset).getMonthValue() - 1, day(offset).getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** On the create screen: a location, the range today..last offset, the offsets' days ticked, Add; the new list. */
    private static List<String> addPlan(MainActivity main, String location, int... offsets) {
        // The create screen is ready once its progress bar is gone and the location spinner holds
        // more than one item.
        waitFor(() -> main.findViewById(R.id.beatplan_processbar).getVisibility() == View.GONE
                && ((Spinner) main.findViewById(R.id.beatplan_loc_picker)).getCount() > 1);
        select(main, R.id.beatplan_loc_picker, location);
        pickDate(main, R.id.beatplan_frmdate_picker, 0);
        // The range ends one day past the last offset, so offsets 0 and 1 give a range from today
        // to day 2.
        pickDate(main, R.id.beatplan_todate_picker, offsets[offsets.length - 1] + 1);
        // The first click opens the calendar; it is laid out so that its day cells exist as child
        // views.
        click(main, R.id.beatplan_date_picker);
        CalendarPickerView calendar = main.findViewById(R.id.beatplan_calendar_view);
        layOut(calendar);
        List<View> days = new ArrayList<>();
        monthDays(calendar, days);
        for (int offset : offsets) {
            // Enabled cells are gathered in date order from the first of this month, so a day's
            // index is its distance from that first: on the 20th, offset 1 is the 21st and index
            // 20, and later offsets run on into next month's cells.
            assertTrue(days.get((int) ChronoUnit.DAYS.between(day(0).withDayOfMonth(1), day(offset))).performClick());
        }
        // Clicking the date button again closes the calendar before Add is pressed.
        click(main, R.id.beatplan_date_picker);
        click(main, R.id.beat_plan_addbtn);
        // The confirmation names how many dates were saved, so it also checks that every tick
        // landed.
        dialogText("Beat plan saved for " + offsets.length + " date(s)");
        return rows(main, R.id.beat_plan_list);
    }

    /** The calendar's day cells of the months shown, in date order (other months' days are disabled). */
    private static void monthDays(View view, List<View> out) {
        // A cell is collected without looking inside it; disabled cells, which belong to other
        // months, are skipped so that indexes line up with dates.
        if (view instanceof CalendarCellView && view.isEnabled()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                monthDays(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void clickInRow(MainActivity main, int list, int row, int button) {
        // rows() lays the list out first, so that the row's view exists as a child.
        rows(main, list);
        // The row is found by its child index among the laid-out rows, and the button must be
        // visible before it is clicked.
        View view = ((RecyclerView) main.findViewById(list)).getChildAt(row).findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(view.performClick());
        settle();
    }

    /** Clicks a row's button, waits for the dialog and the reloaded list, and returns its rows. */
    private static List<String> clickAndReload(MainActivity main, int list, int row, int button, String message) {
        // The click's reply shows the dialog, and the reply to the reload that follows has been
        // handled by the time dialogText returns.
        clickInRow(main, list, row, button);
        dialogText(message);
        return rows(main, list);
    }

    private static List<String> search(MainActivity main, int button, int list) {
        click(main, button);
        return rows(main, list);
    }

    /** On the beat plan report: waits for its employee list, picks the dates and searches. */
    private static List<String> searchPlanReport(MainActivity main, int from, int to) {
        // The search waits until the employee spinner has at least one item, then picks the dates.
        waitFor(() -> ((Spinner) main.findViewById(R.id.bpr_employee_spinner)).getCount() > 0);
        pickDate(main, R.id.bpr_frm_date_picker, from);
        pickDate(main, R.id.bpr_to_date_picker, to);
        return search(main, R.id.bpr_search_btn, R.id.bpr_list);
    }

    /** On a plan-vs-achievement or location-wise report: consolidated dates, then search. */
    private static List<String> searchReport(MainActivity main, int spinner, int consolidate, int fromField, int from,
            int toField, int to, int button, int list) {
        waitFor(() -> ((Spinner) main.findViewById(spinner)).getCount() > 0);
        // The consolidated option is chosen before the dates are picked.
        check(main, consolidate);
        pickDate(main, fromField, from);
        pickDate(main, toField, to);
        return search(main, button, list);
    }

    private static void channelSearch(MainActivity main, String code) {
        EditText channel = main.findViewById(R.id.abl_loc_channel_input);
        channel.setText(code);
        // Sends the keyboard's search action to the channel field, as pressing search on the soft
        // keyboard does, then settles the lookup reply.
        channel.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** On the add-location screen: fills the form from a channel code and adds the location. */
    private static void addLocation(MainActivity main, String code) {
        channelSearch(main, code);
        // The add is pressed only once the lookup reply has filled in the location name.
        waitFor(() -> text(main, R.id.abl_loc_name_input).length() > 0);
        click(main, R.id.abl_add_btn);
        dialogText("Location added successfully");
    }

    /** Plans today and tomorrow at Pune Camp Market and uploads a visit from the report's first row. */
    private static void planAndVisit(MainActivity main) {
        // Plans today and tomorrow, so the later reports have two plans and one visit.
        open(main, R.id.nav_beatplan, BeatPlanFrag.class);
        addPlan(main, "Pune Camp Market", 0, 1);
        open(main, R.id.nav_beatplanrep, BeatPlanReportFrag.class);
        searchPlanReport(main, 0, 1);
        uploadVisit(main, 0);
    }

    private static void uploadVisit(MainActivity main, int row) {
        clickInRow(main, R.id.bpr_list, row, R.id.bpr_list_upload_achievement);
        assertTrue(shown(main) instanceof ClientDataUploadFrag);
        type(main, R.id.cu_descr_input, "Met the owner");
        click(main, R.id.cu_upload_btn);
        // The expected message names today's date, which matches row 0 of the lists these tests
        // build.
        dialogText("Visit uploaded for plan of " + date(0));
        settle();
    }

    /** Picks a report scope from the screen's More popup. */
    private static void scope(MainActivity main, int more, int option) {
        click(main, more);
        // The More button shows a popup window, and its latest content view holds the scope
        // options.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(popup.findViewById(option).performClick());
        settle();
    }

    /** Without CALL_PHONE a row's call asks for it with the screen's code; MainActivity dials once it is granted. */
    private static void callAfterGrant(MainActivity main, int list, int row, int button, int code, String number) {
        clickInRow(main, list, row, button);
        // Without CALL_PHONE the click must request it, using the screen's own request code.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        // Drains every activity started so far and checks that none was a call, so nothing was
        // dialed before the grant.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
        // The grant is delivered straight to MainActivity's handler with the same code and
        // permissions, as the system would after the user allows it.
        main.onRequestPermissionsResult(code, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertCall(main, number);
    }

    private static void assertCall(MainActivity main, String number) {
        // The next started activity must be a call intent whose data is the tel: URI of the
        // expected number.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }
}
