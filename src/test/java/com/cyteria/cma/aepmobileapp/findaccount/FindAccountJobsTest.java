package com.cyteria.cma.aepmobileapp.findaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityQtn;
import com.cyteria.cma.aepmobileapp.registration.RegistrationActivityQtn;
import com.cyteria.cma.aepmobileapp.registration.RegistrationJobsTest;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The find-account steps, reached through registration (the seed's unregistered account 07100000066). */
@RunWith(AppTestRunner.class)
public class FindAccountJobsTest {

    private static final String MASKED_ADDRESS = "5* CINDER HILL RD";

    /** J17: a phone number finds the account on it; the results list its masked address. */
    @Test
    public void j17_findByPhoneListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = RegistrationJobsTest.toFindAccount(app);
            searchByPhone(reg, "(614) 555-0104");
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/account"));
            assertEquals(MASKED_ADDRESS, firstResult(reg));
        }
    }

    /** J18: typed address text brings suggestions from address verification; the picked one finds the account. */
    @Test
    public void j18_findByServiceAddressListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = RegistrationJobsTest.toFindAccount(app);
            ((EditText) reg.findViewById(R.id.address_search_text_field)).setText("52 cinder");
            AppHarness.settle();
            RecyclerView list = reg.findViewById(R.id.find_by_address_recycler_view);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            assertEquals(1, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            reg.findViewById(R.id.find_by_address_continue).performClick();
            AppHarness.settle();
            assertEquals(MASKED_ADDRESS, firstResult(reg));
        }
    }

    /** J19: an unknown account number is told it found nothing; the right one finds the account. */
    @Test
    public void j19_findByAccountNumberListsTheAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = RegistrationJobsTest.toFindAccount(app);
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
            app.launch();
            ActivityController<RegistrationActivityQtn> registration = Robolectric.buildActivity(
                    RegistrationActivityQtn.class, new Intent(app.context, RegistrationActivityQtn.class)).setup();
            Activity reg = RegistrationJobsTest.enterEmail(app, registration.get());
            ((ViewPager) reg.findViewById(R.id.findAccountViewPager)).setCurrentItem(1);
            AppHarness.settle();
            reg.findViewById(R.id.barcode_btn).performClick();
            AppHarness.settle();
            Intent scan = shadowOf(reg).getNextStartedActivityForResult().intent;
            assertEquals(UnauthenticatedBarcodeScannerActivityQtn.class.getName(), scan.getComponent().getClassName());
            registration.pause();

            ActivityController<UnauthenticatedBarcodeScannerActivityQtn> scanner =
                    Robolectric.buildActivity(UnauthenticatedBarcodeScannerActivityQtn.class, scan).setup();
            scanner.get().findViewById(R.id.barcode_scanner_manual_entry_button).performClick();
            EditText manual = scanner.get().findViewById(R.id.barcode_scanner_manual_entry);
            manual.setText("100200306");
            manual.onEditorAction(EditorInfo.IME_ACTION_DONE);
            assertTrue(scanner.get().isFinishing());

            shadowOf(reg).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
            registration.resume();
            AppHarness.settle();
            assertEquals(MASKED_ADDRESS, firstResult(reg));
            scanner.destroy();
            registration.pause().stop().destroy();
        }
    }

    /** J21: picking the found account opens the identity check the account allows (SSN here). */
    @Test
    public void j21_pickingAccountOpensIdentityCheck() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = RegistrationJobsTest.toFindAccount(app);
            searchByPhone(reg, "6145550104");
            ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            assertNotNull(reg.findViewById(R.id.ssn_id));
        }
    }

    /** J22: the right SSN last four confirms access and moves on to creating the user id. */
    @Test
    public void j22_rightSsnConfirmsAccess() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app);
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("7755");
            reg.findViewById(R.id.button_continue_authentication_android).performClick();
            AppHarness.settle();
            assertNotNull(reg.findViewById(R.id.createUserIdLayout));
        }
    }

    /** J22: a wrong SSN is refused by the server and shows the confirm-access-failed dialog. */
    @Test
    public void j22_wrongSsnShowsFailedDialog() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toIdentityCheck(app);
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("1234");
            reg.findViewById(R.id.button_continue_authentication_android).performClick();
            AppHarness.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(AppHarness.texts(dialog.getWindow().getDecorView())
                    .contains(reg.getString(R.string.confirm_access_failed_dialog_title)));
            assertNotNull(reg.findViewById(R.id.ssn_id));
        }
    }

    private static Activity toIdentityCheck(AppHarness app) {
        Activity reg = RegistrationJobsTest.toFindAccount(app);
        searchByPhone(reg, "6145550104");
        ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
        AppHarness.settle();
        return reg;
    }

    private static void searchByPhone(Activity reg, String phone) {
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
