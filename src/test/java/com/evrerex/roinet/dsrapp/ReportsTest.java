/*
 * Checks the three report screens against stored figures: the target and achievement reports open
 * from Home's buttons, the P&L report from the drawer. Every report goes through the shared search
 * helper, which picks user, month and year, presses search and collects the rows. Rows are read by
 * binding each adapter item into a new view holder and taking its text. The count is therefore the
 * adapter's item count, whatever number of rows fits on screen. Empty months are checked through
 * the no-data dialog together with an adapter left with no items.
 */
package com.evrerex.roinet.dsrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.evrerex.roinet.dsrapp.frags.PnlRepFrag;
import com.evrerex.roinet.dsrapp.frags.UserAchieveRepFrag;
import com.evrerex.roinet.dsrapp.frags.UserTargetRepFrag;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Jobs 16 to 18: target, achievement and P&L reports. */
public class ReportsTest extends AppTestBase {

    @Test
    public void targetReportListsTheMonthsTargetsAndSaysWhenAMonthHasNone() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        fromHome(main, R.id.home_usrtargetrepbtn, UserTargetRepFrag.class, R.id.utarrep_selyear_selector);
        List<String> rows = search(main, "All", "October", "2026", R.id.utarrep_usr_selector, R.id.utarrep_selmonth_selector,
                R.id.utarrep_selyear_selector, R.id.utarrepsearchbtn, R.id.utarrep_usrtarget_recycle);
        // With All, RH01 sees three October 2026 targets; the first is compared as its full text,
        // rupee signs included.
        assertEquals(3, rows.size());
        assertEquals("UserCode : E1004\nUserName : Neha Jain [ OPS01 ]\nPeriod : October 2026\nProject : Retail Outlets\n"
                + "Unit : Outlets\nTarget Revenue : 50000 ₹\n", rows.get(0));
        assertTrue(rows.get(1).contains("Arun Pillai [ OPS02 ]") && rows.get(1).contains("Micro ATM")
                && rows.get(1).contains("Target Revenue : 30000 ₹"));
        assertTrue(rows.get(2).contains("Meera Iyer [ OPS03 ]") && rows.get(2).contains("Target Revenue : 40000 ₹"));

        // Only the month changes; user and year keep their earlier picks, so January 2026 has no
        // targets and the list is emptied.
        select(main, R.id.utarrep_selmonth_selector, "January");
        click(main, R.id.utarrepsearchbtn);
        dialogText("No Target Data found!");
        assertEquals(0, boundRows(main, R.id.utarrep_usrtarget_recycle).size());
    }

    @Test
    public void targetReportForAllShowsOnlyTheSignedInUsersLine() {
        // OPS03 choosing All still gets only their own target line, 40000 for Meera Iyer.
        MainActivity main = loginFromLauncher("OPS03", "ops03pass");
        fromHome(main, R.id.home_usrtargetrepbtn, UserTargetRepFrag.class, R.id.utarrep_selyear_selector);
        List<String> rows = search(main, "All", "All", "All", R.id.utarrep_usr_selector, R.id.utarrep_selmonth_selector,
                R.id.utarrep_selyear_selector, R.id.utarrepsearchbtn, R.id.utarrep_usrtarget_recycle);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Meera Iyer [ OPS03 ]") && rows.get(0).contains("Target Revenue : 40000 ₹"));
    }

    @Test
    public void achievementReportListsTheUsersAchievementsAndSaysWhenAMonthHasNone() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        fromHome(main, R.id.home_usrachievebtn, UserAchieveRepFrag.class, R.id.uachievrep_selyear_selector);
        List<String> rows = search(main, "OPS01", "October", "2026", R.id.uachievrep_usr_selector,
                R.id.uachievrep_selmonth_selector, R.id.uachievrep_selyear_selector, R.id.uachievrepsearchbtn,
                R.id.uachievrep_usrtarget_recycle);
        // OPS01 has two achievements in October 2026; the first is checked field by field with
        // contains, the second by its cheque reference and amount.
        assertEquals(2, rows.size());
        for (String part : new String[] {"UserCode : E1004", "UserName : Neha Jain [ OPS01 ]", "Period : October 2026",
                "Project : Retail Outlets", "Unit : Outlets", "Dist : Pune (Maharashtra)", "Narration : Outlet opening fee",
                "Cheque ref : CHQ1001", "Achieved Date : 12/10/2026", "Achieved Amt : 20000 ₹", "Remarks : Paid in full"}) {
            assertTrue(part, rows.get(0).contains(part));
        }
        assertTrue(rows.get(1).contains("Cheque ref : CHQ1002") && rows.get(1).contains("Achieved Amt : 15000 ₹"));

        // November keeps user OPS01 and 2026 and has no achievements, so the dialog shows and the
        // list is empty.
        select(main, R.id.uachievrep_selmonth_selector, "November");
        click(main, R.id.uachievrepsearchbtn);
        dialogText("No Achievement Data found!");
        assertEquals(0, boundRows(main, R.id.uachievrep_usrtarget_recycle).size());
    }

    @Test
    public void pnlReportListsTheRhRowWithItsWlXpressoAmount() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        List<String> rows = pnl(main, "RH");
        assertEquals(1, rows.size());
        // The figures agree with Net Revenue as ins less outs: 15000 + 40000 + 10000 + 47000 =
        // 112000 in, 60000 + 8000 + 2000 = 70000 out, and 112000 - 70000 = 42000.
        assertEquals("Emp Code : E1001\nUserName : Ravi Menon [RH01]\nPeriod : October 2026\nSalary Out : 60000 Rs\n"
                + "Travel Claim Out : 8000 Rs\nMisc Out : 2000 Rs\nWL Xpresso IN : 15000 Rs\nXpresso IN : 40000 Rs\n"
                + "PayOut In : 10000 Rs\nAchievement In : 47000 Rs\nNet Revenue : 42000 Rs\n", rows.get(0));
    }

    @Test
    public void pnlShowsNaForWlXpressoOfAsmRows() {
        MainActivity main = loginFromLauncher("RH01", "rh01pass");
        List<String> rows = pnl(main, "ASM");
        // Both ASM rows show N/A for WL Xpresso, where the RH row shows an amount.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("Asha Rao [ASM01]") && rows.get(0).contains("WL Xpresso IN : N/A\n"));
        assertTrue(rows.get(1).contains("Vikram Das [ASM02]") && rows.get(1).contains("WL Xpresso IN : N/A\n"));
    }

    @Test
    public void pnlOfAnAsmShowsOnlyTheirOwnRowWithNaForWlXpresso() {
        MainActivity main = loginFromLauncher("ASM01", "asm01pass");
        // null leaves the user type unselected; ASM01 then sees only their own row.
        List<String> rows = pnl(main, null);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Asha Rao [ASM01]") && rows.get(0).contains("WL Xpresso IN : N/A\n")
                && rows.get(0).contains("Net Revenue : 37000 Rs"));
    }

    /** Opens a report with Home's button once Home has finished loading, and waits for its year list. */
    private static void fromHome(MainActivity main, int button, Class<?> screen, int yearSelector) {
        click(main, button);
        assertTrue(screen.isInstance(shown(main)));
        // The year spinner fills after the screen opens, so the report's search waits for it
        // before selecting.
        waitFor(() -> ((Spinner) main.findViewById(yearSelector)).getCount() > 0);
    }

    /** Opens the P&L report from the drawer and searches October 2026 for the given user type (null: none chosen). */
    private static List<String> pnl(MainActivity main, String userType) {
        open(main, R.id.nav_pnlrep, PnlRepFrag.class);
        waitFor(() -> ((Spinner) main.findViewById(R.id.listpnl_selyear_selector)).getCount() > 0);
        return search(main, userType, "October", "2026", R.id.listpnl_usr_selector, R.id.listpnl_selmonth_selector,
                R.id.listpnl_selyear_selector, R.id.listpnlsearchbtn, R.id.listpnl_mandate_recycle);
    }

    /** Picks user, month and year, presses search and returns the rows of the new list. */
    private static List<String> search(MainActivity main, String user, String month, String year, int userSel, int monthSel,
            int yearSel, int button, int list) {
        // A null user skips the user selector, leaving whatever the screen chose by itself.
        if (user != null) {
            select(main, userSel, user);
        }
        select(main, monthSel, month);
        select(main, yearSel, year);
        click(main, button);
        return boundRows(main, list);
    }

    /** Each row of a report list, bound by its adapter, as its text. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> boundRows(MainActivity main, int list) {
        RecyclerView recycler = main.findViewById(list);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each holder is created for the item's own view type, so every item gets the holder
            // its adapter makes for that type before binding.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(allText(holder.itemView));
        }
        return out;
    }
}
