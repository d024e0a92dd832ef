package com.cyteria.cma.aepmobileapp.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageActivityQtn;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;


@RunWith(AppTestRunner.class)
public class EnergyJobsTest {

    /**
     * J57: Drawer › Energy use (HEM) compares the last bills with the month and year before, from the
     * server; the usage-costs tab's monthly graph opens on the newest bill, its period running from
     * the oldest bill's month to the newest's.
     */
    @Test
    public void j57_hemMonthlyUsageComparesBills() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = AppHarness.openDrawerItem(drawer, R.id.nav_energy_use);
            String screen = AppHarness.texts(frame);
            assertTrue(screen, screen.contains(drawer.getString(R.string.layout_last_month)));
            assertTrue(screen, screen.contains(drawer.getString(R.string.layout_last_year)));
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/hem/bill-comparison/0710000001"));
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/hem/bill-usage/0710000001"));

            ((ViewPager2) frame.findViewById(R.id.pager)).setCurrentItem(1, false);
            AppHarness.settle();
            JsonArray bills = AccountJobsTest.server(app, "user/account/07100000011/bill").getAsJsonArray("bills");
            JsonObject newest = bills.get(0).getAsJsonObject();
            LocalDate newestDate = LocalDate.parse(newest.get("billDate").getAsString().substring(0, 10));
            LocalDate oldestDate = LocalDate.parse(bills.get(bills.size() - 1).getAsJsonObject().get("billDate").getAsString().substring(0, 10));
            DateTimeFormatter month = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
            assertEquals(String.format(Locale.US, "%.2f", newest.get("amountDue").getAsDouble()),
                    ((TextView) shown(frame, R.id.text_monthly_view_btv)).getText().toString());
            assertTrue(((TextView) shown(frame, R.id.text_monthly_view_cc)).getText().toString()
                    .endsWith(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH).format(newestDate)));
            assertEquals(month.format(oldestDate.minusMonths(1)) + "\u2014" + month.format(newestDate),
                    ((TextView) shown(frame, R.id.text_monthly_view_ctv)).getText().toString());
            assertNull(shown(frame, R.id.monthly_next_button));
            ImageView previous = (ImageView) shown(frame, R.id.monthly_previous_button);
            assertNotNull(previous.getDrawable());
            AppHarness.tap(previous);
            assertNotNull(((ImageView) shown(frame, R.id.monthly_next_button)).getDrawable());
        }
    }

    /** The view with this id that is on screen under root, or null (the pager's pages share ids). */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The HEM usage page in the drawer: Energy use, then the second tab (usage costs). */
    private static View openUsageCosts(Activity drawer) {
        View frame = AppHarness.openDrawerItem(drawer, R.id.nav_energy_use);
        ((ViewPager2) frame.findViewById(R.id.pager)).setCurrentItem(1, false);
        AppHarness.settle();
        return frame;
    }

    /** J58: the usage-costs tab's Hourly view shows the meter's interval usage from the server. */
    @Test
    public void j58_hemHourlyUsageShowsIntervals() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = openUsageCosts(drawer);
            shown(frame, R.id.hourly_header).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("GET /cxi/v1/user/account/hem/raw-interval-usage/0710000001"));
            assertNotNull(shown(frame, R.id.hourly_graph_container));
            assertNotNull(((ImageView) shown(frame, R.id.hourly_next_button)).getDrawable());
            assertNull(shown(frame, R.id.monthly_graph_container));
        }
    }

    /** J59: the energy-saving tips link leaves the app for the tips page, signed on with a token from the server. */
    @Test
    public void j59_energySavingTipsOpenTipsPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = openUsageCosts(drawer);
            shown(frame, R.id.btn_view_energy_usage_tips).performClick();
            AppHarness.settle();
            Intent web = Shadows.shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(drawer.getString(R.string.hem_tips_to_save_url_aepohio), web.getData().getQueryParameter("destination"));
            assertEquals("0710000001", web.getData().getQueryParameter("account"));
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/token/authorization/0710000001"));
        }
    }

    /** Energy use with the HEM flag off (the feature-flags screen's switch): the billed-usage screen. */
    private static View openBilledUsage(AppHarness app, Activity[] drawer) {
        new SecurePreferenceStore(app.context).set("hem_usage_data", false);
        drawer[0] = app.logIn("mquintrell", "Sunrise#2024");
        return AppHarness.openDrawerItem(drawer[0], R.id.nav_energy_use);
    }

    /** J55: the billed-usage graph holds a bar per bill the server returns, each with its kWh. */
    @Test
    public void j55_energyUseShowsBilledUsage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            View frame = openBilledUsage(app, new Activity[1]);
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001/usage"));
            BarChart chart = (BarChart) shown(frame, R.id.bar_chart);
            IBarDataSet bars = chart.getBarData().getDataSetByIndex(0);
            assertTrue(bars.getEntryCount() > 0);
            assertTrue(((ServiceBilledUsage) bars.getEntryForIndex(0).getData()).getKwh() > 0);
            // the chart draws, with the current month's bar highlighted and its marker over it
            assertTrue(chart.getWidth() > 0 && chart.getHeight() > 0);
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** J56: View usage details opens the weather comparison with the weather the server reports. */
    @Test
    public void j56_usageComparedWithWeather() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity[] drawer = new Activity[1];
            View frame = openBilledUsage(app, drawer);
            shown(frame, R.id.energy_bar_chart_button).performClick();
            AppHarness.settle();
            Intent next = app.nextStarted(drawer[0]);
            Activity weather = app.follow(next);
            assertEquals(WeatherEnergyUsageActivityQtn.class, weather.getClass());
            assertTrue(app.server.requests.contains("GET /cxi/rest/customer/v2/weatherInfo"));
            View details = weather.getWindow().getDecorView();
            int high = Integer.parseInt(((TextView) shown(details, R.id.total_high)).getText().toString());
            int low = Integer.parseInt(((TextView) shown(details, R.id.total_low)).getText().toString());
            assertTrue(high + " / " + low, high > low);
        }
    }
}
