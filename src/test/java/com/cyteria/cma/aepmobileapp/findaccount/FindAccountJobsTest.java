package com.cyteria.cma.aepmobileapp.findaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityQtn;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ElectricAccountsJobsTest;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The find-account steps, reached as the app reaches them (the seed's unlinked account 07100000066):
 * reporting an outage while logged out, and adding an electric account, whose found account asks
 * for the identity check.
 */
@RunWith(AppTestRunner.class)
public class FindAccountJobsTest {

    private static final String MASKED_ADDRESS = "5* CINDER HILL RD";

    /** J17: a phone number finds the account on it; the results list its masked address. */
    @Test
    public void j17_findByPhoneListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toFindAccount(app);
            searchByPhone(reg, "(614) 555-0104");
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/account"));
            assertEquals(MASKED_ADDRESS, firstResult(reg));
        }
    }

    /**
     * J18: typed address text brings suggestions from address verification; the picked one finds the
     * account. Start over takes Continue away until an address is picked again.
     */
    @Test
    public void j18_findByServiceAddressListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toFindAccount(app);
            pickAddress(reg);
            TextView restart = reg.findViewById(R.id.restart_find_by_address);
            assertTrue(AppHarness.inWindow(restart));
            ((Spannable) restart.getText()).getSpans(0, restart.length(), ClickableSpan.class)[0].onClick(restart);
            AppHarness.settle();
            assertFalse(reg.findViewById(R.id.find_by_address_continue).isShown());
            pickAddress(reg);
            AppHarness.tap(reg.findViewById(R.id.find_by_address_continue));
            AppHarness.settle();
            assertEquals(MASKED_ADDRESS, firstResult(reg));
        }
    }

    private static void pickAddress(Activity reg) {
        ((EditText) reg.findViewById(R.id.address_search_text_field)).setText("52 cinder");
        AppHarness.settle();
        RecyclerView list = reg.findViewById(R.id.find_by_address_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.settle();
    }

    /** J19: an unknown account number is told it found nothing; the right one finds the account. */
    @Test
    public void j19_findByAccountNumberListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toFindAccount(app);
            ((ViewPager) reg.findViewById(R.id.findAccountViewPager)).setCurrentItem(2);
            AppHarness.settle();
            EditText number = ((TextInputLayout) reg.findViewById(R.id.find_account_by_account_number_text_view)).getEditText();
            number.setText("07199999999");
            reg.findViewById(R.id.btn_continue_find_account_by_account_number).performClick();
            AppHarness.settle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String words = AppHarness.texts(dialog);
            assertTrue(words, words.contains("No Account Found") && !words.contains("Payment Options"));
            dialog.findViewById(R.id.informational_modal_negative_button).performClick();
            number.setText("07100000066");
            reg.findViewById(R.id.btn_continue_find_account_by_account_number).performClick();
            AppHarness.settle();
            assertEquals(MASKED_ADDRESS, firstResult(reg));
        }
    }

    /**
     * J20: the scan link opens the scanner; the meter number typed there (no camera here) comes
     * back to the search, which finds the account.
     */
    @Test
    public void j20_meterNumberTypedInScannerFindsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            shadowOf((Application) app.context).grantPermissions(Manifest.permission.CAMERA);
            Activity login = app.launch();
            login.findViewById(R.id.login_outages_button).performClick();
            AppHarness.settle();
            ActivityController<OutagesLoggedOutActivityQtn> outages = Robolectric.buildActivity(
                    OutagesLoggedOutActivityQtn.class, app.nextStarted(login)).setup();
            Activity reg = reportOutage(outages.get());
            ((ViewPager) reg.findViewById(R.id.findAccountViewPager)).setCurrentItem(1);
            AppHarness.settle();
            reg.findViewById(R.id.barcode_btn).performClick();
            AppHarness.settle();
            Intent scan = shadowOf(reg).getNextStartedActivityForResult().intent;
            assertEquals(UnauthenticatedBarcodeScannerActivityQtn.class.getName(), scan.getComponent().getClassName());
            outages.pause();

            ActivityController<UnauthenticatedBarcodeScannerActivityQtn> scanner =
                    Robolectric.buildActivity(UnauthenticatedBarcodeScannerActivityQtn.class, scan).setup();
            scanner.get().findViewById(R.id.barcode_scanner_manual_entry_button).performClick();
            EditText manual = scanner.get().findViewById(R.id.barcode_scanner_manual_entry);
            manual.setText("100200306");
            manual.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(scanner.get().isFinishing());

            shadowOf(reg).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
            outages.resume();
            AppHarness.settle();
            assertEquals(MASKED_ADDRESS, firstResult(reg));
            scanner.destroy();
            outages.pause().stop().destroy();
        }
    }

    /** J21: picking the found account (to add it) opens the identity check the account allows (SSN here). */
    @Test
    public void j21_pickingAccountOpensIdentityCheck() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toAddAccount(app);
            searchByPhone(reg, "6145550104");
            ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            assertNotNull(reg.findViewById(R.id.ssn_id));
        }
    }

    /** J22: the right SSN last four confirms access and the account is added to the user's. */
    @Test
    public void j22_rightSsnConfirmsAccess() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app);
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("7755");
            tapContinue(reg);
            assertAccountAdded(app, reg);
        }
    }

    /** J22: a wrong SSN is refused by the server and shows the confirm-access-failed dialog. */
    @Test
    public void j22_wrongSsnShowsFailedDialog() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app);
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("1234");
            tapContinue(reg);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(AppHarness.texts(dialog.getWindow().getDecorView())
                    .contains(reg.getString(R.string.confirm_access_failed_dialog_title)));
            assertNotNull(reg.findViewById(R.id.ssn_id));
        }
    }

    /** J22: an account with no SSN on file is checked by date of birth (or, another way, its last bill); the right date adds the account. */
    @Test
    public void j22_dateOfBirthConfirmsAccess() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app, "6145550106");
            ((EditText) reg.findViewById(R.id.edittext_confirm_access_date_of_birth)).setText("11/02/1988");
            // Verify another way: the last-bill form, which names what it stands in for; its own link goes back
            AppHarness.tap(reg.findViewById(R.id.button_confirm_access_last_bill_amount));
            AppHarness.settle();
            assertEquals("CAN'T USE YOUR DATE OF BIRTH?", ((TextView) reg.findViewById(R.id.verify_your_identity)).getText().toString());
            AppHarness.tap(reg.findViewById(R.id.button_confirm_access_last_bill_amount));
            AppHarness.settle();
            tapContinue(reg);
            assertAccountAdded(app, reg);
        }
    }

    /** J22: an account checked by driver's licence needs a state picked; the right licence adds the account. */
    @Test
    public void j22_driversLicenceConfirmsAccess() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app, "6145550107");
            ((EditText) reg.findViewById(R.id.edittext_confirm_access_driver_license)).setText("TP430088");
            AppHarness.settle();
            assertFalse(reg.findViewById(R.id.button_continue_authentication_android).isEnabled());
            Spinner states = ((ValidatingSpinner) reg.findViewById(R.id.select_drivers_license_state)).getSpinner();
            for (int i = 0; i < states.getCount(); i++) {
                if ("OH".equals(states.getItemAtPosition(i).toString())) states.setSelection(i);
            }
            tapContinue(reg);
            assertAccountAdded(app, reg);
        }
    }

    private static void tapContinue(Activity reg) {
        AppHarness.settle();
        AppHarness.tap(reg.findViewById(R.id.button_continue_authentication_android));
        AppHarness.settle();
    }

    private static void assertAccountAdded(AppHarness app, Activity reg) {
        assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/account"));
        assertNotNull(reg.findViewById(R.id.btnRefreshConfirmation));
    }

    /** From the launch, without signing in: Report an outage › Outage, which first finds the account. */
    private static Activity toFindAccount(AppHarness app) {
        Activity login = app.launch();
        login.findViewById(R.id.login_outages_button).performClick();
        return reportOutage(app.afterAction(login));
    }

    private static Activity reportOutage(Activity outages) {
        outages.findViewById(R.id.outageContainer).performClick();
        AppHarness.settle();
        return outages;
    }

    /** Signed in: Profile › Manage electric accounts › Add (the speed dial's first item). */
    private static Activity toAddAccount(AppHarness app) {
        Activity accounts = ElectricAccountsJobsTest.openManageAccounts(app);
        ElectricAccountsJobsTest.speedDialItem(accounts, 0);
        return app.afterAction(accounts);
    }

    private static Activity toIdentityCheck(AppHarness app) {
        return toIdentityCheck(app, "6145550104");
    }

    private static Activity toIdentityCheck(AppHarness app, String phone) {
        Activity reg = toAddAccount(app);
        searchByPhone(reg, phone);
        ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
        AppHarness.settle();
        return reg;
    }

    /** On the find-account tabs: the phone tab, a number, Continue. */
    public static void searchByPhone(Activity reg, String phone) {
        ((ViewPager) reg.findViewById(R.id.findAccountViewPager)).setCurrentItem(1);
        AppHarness.settle();
        ((TextInputLayout) reg.findViewById(R.id.phone_input)).getEditText().setText(phone);
        reg.findViewById(R.id.continue_btn).performClick();
        AppHarness.settle();
    }

    private static String firstResult(Activity reg) {
        ViewGroup rows = reg.findViewById(R.id.fragment_account_layout);
        return AppHarness.texts(rows.getChildAt(0)).trim();
    }
}
