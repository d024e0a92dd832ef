package com.cyteria.cma.aepmobileapp.paybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PayBillJobsTest {

    /** From the dashboard's Make a payment button to the payment options of the seed user's account. */
    static Activity payBill(AppHarness app) {
        Activity home = app.logIn("mquintrell", "Sunrise#2024");
        home.findViewById(R.id.make_payment_button).performClick();
        return app.afterAction(home);
    }

    /** J33: pay with the bank account (paperless first), amount entered, review, submit, confirmation. */
    @Test
    public void j33_payFromBankAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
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

    /** J36: other ways to pay: the phone row dials the pay line; in person opens the locations page. */
    @Test
    public void j36_otherWaysToPay() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            pay.findViewById(R.id.clickablePhoneNumber).performClick();
            AppHarness.settle();
            Intent dial = app.nextStarted(pay);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            pay.findViewById(R.id.pay_in_person_button).performClick();
            AppHarness.settle();
            Intent web = app.nextStarted(pay);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
        }
    }

    /** J37: Pay automatically › enroll hands off to the autopay enrollment site. */
    @Test
    public void j37_enrollInAutopayOpensWeb() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity pay = payBill(app);
            pay.findViewById(R.id.paperless_auto_withdrawal_submit_button).performClick();
            AppHarness.settle();
            assertEquals(Intent.ACTION_VIEW, app.nextStarted(pay).getAction());
        }
    }
}
