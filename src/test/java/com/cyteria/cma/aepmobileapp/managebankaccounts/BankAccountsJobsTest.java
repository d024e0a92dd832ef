/*
 * Covers listing, adding, validating, editing and deleting saved bank accounts for the seed user.
 * manageBankAccounts logs in, opens Profile from the drawer and taps Manage bank accounts. After
 * that, the list, the add form, the edit screen and the done screens all stay within the returned
 * activity, which the tests keep reading through AppHarness.texts and findViewById. Results are
 * checked on screen, in dialogs fetched with ShadowDialog.getLatestDialog, and in the stub
 * server's request log. manageBankAccounts, openFirstAccount and type are package-visible helpers;
 * fillNewSavingsAccount is private to this class.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class BankAccountsJobsTest {

    /** Settings › Manage bank accounts for the seed user. */
    static Activity manageBankAccounts(AppHarness app) {
        // Signs in with the seed user's credentials; the returned home activity hosts the drawer.
        Activity home = app.logIn("mquintrell", "Sunrise#2024");
        AppHarness.openDrawerItem(home, R.id.nav_profile);
        home.findViewById(R.id.manage_bank_accounts_button).performClick();
        return app.afterAction(home);
    }

    /** The first saved account's row opens its edit screen. */
    static void openFirstAccount(Activity banks) {
        ListView list = banks.findViewById(R.id.payment_account_list);
        // Position 1, not 0, is the first saved account. getChildAt counts the children currently
        // shown, so it matches adapter position 1 only while the list is scrolled to the top.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        AppHarness.settle();
    }

    /**
     * The id must name a TextInputLayout that wraps an EditText; otherwise the cast or the
     * getEditText call fails.
     */
    static void type(Activity a, int layoutId, String text) {
        ((TextInputLayout) a.findViewById(layoutId)).getEditText().setText(text);
    }

    /** J41: the saved bank account from the server is listed. */
    @Test
    public void j41_viewSavedBankAccounts() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity banks = manageBankAccounts(app);
            String screen = AppHarness.texts(banks);
            // The failure message carries the whole screen text. The masked number and the
            // description must both come from the server's saved account.
            assertTrue(screen, screen.contains("****6789") && screen.contains("Everyday checking"));
            // The list load is proved by the payment-rules request for the seed user's account
            // number.
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/paymentrules/0710000001"));
        }
    }

    /** Manage bank accounts › Add, the form filled in for a savings account with this routing number. */
    private static Activity fillNewSavingsAccount(AppHarness app, String routingNumber) {
        Activity banks = manageBankAccounts(app);
        banks.findViewById(R.id.add_account_button).performClick();
        AppHarness.settle();
        // Savings is picked before the fields are filled. j42_addBankAccount later expects
        // "Savings" on the saved account.
        banks.findViewById(R.id.saving_selected).performClick();
        type(banks, R.id.name_on_account_layout, "Marla Quintrell");
        type(banks, R.id.routing_number_layout, routingNumber);
        type(banks, R.id.account_number_layout, "55501234");
        type(banks, R.id.account_description_layout, "Rainy day");
        return banks;
    }

    /** J42: a new account entered in the form is saved on the server and listed beside the old one. */
    @Test
    public void j42_addBankAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity banks = fillNewSavingsAccount(app, "044000037");
            banks.findViewById(R.id.add_button_destination).performClick();
            AppHarness.settle();
            String done = AppHarness.texts(banks);
            // The done screen must show the submitted message and must not contain the lowercase
            // word "delete". contains is case sensitive, so a capitalised "Delete" would not trip
            // this check.
            assertTrue(done, done.contains(banks.getString(R.string.bapSubmittedMessage)) && !done.contains("delete"));
            // The done screen's button has the id button_delete; tapping it brings back the list.
            banks.findViewById(R.id.button_delete).performClick();
            AppHarness.settle();
            String list = AppHarness.texts(banks);
            // ****1234 is the last four digits of the 55501234 typed by fillNewSavingsAccount. It
            // must appear next to the existing ****6789.
            assertTrue(list, list.contains("****1234") && list.contains("Rainy day") && list.contains("****6789"));
            ListView rows = banks.findViewById(R.id.payment_account_list);
            // Position 2 assumes row 0 is not an account, row 1 is the older account and the new
            // one is placed after it.
            rows.performItemClick(rows.getChildAt(2), 2, rows.getItemIdAtPosition(2));
            AppHarness.settle();
            String saved = AppHarness.texts(banks);
            // The saved type must be the one picked on the form, Savings, and not Money Market.
            assertTrue(saved, saved.contains("Savings") && !saved.contains("Money Market"));
        }
    }

    /** J42: a routing number that fails its checksum is caught on the form: the add button stays off. */
    @Test
    public void j42_badRoutingNumberIsCaughtOnForm() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // The two routing numbers differ only in the last digit. Under the standard 3-7-1
            // weighting, 044000037 sums to 0·3+4·7+4·1+0·3+0·7+0·1+0·3+3·7+7·1 = 60, which passes
            // mod 10, and 044000038 sums to 61, which fails.
            Activity banks = fillNewSavingsAccount(app, "044000038");
            AppHarness.settle();
            assertFalse(banks.findViewById(R.id.add_button_destination).isEnabled());
            // The form stays in place, so typing the valid number into it must turn the button on
            // without reopening the form.
            type(banks, R.id.routing_number_layout, "044000037");
            AppHarness.settle();
            assertTrue(banks.findViewById(R.id.add_button_destination).isEnabled());
        }
    }

    /** J42: a nickname over 16 characters is caught on the form with that reason, not as an empty name. */
    @Test
    public void j42_longNicknameIsCaughtWithItsReason() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity banks = fillNewSavingsAccount(app, "044000037");
            TextInputLayout nickname = banks.findViewById(R.id.account_description_layout);
            // Focus is given to the nickname before typing and moved to the name field afterwards,
            // so a check that runs when the nickname loses focus also gets its chance.
            nickname.getEditText().requestFocus();
            // "Rainy day savings" is 17 characters, one over the limit the test names.
            type(banks, R.id.account_description_layout, "Rainy day savings");
            ((TextInputLayout) banks.findViewById(R.id.name_on_account_layout)).getEditText().requestFocus();
            AppHarness.settle();
            assertFalse(banks.findViewById(R.id.add_button_destination).isEnabled());
            // String.valueOf turns a missing error into "null", so the failure is a readable
            // mismatch and not a NullPointerException.
            assertEquals(banks.getString(R.string.card_account_name_too_long), String.valueOf(nickname.getError()));
        }
    }

    /** J43: turning the default switch off sends the update for that account. */
    @Test
    public void j43_editBankAccountDefault() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity banks = manageBankAccounts(app);
            openFirstAccount(banks);
            ((SwitchCompat) banks.findViewById(R.id.defaultSwitch)).setChecked(false);
            AppHarness.settle();
            // [^/]+ accepts any one path segment before the account id, so the test does not pin
            // that segment's value.
            assertTrue(app.server.requests.stream().anyMatch(r -> r.matches("PUT /cxi/v1/user/account/paymentaccount/[^/]+/PA100001")));
        }
    }

    /** J44: the account's menu leads to the delete step; the account is deleted on the server and leaves the list. */
    @Test
    public void j44_deleteBankAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity banks = manageBankAccounts(app);
            openFirstAccount(banks);
            // The account's menu is opened by tapping the name-on-account container.
            banks.findViewById(R.id.nameOnAccountContainer).performClick();
            AppHarness.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String words = AppHarness.texts(dialog.getWindow().getDecorView());
            assertTrue(words, words.contains("Do you want to delete this bank account") && !words.contains("Open"));
            // The confirm button is found by the text of R.string.open inside the dialog's decor
            // view.
            AppHarness.withText(dialog.getWindow().getDecorView(), banks.getString(R.string.open)).performClick();
            AppHarness.settle();
            // The success message shows on the activity itself, not in a dialog.
            assertTrue(AppHarness.texts(banks).contains(banks.getString(R.string.bapDeleteSuccessMessage)));
            banks.findViewById(R.id.button_delete).performClick();
            AppHarness.settle();
            String list = AppHarness.texts(banks);
            // After returning to the list, the deleted account's masked number must be gone.
            assertTrue(list, !list.contains("****6789"));
            assertTrue(app.server.requests.stream().anyMatch(r -> r.startsWith("DELETE /cxi/v1/user/account/paymentaccount/")));
        }
    }

    /** J44: the server refuses to delete the account that pays the autopay plan; the user is told so and it stays. */
    @Test
    public void j44_deleteRefusedForAccountInUse() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity home = app.logIn("mquintrell", "Sunrise#2024");
            // Switches to the other account, which asks for a security code, and enters it. That
            // account's first bank account is the one whose deletion the server refuses.
            home = AccountJobsTest.enterSecurityCode(app, AccountJobsTest.switchToOtherAccount(app, home), "4321");
            AppHarness.openDrawerItem(home, R.id.nav_profile);
            home.findViewById(R.id.manage_bank_accounts_button).performClick();
            Activity banks = app.afterAction(home);
            openFirstAccount(banks);
            banks.findViewById(R.id.nameOnAccountContainer).performClick();
            AppHarness.settle();
            Dialog menu = ShadowDialog.getLatestDialog();
            AppHarness.withText(menu.getWindow().getDecorView(), banks.getString(R.string.open)).performClick();
            AppHarness.settle();
            Dialog refusal = ShadowDialog.getLatestDialog();
            // A different dialog object, still showing, proves that a new refusal dialog appeared
            // rather than the menu simply remaining the latest one.
            assertTrue(refusal != menu && refusal.isShowing());
            String told = AppHarness.texts(refusal.getWindow().getDecorView());
            assertTrue(told, told.contains(banks.getString(R.string.delete_bank_account_not_allowed_notification_message)));
            // No progress text means no delete is presented as under way.
            assertFalse(AppHarness.texts(banks).contains(banks.getString(R.string.delete_bank_account_progress)));
            // The account is still listed under its masked number.
            assertTrue(AppHarness.texts(banks).contains("****4321"));
        }
    }
}
