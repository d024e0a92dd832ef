package com.cyteria.cma.aepmobileapp.billingdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class BillingJobsTest {

    /** From the account summary, the banner's button opens billing details. */
    private static Activity openBillingDetails(AppHarness app, Activity summary) {
        summary.findViewById(R.id.billing_details_banner_retry).performClick();
        return app.afterAction(summary);
    }

    private static Activity openHistory(AppHarness app) {
        Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
        details.findViewById(R.id.overview_history_card).performClick();
        return app.afterAction(details);
    }

    private static RecyclerView laidOut(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    /** J28: billing details show the amount due the server has for the account. */
    @Test
    public void j28_billingDetailsShowServerBill() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
            double balance = AccountJobsTest.server(app, "user/account/07100000011").get("balanceAmount").getAsDouble();
            String screen = AppHarness.texts(details);
            assertTrue(screen, screen.contains(details.getString(R.string.amount_due, String.format("%.2f", balance))));
            assertTrue(screen, screen.contains(details.getString(R.string.layout_billing_history)));
        }
    }

    /** J29: billing history lists the server's bills, newest first. */
    @Test
    public void j29_billingHistoryListsServerBills() throws Exception {
        try (AppHarness app = new AppHarness()) {
            RecyclerView list = laidOut(openHistory(app), R.id.billingDetailsList);
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001/bill"));
            assertEquals(13, list.getAdapter().getItemCount());
            String first = AppHarness.texts(list.getChildAt(0));
            assertTrue(first, first.contains(String.format("$%.2f", AccountJobsTest.server(app, "user/account/07100000011/bill")
                    .getAsJsonArray("bills").get(0).getAsJsonObject().get("amountDue").getAsDouble())));
        }
    }

    /** J30: tapping a bill downloads its PDF from the server and hands it to a PDF viewer. */
    @Test
    public void j30_billOpensAsPdf() throws Exception {
        try (AppHarness app = new AppHarness()) {
            String authority = "com.cyteria.customerapp.aepohio.fileprovider";
            ProviderInfo provider = new ProviderInfo();
            provider.authority = authority;
            provider.grantUriPermissions = true;
            Robolectric.buildContentProvider(FileProvider.class).create(provider);
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setType("application/pdf");
            ResolveInfo viewer = new ResolveInfo();
            viewer.activityInfo = new ActivityInfo();
            viewer.activityInfo.packageName = "pdf.viewer";
            viewer.activityInfo.name = "pdf.viewer.Main";
            shadowOf(app.context.getPackageManager()).addResolveInfoForIntent(view, viewer);

            Activity history = openHistory(app);
            laidOut(history, R.id.billingDetailsList).getChildAt(0).performClick();
            AppHarness.settle();
            Intent opened = app.nextStarted(history);
            assertTrue(app.server.requests.contains("GET /viewbill/account/bills/view/mobile.aspx"));
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("application/pdf", opened.getType());
            assertEquals(authority, opened.getData().getAuthority());
            try (InputStream in = app.context.getContentResolver().openInputStream(opened.getData())) {
                String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                assertTrue(pdf.startsWith("%PDF"));
                assertTrue(pdf.contains("Account: 07100000011"));
            }
        }
    }

    /** J31: payment activity lists the payments the server has for the account. */
    @Test
    public void j31_paymentActivityListsServerPayments() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity details = openBillingDetails(app, app.logIn("mquintrell", "Sunrise#2024"));
            details.findViewById(R.id.overview_payment_card).performClick();
            Activity payments = app.afterAction(details);
            System.out.println("J31 " + app.server.requests + AppHarness.texts(payments));
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/payment/0710000001"));
            String list = AppHarness.texts(laidOut(payments, R.id.rcl_payment_list));
            assertTrue(list, list.contains("$96.40"));
        }
    }

    /** J32: a payment-system maintenance window from remote config shows its notice and a card. */
    @Test
    public void j32_maintenanceWindowShowsNotice() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).minusHours(1);
            LocalDateTime end = start.plusHours(3);
            DateTimeFormatter config = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
            // no remote config server here: the window comes in as the config's default value
            Map<String, String> defaults = DefaultsXmlParser.getDefaultsFromXml(app.context, R.xml.remote_config_defaults);
            defaults.put("fiserv_maintenance", config.format(start) + "," + config.format(end));
            FirebaseRemoteConfig.getInstance().setDefaultsAsync((Map) defaults);
            AppHarness.settle();
            System.out.println("J32 config " + FirebaseRemoteConfig.getInstance().getString("fiserv_maintenance"));

            ((EditText) login.findViewById(R.id.login_username_edit_text)).setText("mquintrell");
            ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("Sunrise#2024");
            login.findViewById(R.id.login_button).performClick();
            Activity summary = app.afterAction(login);

            String notice = summary.getString(R.string.maintenance_sheet_message_active,
                    DateTimeFormatter.ofPattern("E MMM d h:mm a").format(end));
            Dialog sheet = ShadowDialog.getLatestDialog();
            System.out.println("J32 " + sheet + " " + AppHarness.texts(summary));
            assertTrue(AppHarness.texts(sheet.getWindow().getDecorView()).contains(notice));
            sheet.dismiss();
            ((NavigationView) summary.findViewById(R.id.navigationView)).getMenu()
                    .performIdentifierAction(R.id.nav_notifications, 0);
            AppHarness.settle();
            assertTrue(AppHarness.texts(summary.findViewById(R.id.notifications_container)).contains(
                    summary.getString(R.string.maintenance_sheet_message_active,
                            DateTimeFormatter.ofPattern("E MMM d h:mm a").format(end))));
        }
    }
}
