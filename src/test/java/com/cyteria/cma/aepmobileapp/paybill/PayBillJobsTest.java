package com.cyteria.cma.aepmobileapp.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class PayBillJobsTest {

    /** From the dashboard's Make a payment button to the payment options of the seed user's account. */
    static Activity payBill(AppHarness app) {
        Activity home = app.logIn("mquintrell", "Sunrise#2024");
        home.findViewById(R.id.make_payment_button).performClick();
        return app.afterAction(home);
    }

    /** The second account (code 4321; on autopay, one payment scheduled): switched to in the drawer; its Make a payment tapped. */
    static Activity payOtherAccount(AppHarness app) {
        return payOtherAccount(app, app.logIn("mquintrell", "Sunrise#2024"));
    }

    /** The same from a dashboard already shown. */
    static Activity payOtherAccount(AppHarness app, Activity summary) {
        Activity home = AccountJobsTest.enterSecurityCode(app, AccountJobsTest.switchToOtherAccount(app, summary), "4321");
        home.findViewById(R.id.make_payment_button).performClick();
        AppHarness.settle();
        return home;
    }

    /** The scheduled-payment alert's edit choice: the edit screen, filled with the scheduled payment. */
    static Activity editScheduledPayment(AppHarness app) {
        Activity home = payOtherAccount(app);
        ShadowDialog.getLatestDialog().findViewById(R.id.auto_pay_prompt_confirm).performClick();
        return app.afterAction(home);
    }

    /** Own seed data: the account's past due carries no disconnect notice, so the dashboard shows it in the past-due row. */
    private static void withoutDisconnectNotice(AppHarness app, String accountNumber) throws Exception {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Field accounts = store.getType().getDeclaredField("accounts");
        accounts.setAccessible(true);
        for (Object account : (List<?>) accounts.get(store.get(app.server))) {
            Field number = account.getClass().getDeclaredField("accountNumber"), notice = account.getClass().getDeclaredField("disconnectDays");
            number.setAccessible(true);
            notice.setAccessible(true);
            if (accountNumber.equals(number.get(account))) notice.set(account, null);
        }
    }

    /**
     * J33: pay with the bank account (paperless first), amount entered, review, submit, confirmation;
     * back on the dashboard the amount due is the balance less the payment, taken off once.
     */
    @Test
    public void j33_payFromBankAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            double balance = AccountJobsTest.server(app, "user/account/07100000011").get("balanceAmount").getAsDouble();
            pay.findViewById(R.id.paybill_select_button).performClick();
            AppHarness.settle();
            pay.findViewById(R.id.btn_positive).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("POST /cxi/v1/user/account/ebill/enroll/0710000001"));
            ((EditText) pay.findViewById(R.id.free_ach_payment_details_payMy_textView)).setText("$50.00");
            pay.findViewById(R.id.free_ach_payment_details_continueButton).performClick();
            AppHarness.settle();
            String review = AppHarness.texts(pay);
            assertTrue(review, review.contains("$50.00") && review.contains("****6789"));
            pay.findViewById(R.id.paymentButton).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("POST /cxi/v1/user/account/payment/0710000001"));
            assertNotNull(pay.findViewById(R.id.paybill_confirmation_message));
            pay.findViewById(R.id.done_button).performClick();
            Activity home = app.afterAction(pay);
            String due = ((TextView) home.findViewById(R.id.amount_due_container)).getText().toString();
            assertTrue(due, due.contains(String.format("%,.2f", balance - 50)));
            // nothing was past due: the payment leaves no bare negative past due under the amount
            String screen = AppHarness.texts(home);
            assertFalse(screen, screen.contains("-50.00"));
            // billing details say a payment is on its way
            AppHarness.tap(home.findViewById(R.id.billing_details_banner_retry));
            TextView summary = app.afterAction(home).findViewById(R.id.billing_summary_message);
            assertEquals("Your payment is pending.", summary.getText().toString());
        }
    }

    /** J33 on a phone set to German: the amount typed stays $50.00 through review, in US separators. */
    @Test
    public void j33_amountKeptUnderOtherLocale() throws Exception {
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            pay.findViewById(R.id.paybill_select_button).performClick();
            AppHarness.settle();
            pay.findViewById(R.id.btn_positive).performClick();
            AppHarness.settle();
            ((EditText) pay.findViewById(R.id.free_ach_payment_details_payMy_textView)).setText("$50.00");
            pay.findViewById(R.id.free_ach_payment_details_continueButton).performClick();
            AppHarness.settle();
            String review = AppHarness.texts(pay);
            assertTrue(review, review.contains("$50.00"));
        } finally {
            Locale.setDefault(device);
        }
    }

    /** J33 on the past-due account: after a payment its past-due row shows the amount, and the figure coming down from it on a line of its own. */
    @Test
    public void j33_pastDueAccountPays() throws Exception {
        try (AppHarness app = new AppHarness()) {
            withoutDisconnectNotice(app, "07100000022");
            Activity home = payOtherAccount(app);
            ShadowDialog.getLatestDialog().findViewById(R.id.auto_pay_prompt_cancel).performClick();
            Activity pay = app.afterAction(home);
            pay.findViewById(R.id.paybill_select_button).performClick();
            AppHarness.settle();
            ((EditText) pay.findViewById(R.id.free_ach_payment_details_payMy_textView)).setText("$20.00");
            pay.findViewById(R.id.free_ach_payment_details_continueButton).performClick();
            AppHarness.settle();
            pay.findViewById(R.id.paymentButton).performClick();
            AppHarness.settle();
            pay.findViewById(R.id.done_button).performClick();
            Activity after = app.afterAction(pay);
            TextView amount = after.findViewById(R.id.past_due_amount), figure = after.findViewById(R.id.past_due_container);
            String row = AppHarness.texts(after.findViewById(R.id.past_due_check));
            assertTrue(row, AppHarness.inWindow(amount) && AppHarness.inWindow(figure) && amount.getText().toString().endsWith(figure.getText().toString()));
            int[] amountAt = new int[2], figureAt = new int[2];
            amount.getLocationInWindow(amountAt);
            figure.getLocationInWindow(figureAt);
            assertTrue(row, figureAt[1] >= amountAt[1] + amount.getHeight());
        }
    }

    /** J35: the card option leaves the app for the card payment site. */
    @Test
    public void j35_payByCardOpensWeb() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            pay.findViewById(R.id.paperless_pay_bill).performClick();
            AppHarness.settle();
            Intent web = app.nextStarted(pay);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertNotNull(web.getData());
        }
    }

    /** J36: other ways to pay: the phone row dials the pay line; in person opens the locations page; the mailing address shows. */
    @Test
    public void j36_otherWaysToPay() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            AppHarness.tap(pay.findViewById(R.id.clickablePhoneNumber));
            AppHarness.settle();
            Intent dial = app.nextStarted(pay);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            AppHarness.tap(pay.findViewById(R.id.pay_in_person_button));
            AppHarness.settle();
            Intent web = app.nextStarted(pay);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertTrue(AppHarness.inWindow(AppHarness.withText(pay.getWindow().getDecorView(), pay.getString(R.string.pay_by_mail_address))));
        }
    }

    /** J37: Pay automatically › its customer service line dials the number shown; enroll hands off to the autopay enrollment site. */
    @Test
    public void j37_enrollInAutopayOpensWeb() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            TextView phone = pay.findViewById(R.id.paper_bill);
            AppHarness.tap(phone);
            Intent dial = app.nextStarted(pay);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + phone.getText(), dial.getDataString());
            pay.findViewById(R.id.paperless_auto_withdrawal_submit_button).performClick();
            AppHarness.settle();
            assertEquals(Intent.ACTION_VIEW, app.nextStarted(pay).getAction());
        }
    }

    /** J34: the scheduled payment's amount changed on the edit screen; the dashboard shows the new amount. */
    @Test
    public void j34_editScheduledPayment() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity edit = editScheduledPayment(app);
            assertTrue(AppHarness.texts(edit).contains("$30.00"));
            edit.findViewById(R.id.free_ach_payment_details_payDate_textView).performClick();
            AppHarness.settle();
            View dateDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String words = AppHarness.texts(dateDialog);
            assertTrue(words, words.contains("on AutoPay") && !words.contains("bank account on file"));
            dateDialog.findViewById(R.id.informational_modal_negative_button).performClick();
            ((EditText) edit.findViewById(R.id.free_ach_payment_details_payMy_textView)).setText("$25.00");
            edit.findViewById(R.id.free_ach_payment_details_continueButton).performClick();
            AppHarness.settle();
            edit.findViewById(R.id.paymentButton).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("PUT /cxi/v1/user/account/payment/0710000002"));
            assertTrue(AppHarness.texts(edit).contains(edit.getString(R.string.paybill_edit_scheduled_payment_message)));
            edit.findViewById(R.id.done_button).performClick();
            String home = AppHarness.texts(app.afterAction(edit));
            assertTrue(home, home.contains("$25.00") && !home.contains("$30.00"));
        }
    }

    /** J34: Delete payment, confirmed, cancels it on the server; the dashboard has no scheduled payment left. */
    @Test
    public void j34_cancelScheduledPayment() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity edit = editScheduledPayment(app);
            edit.findViewById(R.id.edit_payment_deletePaymentButton).performClick();
            AppHarness.settle();
            AppHarness.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.yes)).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("DELETE /cxi/v1/user/account/payment/0710000002"));
            assertTrue(AppHarness.texts(edit).contains(edit.getString(R.string.paybill_cancel_scheduled_payment_message)));
            edit.findViewById(R.id.done_button).performClick();
            String home = AppHarness.texts(app.afterAction(edit));
            assertFalse(home, home.contains("$30.00"));
        }
    }

    /** User mistake: an amount above the limit keeps Continue off; a fitting one turns it on again. */
    @Test
    public void tooLargeAmountKeepsContinueOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity edit = editScheduledPayment(app);
            EditText amount = edit.findViewById(R.id.free_ach_payment_details_payMy_textView);
            View next = edit.findViewById(R.id.free_ach_payment_details_continueButton);
            amount.setText("$1,500.00");
            assertFalse(next.isEnabled());
            amount.setText("$150.00");
            assertTrue(next.isEnabled());
        }
    }

    /**
     * J38: on autopay, Pay bill offers managing it (past the scheduled-payment alert), which hands off
     * to the autopay site; the first account's Pay bill, opened before the switch, lends it no rules.
     */
    @Test
    public void j38_manageAutopayOpensWeb() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.back(payBill(app));
            assertTrue(AppHarness.texts(summary), AppHarness.inWindow(summary.findViewById(R.id.make_payment_button)));
            Activity home = payOtherAccount(app, summary);
            ShadowDialog.getLatestDialog().findViewById(R.id.auto_pay_prompt_cancel).performClick();
            Activity pay = app.afterAction(home);
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/paymentrules/0710000002"));
            AppHarness.tap(pay.findViewById(R.id.paperless_auto_withdrawal_manage_button));
            AppHarness.settle();
            assertEquals(Intent.ACTION_VIEW, app.nextStarted(pay).getAction());
        }
    }
}
