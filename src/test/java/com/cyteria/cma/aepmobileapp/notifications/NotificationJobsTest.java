/*
 * Robolectric tests of the notification inbox. Each test signs in through a fresh harness and may
 * switch to a second account using the account tests' helpers. It then checks the pay-now modal
 * and the Notifications drawer screen. In the first test the modal is dismissed before the drawer
 * item is opened, and the tap on the card's action must settle before the harness can report which
 * activity started.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class NotificationJobsTest {

    /**
     * Opens the Notifications item on the given drawer activity and returns that same activity, so
     * the caller can look up the inbox views in it directly.
     */
    private static Activity openNotifications(Activity drawer) {
        AppHarness.openDrawerItem(drawer, R.id.nav_notifications);
        return drawer;
    }

    /** J26: an account with a disconnect notice gets the pay-now modal and a card in Notifications. */
    @Test
    public void j26_disconnectNoticeShowsModalAndInboxCard() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            Activity other = AccountJobsTest.enterSecurityCode(app, AccountJobsTest.switchToOtherAccount(app, summary), "4321");

            // The modal is taken to be the most recent dialog Robolectric recorded, which is the
            // one shown after the other account's security code is entered.
            Dialog modal = ShadowDialog.getLatestDialog();
            assertTrue(modal.isShowing());
            String payNow = other.getString(R.string.layout_b_pay_now);
            String words = AppHarness.texts(modal.getWindow().getDecorView());
            // The joined texts are passed as the failure message, so a failure prints what the
            // modal showed. The second condition rejects a modal that rendered its load-failure
            // text.
            assertTrue(words, words.contains(payNow) && !words.contains("couldn't load"));
            modal.dismiss();

            View inbox = openNotifications(other).findViewById(R.id.notifications_container);
            String cards = AppHarness.texts(inbox);
            assertTrue(cards, cards.contains("$42.18"));
            AppHarness.tap(inbox.findViewById(R.id.notificationActionDialogButton));
            // Settling runs the pending main-thread work, so the activity start caused by the tap
            // is recorded before nextStarted reads it.
            AppHarness.settle();
            Intent next = app.nextStarted(other);
            assertEquals(PayBillActivityQtn.class.getName(), next.getComponent().getClassName());
        }
    }

    /** J26: with no disconnect risk and no maintenance, Notifications shows its empty state. */
    @Test
    public void j26_noNoticeShowsEmptyState() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = openNotifications(app.logIn("mquintrell", "Sunrise#2024"));
            // For the first account the empty-state message must be visible, and the card
            // container must hold no child views.
            assertEquals(View.VISIBLE, summary.findViewById(R.id.no_notifications_message).getVisibility());
            assertEquals(0, ((android.view.ViewGroup) summary.findViewById(R.id.notifications_container)).getChildCount());
        }
    }
}
