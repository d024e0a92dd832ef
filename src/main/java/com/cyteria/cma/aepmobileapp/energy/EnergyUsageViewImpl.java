/*
 * Renders the energy usage comparison screen for EnergyUsageFragment3 and acts as the presenter's
 * view. onContentViewCreated injects dependencies, onViewResumed opens the presenter and registers
 * this view, and showBillingData asks the presenter for bar data. That data returns through
 * showBarChart, which builds a three-bar chart or an empty state. Weather then comes from the
 * billing cycle list cached in serviceContext or is fetched through the presenter; once ready, the
 * marker, weather button and screen reader texts are set up. Selecting a bar relabels the x axis
 * and swaps the marker.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.analytics.OverTimeEnergyUsage;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.analytics.EnergyTips;
import com.cyteria.cma.aepmobileapp.bus.analytics.WeatherData;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.BillingMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.GraphXAxisRenderer;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Energy usage comparison screen: bar chart of billed usages, weather marker and accessibility texts.
 */
public class EnergyUsageViewImpl extends BaseEnergyFragment implements EnergyUsagePresenter3.EnergyUsageView {

    /**
     * Bar Chart instance
     */
    private BarChart barChart;

    /**
     * Billed usages shown in the chart
     */
    List<ServiceBilledUsage> serviceBilledUsages;

    /**
     * Hosting fragment; holds resource references
     */
    EnergyUsageFragment3 fragment;

    /**
     * The chart holds a single data set, which is read at this index throughout.
     */
    static final int DEFAULT_DATA_SET_INDEX = 0;

    static final float GRANULARITY = 1.0f;
    static final float LINE_WIDTH = 0.7f;
    static final float X_AXIS_TEXT_SIZE = 13f;
    static final float X_AXIS_Y_OFFSET = 8f;
    static final int LABEL_COUNT = 5;
    static final float AXIS_MINIMUM = 0.0f;
    static final float BAR_CHART_BOTTOM_OFFSET = 60f;
    /**
     * X position of the current month bar; the previous month and twelve-month bars sit at 1 and
     * 2.
     */
    static final int CURRENT_MONTH_BAR_INDEX = 0;
    static final int ALPHA = 255;
    /**
     * Fraction of one x unit each bar fills. With the x axis spanning -0.5 to 2.5, the bar at 0
     * covers -0.325 to 0.325.
     */
    static final float BAR_WIDTH = 0.65f;

    /**
     * Scale applied to the tallest bar when deriving the left axis maximum.
     */
    private static final float BUFFER_PERCENTAGE = 1.35f;

    /**
     * Stored on the first showBillingData call and used by setupChart for the Y animation.
     */
    private int animationDuration;

    @Inject
    EnergyUsagePresenter3 presenter;

    @Inject
    XAxisRendererFactory customXAxisRendererFactory;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    SecurePreferences cmaPreferences;

    @Inject
    MarkerViewFactory markerViewFactory;

    /**
     * Created in onContentViewCreated, then replaced by setupMarker and again on each bar
     * selection.
     */
    BillingMarkerView markerView;

    @Inject
    AccessibilityHelper cmaAccessibilityManager;


    /**
     * configures Y-Axis properties
     */
    private void configureLeftAxis() {
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setAxisMinimum(AXIS_MINIMUM);
        // Reads the bar data, so setData must already have run. The ceiling is derived from the
        // tallest bar and BUFFER_PERCENTAGE through roundUpScaled.
        leftAxis.setAxisMaximum(roundUpScaled(barChart.getBarData().getYMax(), BUFFER_PERCENTAGE));
        leftAxis.setSpaceTop(50f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        // The true flag forces exactly five evenly spaced labels from 0 to the ceiling.
        leftAxis.setLabelCount(LABEL_COUNT, true);
        leftAxis.setGridColor(fragment.getResources().getColor(R.color.grey_icon));
        leftAxis.setGridLineWidth(LINE_WIDTH);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setTextColor(fragment.getResources().getColor(R.color.grey_icon));

    }

    /**
     * Hides the right axis entirely, so only the left axis labels and grid show.
     */
    private void configureRightAxis() {
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }

    /**
     * Shows the weather button only when billing cycle weather data exists and wires its click
     */
    private void setupCmaButton() {

        CmaButton cmaButton =  view.findViewById(R.id.energy_bar_chart_button);

        // Visibility follows whether weather per billing cycle is cached in serviceContext.
        // setupCmaButton runs again from onWeatherRequestReady once that cache is filled.
        if (serviceContext.getBillingCycleData() == null
                    || serviceContext.getBillingCycleData().isEmpty()) {
            cmaButton.setVisibility(View.GONE);
        } else {
            cmaButton.setVisibility(View.VISIBLE);
        }

        cmaButton.setOnClickListener(view -> onWeatherClicked(view));

    }

    /**
     * Fixes the x range to -0.5..2.5, so the three bars at 0, 1 and 2 each get half a unit of
     * margin at the ends.
     */
    private void configureXAxis() {

        XAxis xAxis = barChart.getXAxis();

        //No grid lines
        xAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(GRANULARITY);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(fragment.getResources().getColor(R.color.textHeading));
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setYOffset(X_AXIS_Y_OFFSET);

        // min bar
        xAxis.setAxisMinimum(-0.5f);
        //max bar
        xAxis.setAxisMaximum(2.5f);

    }

    private void setBillingCycleText(String labelPrefix, int index, TextView textView) {

        String text;

        // Falls back to a no-data sentence when the bar's usage is missing or its amount is not
        // above zero. Index 0 reads current month, 1 reads previous month, and any other index
        // reads past year.
        if (!isValidBillingIndex(index) || !(serviceBilledUsages.get(index).getAmount() > 0)) {
            text = "You have no usage data for the " +
                    (index == CURRENT_MONTH_BAR_INDEX ? "current month" :
                    index == (CURRENT_MONTH_BAR_INDEX + 1) ? "previous month" : "past year");
        } else {
            // Takes the usage from the chart entry at x = index rather than from
            // serviceBilledUsages; each entry carries its ServiceBilledUsage as data.
            ServiceBilledUsage serviceBilledUsage = (ServiceBilledUsage) barChart.getBarData().getDataSetByIndex(DEFAULT_DATA_SET_INDEX).getEntriesForXValue(index).get(DEFAULT_DATA_SET_INDEX).getData();
            text = labelPrefix +
                    " for the billing cycle ending on " +
                    DateUtils2.formatShortDate(serviceBilledUsage.getReadDate()) +
                    " covering the span of " +
                    serviceBilledUsage.getDays() +
                    " days was " +
                    serviceBilledUsage.getKwh() +
                    " kilowatt hours. The cost was $" +
                    serviceBilledUsage.getAmount() +
                    ". The average high temperature was " +
                    getWeatherDetails(index).getAverageMaxTemperature() +
                    " degrees Fahrenheit and the average low was " +
                    getWeatherDetails(index).getAverageMinTemperature() +
                    " degrees Fahrenheit.";

        }
        textView.setText(text);
    }

    @Nullable
    private WeatherDetailsBillingCycleData getWeatherDetails(int index) {
        if (serviceContext.getBillingCycleData() == null
                || serviceContext.getBillingCycleData().isEmpty()) {
            return null;
        }
        return serviceContext.getBillingCycleData().get(index);
    }

    /**
     * Tells if the billed usage list contains data for given bar
     * @param index of the bar to check
     * @return true if a particular billing cycle is displayed, false otherwise
     */
    private boolean isValidBillingIndex(int index) {
        // True only when index is below the list size. For example, with two usages, 0 and 1 pass
        // and 2 fails.
        return index != serviceBilledUsages.size() &&
                index < serviceBilledUsages.size();
    }

    private void inflateEmptyView() {
        // Shares the stub with setupChart; showBarChart inflates exactly one of the two layouts
        // into it.
        ViewStub stub = view.findViewById(R.id.energy_graph_stub_view);
        stub.setLayoutResource(R.layout.energy_no_usage_data);
        stub.inflate();
    }

    private void onTipsClicked(View view) {
        // Analytics events are posted before the app is left.
        bus.post(new VisitWeb());
        bus.post(new EnergyTips());

        // Ohio customers get the single sign-on tips page; others leave through the
        // unauthenticated event with the opco tips url.
        if (isOhioCustomer()) {
            openTipsUrl();
        } else {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getEnergyUsageTipsUrl()));
        }
    }

    private void onWeatherClicked(View view) {
        // Records the analytics event, then opens the weather and usage activity.
        bus.post(new WeatherData());
        bus.post(new StartNewActivityEvent(WeatherEnergyUsageActivityQtn.class));
    }

    /**
     * Posts a LeavingAppEvent with the single sign-on url of the tips to lower your usage page
     */
    private void openTipsUrl() {
        bus.post(new LeavingAppEvent(opco.getTipsToLowerYourUsageSsoUrl()));
    }

    private void setupMarker() {
        // Rebuilt here because the marker from onContentViewCreated was created when weather may
        // not yet have been cached, and getWeatherDetails then returned null.
        markerView = markerViewFactory.createBillingMarkerWithWeather(fragment.getContext(), R.layout.billing_marker_weather, serviceContext.isScbAccount(), getWeatherDetails(CURRENT_MONTH_BAR_INDEX));
        // Displays current month already selected
        markerView.setWeatherDetailsBillingCycleData(getWeatherDetails(CURRENT_MONTH_BAR_INDEX));

        markerView.refreshAvgTempText();
        barChart.setMarker(markerView);
        barChart.notifyDataSetChanged(); // let the chart know it's data changed
        barChart.invalidate();
    }

    /**
     * Sets label on the axis.
     *
     * @param xAxis        x-axis
     * @param arrayIndex   index of the array element
     * @param detailsLabel details to be concatenated to the label
     */
    private void setAxisLabel(@NonNull XAxis xAxis, int arrayIndex, String detailsLabel) {
        // Rebuilds all three labels on each call, so only the bar at arrayIndex carries details
        // and any earlier selection's details are dropped.
        List<String> xLabel = new ArrayList<>();
        xLabel.add(fragment.getResources().getString(R.string.current_month));
        xLabel.add(fragment.getResources().getString(R.string.previous_month));
        xLabel.add(fragment.getResources().getString(R.string.twelvemonth));

        xLabel.set(arrayIndex, xLabel.get(arrayIndex) + detailsLabel);
        xAxis.setValueFormatter(new IndexedLabelFormatter(xLabel));
        barChart.refreshDrawableState();
    }

    private void refreshWeatherData() {
        // Cycle weather cached in serviceContext is reused; requests run only when that cache is
        // missing or empty.
        if (serviceContext.getBillingCycleData() == null || serviceContext.getBillingCycleData().isEmpty()) {
            presenter.startWeatherRequests();
        } else {
            // No weather request will end the loading indicator on this path, so it is hidden
            // here.
            bus.post(new HideLoadingIndicatorEvent());
        }
    }

    private boolean isOhioCustomer() {
        String companyCode = serviceContext.getCompanyCode();

        return opco.isOhioCustomer(companyCode);
    }

    private void setupChart(@NonNull BarData data) {
        // A ViewStub can be inflated once and is then replaced in the hierarchy. The
        // hasBeenInitialized check in showBillingData keeps this path to a single call.
        ViewStub stub = view.findViewById(R.id.energy_graph_stub_view);
        stub.setLayoutResource(R.layout.include_bar_chart);
        barChart = stub.inflate().findViewById(R.id.bar_chart);

        data.setBarWidth(BAR_WIDTH);

        barChart.setData(data);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        // This is the marker from onContentViewCreated; setupMarker replaces it once weather
        // arrives.
        barChart.setMarker(markerView);
        barChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);
        // The custom renderer receives both the primary and the secondary axis label colors.
        GraphXAxisRenderer xAxisRenderer = customXAxisRendererFactory.createXAxisRenderer(barChart.getViewPortHandler(),
                barChart.getXAxis(),
                barChart.getTransformer(YAxis.AxisDependency.LEFT),
                fragment.getResources().getColor(R.color.graph_axis_label_primary),
                fragment.getResources().getColor(R.color.graph_axis_label_secondary));
        barChart.setXAxisRenderer(xAxisRenderer);

        barChart.setOnChartValueSelectedListener(new ChartSelectionListener());
        // Preselects the current month bar, matching the marker that setupMarker fills with
        // current month weather.
        barChart.highlightValue((float) CURRENT_MONTH_BAR_INDEX, DEFAULT_DATA_SET_INDEX);

        // Uses the duration stored in showBillingData before loadBilledUsages was called.
        barChart.animateY(animationDuration);

        barChart.setOnLongClickListener(null);
        barChart.setDragEnabled(false);


        // Styling and axis setup read getBarData, so they must run after setData.
        styleBarDataSet();
        configureLeftAxis();
        configureRightAxis();
        configureXAxis();
    }

    private void setToolbarTitle() {

        bus.post(new SetToolbarTitleEvent(R.string.energy_usage_toolbar_title));
    }

    private void setupUsageTexts() {
        setBillingCycleText("Your current energy usage", CURRENT_MONTH_BAR_INDEX, view.findViewById(R.id.monthly_usage_text));
        setBillingCycleText("Your previous energy usage", CURRENT_MONTH_BAR_INDEX + 1, view.findViewById(R.id.one_year_ago_text));
        setBillingCycleText("Your energy usage last year", CURRENT_MONTH_BAR_INDEX + 2, view.findViewById(R.id.twelve_months_ago_text));
    }

    private void styleBarDataSet() {
        BarDataSet barDataSet = (BarDataSet) barChart.getBarData().getDataSetByIndex(DEFAULT_DATA_SET_INDEX);
        barDataSet.setColor(fragment.getResources().getColor(R.color.graph_primary_background));
        barDataSet.setHighLightColor(fragment.getResources().getColor(R.color.graph_secondary_background));
        barDataSet.setHighLightAlpha(ALPHA);
        barDataSet.setDrawValues(false);
    }

    private void setupTipsLink() {
        TextView tipsTextView = view.findViewById(R.id.learn_how_to_lower);
        tipsTextView.setOnClickListener(view -> onTipsClicked(view));
    }

    @Override
    public void requestWeather(String beginDay, String endDay) {
        // Keeps the part of the premise ZIP before any hyphen; for example, 12345-6789 becomes
        // 12345.
        String postalCode = serviceContext.getAccount().getPremiseZip().split("-")[0];
        WeatherRequestEvent weatherRequestEvent = WeatherRequestEvent.builder()
                .findBy("postalCode")
                .postalCode(postalCode)
                .readingInterval("daily")
                .startTimePeriod(beginDay)
                .endTimePeriod(endDay)
                .build();
        // request the weather information
        bus.post(weatherRequestEvent);
    }

    @Override
    public void onWeatherRequestReady() {
        // Runs after setWeatherDetails, so the marker and the button can both read the freshly
        // cached cycle weather.
        setupMarker();
        setupCmaButton();

        // The screen reader block and its sentences are shown only when a reader is on.
        if (cmaAccessibilityManager.isScreenReaderEnabled()) {
            view.findViewById(R.id.accessKeyEnergyUsage).setVisibility(View.VISIBLE);
            setupUsageTexts();
        }
    }

    public void showBillingData(int animationDuration, EnergyUsageFragment3 fragment) {
        // Tracked on every call, unlike the one-time data load below.
        presenter.trackEvent(new OverTimeEnergyUsage(serviceContext.isScbAccount()));

        setToolbarTitle();
        // Usages are re-read on each call, but only the first call sends them to the presenter.
        serviceBilledUsages = getFragmentParameter(fragment);

        if (!hasBeenInitialized) {
            // Must be set before loadBilledUsages, which calls showBarChart directly and so
            // reaches setupChart and its animateY.
            this.animationDuration = animationDuration;

            presenter.loadBilledUsages(serviceBilledUsages);

            hasBeenInitialized = true;
        }
        // With no usages there is nothing to fetch weather for, so the loading indicator is simply
        // hidden.
        if (serviceBilledUsages != null && !serviceBilledUsages.isEmpty()) {
            refreshWeatherData();
        } else {
            bus.post(new HideLoadingIndicatorEvent());
        }

    }

    public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, EnergyUsageFragment3 fragment) {
        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        return inflater.inflate(R.layout.fragment_energy_usage, container, false);
    }

    public void onViewPaused(EnergyUsageFragment3 fragment) {
        // Closes the presenter opened in onViewResumed.
        presenter.close();
    }

    public void onViewResumed(EnergyUsageFragment3 fragment) {
        // Registers this view as the target of showBarChart and of the weather callbacks.
        presenter.open();
        presenter.setViewInterface(this);

        setupTipsLink();
        setToolbarTitle();
        // Indiana Michigan customers get different tips link text.
        if (opco.isIndianaMichiganCustomer(serviceContext.getCompanyCode())) {
            ((TextView) view.findViewById(R.id.learn_how_to_lower)).setText(R.string.view_tips_it_and_how_to_lower);
        }
    }

    public void onContentViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull EnergyUsageFragment3 fragment) {
        // Injection comes first because the marker below needs markerViewFactory and
        // serviceContext.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        super.inject(view, savedInstanceState, fragment);
        this.fragment = fragment;
        this.view = view;
        markerView = markerViewFactory.createBillingMarkerWithWeather(fragment.getContext(),
                        R.layout.billing_marker_weather,
                        serviceContext.isScbAccount(),
                        getWeatherDetails(CURRENT_MONTH_BAR_INDEX));
    }

    @Override
    public void setWeatherDetails(List<WeatherDetailsBillingCycleData> data) {
        // Caches the list in serviceContext, where getWeatherDetails, setupCmaButton and
        // refreshWeatherData read it. Later showBillingData calls therefore skip new requests.
        serviceContext.setBillingCycleData(data);
    }

    @Override
    public void showBarChart(@NonNull BarData data) {
        // An empty first data set shows the no-usage layout instead of a chart.
        if (data.getDataSetByIndex(0).getEntryCount() == 0) {
            inflateEmptyView();
        } else {
            setupChart(data);
            setupCmaButton();
        }
    }

    /**
     * listener that will manage which marker view is shown when bar chart is clicked.
     */
    class ChartSelectionListener implements OnChartValueSelectedListener {

        @Override
        public void onNothingSelected() {
            // reset the axis labels to their plain form
            setAxisLabel(barChart.getXAxis(), CURRENT_MONTH_BAR_INDEX, "");
        }

        @Override
        public void onValueSelected(@NonNull Entry e, @NonNull Highlight h) {
            // Each entry carries its ServiceBilledUsage as data.
            ServiceBilledUsage serviceBilledUsage = (ServiceBilledUsage) e.getData();
            // show read date and days of the selected bar in its label
            setAxisLabel(barChart.getXAxis(), Math.round(h.getX()),
                    "\n" + DateUtils2.formatShortDate(serviceBilledUsage.getReadDate()) + "\n" +
                            "\n" + serviceBilledUsage.getDays() + " DAYS");

            // The marker is rebuilt with the selected bar's weather. For example, e.getX() of 1
            // picks the previous month entry from the cached list.
            markerView = markerViewFactory.createBillingMarkerWithWeather(fragment.getContext(), R.layout.billing_marker_weather, serviceContext.isScbAccount(),
                    getWeatherDetails((int) e.getX()));
            markerView.setWeatherDetailsBillingCycleData(getWeatherDetails((int) e.getX()));

            markerView.refreshAvgTempText();

            barChart.setMarker(markerView);

        }
    }
}
