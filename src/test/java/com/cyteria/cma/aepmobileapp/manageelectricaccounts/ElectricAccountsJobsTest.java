/*
 * Exercises the electric-accounts screens: listing linked accounts, opening an account's
 * preferences, changing the default account in edit mode, and adding an account found by its
 * number. openManageAccounts signs in and opens the list. row lays out the RecyclerView and reads
 * a row by position, with row 0 as the mode header. speedDialItem opens the floating menu and taps
 * an item. findByNumber leads from the list to the add screen's find-by-number page. Results are
 * checked on screen and in the stub server's request log, in some places by counting how often a
 * request occurs.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Collections;

@RunWith(AppTestRunner.class)
public class ElectricAccountsJobsTest {

    /** Signs in as the two-account seed user and opens Profile › Manage electric accounts. */
    public static Activity openManageAccounts(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        // Opening Profile leaves the drawer activity showing the manage-accounts button that
        // manageAccountsFrom taps.
        AppHarness.openDrawerItem(drawer, R.id.nav_profile);
        return manageAccountsFrom(app, drawer);
    }

    /**
     * Works from any activity that shows the manage-accounts button. j46 calls it twice on the
     * same drawer, the second time to reopen the list after an account is added.
     */
    private static Activity manageAccountsFrom(AppHarness app, Activity profile) {
        profile.findViewById(R.id.manage_electric_accounts_button).performClick();
        return app.afterAction(profile);
    }

    /** The list's row at a position (0 is the mode header), laid out. */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.accountsRecyclerView);
        // Under Robolectric the list has no child views until it is measured and laid out. A spec
        // of 0 is UNSPECIFIED with size 0, and the 1000 by 2000 box gives room for the header and
        // both account rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // getChildAt counts attached children, so a position matches an adapter position only
        // while the list is at its top.
        return list.getChildAt(position);
    }

    /** J45: both linked accounts are listed; the default one opens its details in account preferences. */
    @Test
    public void j45_linkedAccountsListedAndDetailsOpen() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity accounts = openManageAccounts(app);
            String screen = AppHarness.texts(accounts);
            assertTrue(screen, screen.contains("418 LARKSPUR AVE, COLUMBUS"));
            assertTrue(screen, screen.contains("77 QUARRY RIDGE RD, GROVE CITY"));
            // Row 1 is the default account; tapping it opens its preferences.
            row(accounts, 1).performClick();
            Activity details = app.afterAction(accounts);
            assertEquals(AccountPreferencesActivityQtn.class, details.getClass());
            String shown = AppHarness.texts(details);
            assertTrue(shown, shown.contains("COLUMBUS, OH 43215"));
            // The preferences screen loads its alert subscriptions under the default account's
            // number.
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001/subscriptions/alerts"));
        }
    }

    /** Opens the speed dial and taps its item at a position (0 add, 1 set default). */
    public static void speedDialItem(Activity accounts, int position) {
        FabSpeedDial dial = accounts.findViewById(R.id.manageElectricAccountSpeedDial);
        // The main button has to open the menu before its items can be tapped.
        dial.getMainFab().performClick();
        // Child 0 of the dial holds the items, and each item is a ViewGroup whose first child
        // takes the click. Positions follow the menu order: 0 for Add, 1 for Set default.
        ViewGroup items = (ViewGroup) dial.getChildAt(0);
        ((ViewGroup) items.getChildAt(position)).getChildAt(0).performClick();
        AppHarness.settle();
    }

    /** J47: in edit mode the second account is picked and saved; the server's default follows and edit mode ends. */
    @Test
    public void j47_setDefaultAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity accounts = openManageAccounts(app);
            speedDialItem(accounts, 1);
            // On entering edit mode, the radio of the current default, row 1, starts out checked.
            assertTrue(((RadioButton) row(accounts, 1).findViewById(R.id.defaultAccountRadio)).isChecked());
            row(accounts, 2).performClick();
            AppHarness.settle();
            assertTrue(((RadioButton) row(accounts, 2).findViewById(R.id.defaultAccountRadio)).isChecked());
            FabSpeedDial dial = accounts.findViewById(R.id.manageElectricAccountSpeedDial);
            // In edit mode, tapping the main button again saves the pick; it does not open the
            // menu.
            dial.getMainFab().performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/defaultaccount"));
            // The user is fetched again after the default changes, so the list reflects the
            // server's new default.
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user"));
            // The header row showing the manage-accounts title again means edit mode ended.
            assertTrue(AppHarness.texts(row(accounts, 0)).contains(accounts.getString(R.string.manage_accounts)));
            // Edit mode is entered once more only to read the radios, which now reflect the
            // default the server returned.
            speedDialItem(accounts, 1);
            assertFalse(((RadioButton) row(accounts, 1).findViewById(R.id.defaultAccountRadio)).isChecked());
            assertTrue(((RadioButton) row(accounts, 2).findViewById(R.id.defaultAccountRadio)).isChecked());
        }
    }

    /** Manage accounts › speed dial › Add, on the find-by-account-number tab. */
    private static Activity findByNumber(AppHarness app, Activity accounts) {
        speedDialItem(accounts, 0);
        Activity add = app.afterAction(accounts);
        assertEquals(AddElectricAccountActivityQtn.class, add.getClass());
        ((ViewPager) add.findViewById(R.id.findAccountViewPager)).setCurrentItem(2);
        AppHarness.settle();
        return add;
    }

    /** J46: an account number too short keeps Find off and, on the keyboard's Go, the field shows its error. */
    @Test
    public void j46_shortAccountNumberKeepsFindOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity add = findByNumber(app, openManageAccounts(app));
            TextInputLayout number = add.findViewById(R.id.find_account_by_account_number_text_view);
            // Seven digits, while the account found in j46_addElectricAccount is entered with
            // eleven.
            number.getEditText().setText("0710000");
            assertFalse(add.findViewById(R.id.btn_continue_find_account_by_account_number).isEnabled());
            // The keyboard's Go action is simulated directly on the EditText.
            number.getEditText().onEditorAction(EditorInfo.IME_ACTION_GO);
            AppHarness.settle();
            assertNotNull(number.getError());
            // The error must come from the form alone, with no account lookup sent to the server.
            assertFalse(app.server.requests.contains("GET /rest/customer/v2/account"));
        }
    }

    /**
     * J46: Add electric account finds the unlinked account by number, confirms access with the SSN's
     * last four, links it on the server (each request sent once) and, after the refresh, the accounts list
     * shows it with the others.
     */
    @Test
    public void j46_addElectricAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // The steps are written out here instead of calling openManageAccounts so the drawer
            // activity stays at hand for reopening the list at the end.
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            AppHarness.openDrawerItem(drawer, R.id.nav_profile);
            Activity add = findByNumber(app, manageAccountsFrom(app, drawer));
            ((TextInputLayout) add.findViewById(R.id.find_account_by_account_number_text_view))
                    .getEditText().setText("07100000066");
            add.findViewById(R.id.btn_continue_find_account_by_account_number).performClick();
            AppHarness.settle();
            ((ViewGroup) add.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            ((EditText) add.findViewById(R.id.ssn_id)).setText("7755");
            add.findViewById(R.id.button_continue_authentication_android).performClick();
            AppHarness.settle();
            // Exactly one access check and one link request are allowed, so a double submission
            // fails these counts.
            assertEquals(1, Collections.frequency(app.server.requests, "GET /rest/customer/v2/account/access"));
            assertEquals(1, Collections.frequency(app.server.requests, "POST /rest/customer/v2/user/account"));
            add.findViewById(R.id.btnRefreshConfirmation).performClick();
            AppHarness.settle();
            // The refresh on the confirmation screen closes the add activity.
            assertTrue(add.isFinishing());
            // The reopened list must show the new account's address next to an existing one.
            String screen = AppHarness.texts(manageAccountsFrom(app, drawer));
            assertTrue(screen, screen.contains("52 CINDER HILL RD"));
            assertTrue(screen, screen.contains("77 QUARRY RIDGE RD, GROVE CITY"));
        }
    }
}
