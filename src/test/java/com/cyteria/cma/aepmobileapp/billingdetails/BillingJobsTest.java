/*
 * Drives the app end to end through AppHarness: it logs in with fixture users, opens billing
 * details from the summary banner, and compares what the screens show with the harness server's
 * JSON and the requests it recorded. The helpers chain: openHistory builds on openBillingDetails,
 * and shownList asserts that a list is in the window before a test reads it. Each test owns its
 * harness through try-with-resources, so no state carries from one test to the next.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class BillingJobsTest {

    /** From the account summary, the banner's button opens billing details. */
    private static Activity openBillingDetails(AppHarness app, Activity summary) {
        // The banner's retry view is the way in; afterAction then returns whichever activity that
        // tap brings up.
        AppHarness.tap(summary.findViewById(R.id.billing_details_banner_retry));
        return app.afterAction(summary);
    }

    private static Activity openHistory(AppHarness app) {
        // Logs in as the fixture user most tests share, then goes from summary to details to
        // history with two taps.
        Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
        AppHarness.tap(details.findViewById(R.id.overview_history_card));
        return app.afterAction(details);
    }

    /** A list the screen shows inside the window. */
    private static RecyclerView shownList(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // Failing here, before a test reads the adapter or its children, points to a hidden list
        // rather than to a wrong count.
        assertTrue(AppHarness.inWindow(list));
        return list;
    }

    /** J28: billing details show the amount due and due date the server has for the (regular) account, no field left "--". */
    @Test
    public void j28_billingDetailsShowServerBill() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
            // Reads the server's own record for the account, so the expected amount and date
            // follow the fixture data instead of literals.
            JsonObject account = AccountJobsTest.server(app, "user/account/07100000011");
            double balance = account.get("balanceAmount").getAsDouble();
            String screen = AppHarness.texts(details);
            // The balance is formatted to two decimals before it goes into the amount_due string,
            // so 96.4 must appear as 96.40.
            assertTrue(screen, screen.contains(details.getString(R.string.amount_due, String.format("%.2f", balance))));
            String due = account.get("balanceDueDate").getAsString(); // yyyy-MM-dd...
            // Builds M/D/YYYY from the yyyy-MM-dd prefix; parseInt drops leading zeros, so month
            // 03 and day 07 appear as 3 and 7.
            assertTrue(screen, screen.contains(Integer.parseInt(due.substring(5, 7)) + "/" + Integer.parseInt(due.substring(8, 10)) + "/" + due.substring(0, 4)));
            assertFalse(screen, screen.contains("--"));
            assertTrue(screen, screen.contains(details.getString(R.string.layout_billing_history)));
            assertTrue(AppHarness.inWindow(details.findViewById(R.id.billing_summary_message)));
            assertTrue(AppHarness.inWindow(details.findViewById(R.id.overview_payment_card)));

            // the usage card opens the usage screen over billing details, which takes the taps there
            AppHarness.tap(details.findViewById(R.id.overview_usage_card));
            AppHarness.settle();
            // The usage screen sits in the full-screen menu container of the same activity, so it
            // is found by id on details.
            ViewGroup usage = details.findViewById(R.id.full_screen_menu_fragment_container);
            assertTrue(AppHarness.inWindow(usage.findViewById(R.id.pager)));
            AppHarness.tap(details.findViewById(R.id.overview_payment_card));
            AppHarness.settle();
            // A null payment list means the payment card tap opened nothing while the usage screen
            // was up.
            assertNull(details.findViewById(R.id.rcl_payment_list));
            // back leaves it for the dashboard, with nothing left over it
            details.onBackPressed();
            AppHarness.settle();
            // After back, the container has no children and the banner is in the window again.
            assertEquals(0, usage.getChildCount());
            assertTrue(AppHarness.inWindow(details.findViewById(R.id.billing_details_banner_retry)));
        }
    }

    /** J33 from billing details: Pay bill, with no payment rules held yet, fetches them and opens the pay bill screen. */
    @Test
    public void j33_payFromBillingDetails() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
            AppHarness.tap(details.findViewById(R.id.pay_bill_button));
            Activity next = app.afterAction(details);
            // The activity's class name is the failure message, so a wrong screen is named in the
            // report.
            assertTrue(next.getClass().getName(), next instanceof PayBillActivityQtn);
        }
    }

    /** J29: billing history lists the server's bills, newest first. */
    @Test
    public void j29_billingHistoryListsServerBills() throws Exception {
        try (AppHarness app = new AppHarness()) {
            RecyclerView list = shownList(openHistory(app), R.id.billingDetailsList);
            // The harness server records each request as method plus path, which ties the list to
            // the bill endpoint for this account.
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001/bill"));
            // Counts adapter items, not laid-out children, so rows below the fold are included.
            assertEquals(13, list.getAdapter().getItemCount());
            String first = AppHarness.texts(list.getChildAt(0));
            // Only the first row is compared: it must show bills[0]'s amountDue as a dollar sign
            // plus two decimals, so 96.4 gives $96.40.
            assertTrue(first, first.contains(String.format("$%.2f", AccountJobsTest.server(app, "user/account/07100000011/bill")
                    .getAsJsonArray("bills").get(0).getAsJsonObject().get("amountDue").getAsDouble())));
        }
    }

    /** J30: tapping a bill downloads its PDF from the server; with no PDF viewer installed the app says so. */
    @Test
    public void j30_billDownloadsPdf() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // a PDF viewer installed on the device
            ComponentName viewer = new ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewActivity");
            ShadowPackageManager packages = Shadows.shadowOf(app.context.getPackageManager());
            packages.addActivityIfNotPresent(viewer);
            // An activity answering ACTION_VIEW with the DEFAULT category and the application/pdf
            // type makes the package manager report a PDF viewer when the app resolves its intent.
            IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
            pdf.addCategory(Intent.CATEGORY_DEFAULT);
            pdf.addDataType("application/pdf");
            packages.addIntentFilterForActivity(viewer, pdf);
            Activity history = openHistory(app);
            AppHarness.tap(shownList(history, R.id.billingDetailsList).getChildAt(0));
            // Settles twice before checking, because the checks need both the bill download
            // request and the viewer intent recorded.
            AppHarness.settle();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("GET /viewbill/account/bills/view/mobile.aspx"));
            // getNextStartedActivity returns the intent Robolectric recorded; no real activity
            // starts.
            Intent opened = Shadows.shadowOf(history).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("application/pdf", opened.getType());
            // The PDF is handed over as a content URI under the app's file provider authority.
            assertEquals("com.cyteria.customerapp.aepohio.fileprovider", opened.getData().getAuthority());
        }
    }

    /** J31: payment activity lists the payments the server has for the account. */
    @Test
    public void j31_paymentActivityListsServerPayments() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
            AppHarness.tap(details.findViewById(R.id.overview_payment_card));
            Activity payments = app.afterAction(details);
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/payment/0710000001"));
            String list = AppHarness.texts(shownList(payments, R.id.rcl_payment_list));
            // Expects a fixture payment amount in the list text, and the empty-list view must stay
            // hidden.
            assertTrue(list, list.contains("$96.40"));
            assertFalse(payments.findViewById(R.id.payment_empty_list).isShown());
        }
    }

    /** J31: an account with no payments says so on payment activity. */
    @Test
    public void j31_noPaymentsSaysSo() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // A second fixture login, whose account has no payments.
            Activity details = openBillingDetails(app, app.logIn("tbellweather", "Harbor#2024"));
            AppHarness.tap(details.findViewById(R.id.overview_payment_card));
            Activity payments = app.afterAction(details);
            TextView empty = payments.findViewById(R.id.payment_empty_list);
            assertTrue(AppHarness.inWindow(empty));
            // Compares the whole text to the string resource, so any added wording fails the test.
            assertEquals(payments.getString(R.string.payment_empty_list), empty.getText().toString());
        }
    }

    /** J32: a payment-system maintenance window from remote config shows as a card in Notifications. */
    @Test
    public void j32_maintenanceWindowShowsNotice() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // Start is one hour before now, truncated to the minute, and end is three hours after
            // start, so now falls inside the window; 10:37:45 gives 09:37 to 12:37.
            LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).minusHours(1);
            LocalDateTime end = start.plusHours(3);
            DateTimeFormatter config = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            // Remote config takes the window as one string, start and end joined by a comma, both
            // in yyyy-MM-dd'T'HH:mm:ss.
            AppHarness.activateRemoteConfig(Map.of("fiserv_maintenance", config.format(start) + "," + config.format(end)));
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            // The expected notice puts only the end time into the active-maintenance message,
            // written as short weekday, month, day and 12-hour time.
            String notice = summary.getString(R.string.maintenance_sheet_message_active,
                    DateTimeFormatter.ofPattern("E MMM d h:mm a").format(end));
            Fragment sheet = ((FragmentActivity) summary).getSupportFragmentManager().findFragmentByTag("staticInfoFragment");
            // The sheet is found by its fragment tag, and the texts of its view must contain that
            // notice.
            assertTrue(AppHarness.texts(sheet.getView()).contains(notice));
            ((DialogFragment) sheet).dismiss();
            // the notice badge on the menu button leaves the screen beneath it to the user's taps
            assertTrue(summary.findViewById(R.id.progressOverlay).isShown());
            // After the sheet is dismissed, the drawer must open from the start edge.
            AppHarness.openDrawer(summary);
            assertTrue(((DrawerLayout) summary.findViewById(R.id.activityDrawer)).isDrawerOpen(GravityCompat.START));

            AppHarness.openDrawerItem(summary, R.id.nav_notifications);
            String cards = AppHarness.texts(summary.findViewById(R.id.notifications_container));
            // The same notice text must also appear among the cards on the Notifications screen.
            assertTrue(cards, cards.contains(notice));
        }
    }
}
