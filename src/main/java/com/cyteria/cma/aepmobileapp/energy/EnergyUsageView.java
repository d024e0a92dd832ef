/*
 * Builds and fills the monthly usage screen. createView inflates the layout, and initView injects
 * dependencies, builds the marker and registers this object as the presenter's view. loadData then
 * hands the usage list to the presenter once. The presenter calls straight back into showBarData,
 * which inflates either the empty layout or the chart into the same ViewStub and then adds
 * screen-reader labels. initView has to run before loadData, because view, qtn, markerView and the
 * presenter callback are all set there.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.analytics.MonthlyEnergyUsage;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.ScbBillingMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.UsageLabelFactory;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows monthly billed energy usage as a horizontal bar chart for {@link EnergyUsageFragment2}.
 */
public class EnergyUsageView extends BaseEnergyFragment implements EnergyUsagePresenter2.ViewInterface {

    /**
     * Caps both the x-axis range and the number of screen-reader labels; the axis spans -0.5 to
     * 12.5, room for 13 bars of width 0.5 centred on x values 0 to 12.
     */
    public static final int MAX_DATA_DISPLAYED = 13;
    /**
     * Widest visible window in x units, so 7 of the 13 slots show at once and the rest scroll.
     */
    static final int NUMBER_OF_BARS_TO_DISPLAY = 7;
    static final float X_AXIS_TEXT_SIZE = 13f;
    /**
     * Full opacity for the highlighted bar.
     */
    static final int ALPHA = 255;
      static final float BAR_WIDTH = 0.5f;
      static final float AXIS_MINIMUM  = 0f;
    /**
     * Multiplier on the data's largest y value, passed to roundUpScaled to get the left axis
     * maximum.
     */
    static final float BUFFER_PERCENTAGE = 1.50f;
    @Inject
    EnergyUsagePresenter2 presenter;

    @Inject
    MarkerViewFactory markerViewFactory;

    @Inject
    UsageLabelFactory accessibilityTextFactory;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    AccessibilityHelper cmaAccessibilityManager;

    /**
     * Set only by showBarChart; stays null when the empty layout is shown.
     */
    HorizontalBarChart barChart;
    ScbBillingMarkerView markerView;
    TextView barText;
    /**
     * Null until loadData runs, and addAccessibilityTexts skips its work while it is null.
     */
    List<ServiceBilledUsage> serviceBilledUsages;

    /**
     * Fragment passed to initView, used for colours and context; null before initView.
     */
    private EnergyUsageFragment2 qtn;
    /**
     * A ViewStub can be inflated only once, so after the first load later animate calls only track
     * the event and reset the title.
     */
    private boolean hasBeenInitialized;
    private LinearLayout monthlyAccessibilityContainer;
    /**
     * Stored before the presenter call because showBarChart reads it during that same call.
     */
    private int animationDuration;

    private void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.energy_balance));
    }

    /**
     * Evaluated at click time, so it uses whichever account serviceContext holds then.
     */
    private boolean isOhioAccount() {
        String accountNumber = serviceContext.getAccount().getAccountNumber();
        return opco.isOhioCustomer(accountNumber);
    }
    
    /**
     * Granularity 1 with a label count of 13 gives one label per whole x value across the fixed
     * -0.5 to 12.5 range.
     */
    private void configureXAxis(List<String> labels) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);

        xAxis.setValueFormatter(new AlignedLabelFormatter(labels));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(MAX_DATA_DISPLAYED);
        xAxis.setTextColor(qtn.getResources().getColor(R.color.cma_black));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        
        xAxis.setAxisMinimum(-(BAR_WIDTH));
        xAxis.setAxisMaximum(MAX_DATA_DISPLAYED - 0.5f);
    }

    private void configureRightAxis() {
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawLabels(false);
    }

    private void configureLeftAxis() {
        YAxis leftAxis = barChart.getAxisLeft();
        // Reads the data already set on the chart, so this must run after setData.
        float yMax = barChart.getBarData().getYMax();

        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(AXIS_MINIMUM);
        leftAxis.setSpaceTop(50f);
        leftAxis.setAxisMaximum(roundUpScaled(yMax, BUFFER_PERCENTAGE));
        leftAxis.setAxisLineColor(qtn.getResources().getColor(R.color.cma_black));
        leftAxis.setTextColor(qtn.getResources().getColor(R.color.cma_black));
    }

    private void styleBarDataSet() {
        // Only data set 0 is styled, matching the single set the empty check and highlight also
        // use.
        BarDataSet dataSet = (BarDataSet) barChart.getBarData().getDataSetByIndex(0);
        dataSet.setColor(qtn.getResources().getColor(R.color.cma_warm_grey));
        dataSet.setHighLightColor(qtn.getResources().getColor(R.color.cma_teal));
        dataSet.setHighLightAlpha(ALPHA);
        dataSet.setDrawValues(false);
    }

    /**
     * Fills the stub with the empty-state layout; barChart is not assigned on this path.
     */
    private void showEmptyChart() {
        ViewStub viewStub = view.findViewById(R.id.monthly_usage_chart);
        viewStub.setLayoutResource(R.layout.fragment_monthly_usage_empty);
        viewStub.inflate();
    }

    /**
     * Order matters: the data must be set before styling and axis setup read it back, and the
     * visible range is limited before the final move back to x 0.
     */
    private void showBarChart(@NonNull final BarData barData, List<String> labels) {
        ViewStub viewStub = view.findViewById(R.id.monthly_usage_chart);
        viewStub.setLayoutResource(R.layout.fragment_monthly_usage_chart);
        View inflatedLayout = viewStub.inflate();
        this.barChart = inflatedLayout.findViewById(R.id.barchart);

        barData.setBarWidth(BAR_WIDTH);
        barChart.setData(barData);

        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getDescription().setEnabled(false);

        barChart.setMarker(markerView);
        markerView.setChartView(barChart);

        barChart.centerViewTo(0,0, YAxis.AxisDependency.LEFT);


        // Passes the last entry's index as the x value with data set 0; for 13 entries that is x
        // 12.
        int latestBar = barData.getDataSetByIndex(0).getEntryCount() - 1;
        barChart.highlightValue(latestBar, 0);
        styleBarDataSet();
        configureXAxis(labels);
        configureRightAxis();
        configureLeftAxis();
        barChart.setVisibleXRangeMaximum(NUMBER_OF_BARS_TO_DISPLAY);
        barChart.animateY(animationDuration);
        barChart.moveViewToAnimated(0, 0, YAxis.AxisDependency.LEFT, 0);
    }

    private void setupWebLinkClick() {
        TextView webLink = view.findViewById(R.id.energy_usage_online);
        webLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
                // Analytics is posted first, then a leaving-app event carrying the URL chosen
                // below.
                bus.post(new VisitWeb());
                // Ohio customers get the single sign-on tips link, everyone else the public one
                if (isOhioAccount()) {
                    postTipsSsoLink();
                } else {
                    bus.post(new LeavingAppUnauthenticatedEvent(opco.getEnergyUsageTipsUrl()));
                }

            }
        });
    }

    private void postTipsSsoLink() {
        bus.post(new LeavingAppEvent(opco.getTipsToLowerYourUsageSsoUrl()));
    }

    /**
     * The analytics event and toolbar title run on every call; only the first call loads data.
     * animationDuration and serviceBilledUsages are set before updateUsages because the callback
     * it triggers reads both.
     */
    public void loadData(int animationDuration, EnergyUsageFragment2 fragment) {
        presenter.trackEvent(new MonthlyEnergyUsage(serviceContext.isScbAccount()));
       if (!hasBeenInitialized) {
            this.animationDuration = animationDuration;
            serviceBilledUsages = getFragmentParameter(fragment);
            presenter.updateUsages(serviceBilledUsages);
            hasBeenInitialized = true;
        }
        setToolbarTitle();
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, EnergyUsageFragment2 fragment) {
        return inflater.inflate(R.layout.fragment_monthly_usage, container, false);
    }

    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull EnergyUsageFragment2 fragment) {
         // Injection comes first so that presenter and markerViewFactory are set before use below;
         // super.inject runs before serviceContext and opco are read.
         CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        super.inject(view, savedInstanceState, fragment);
        this.view = view;
        this.qtn = fragment;
        // Built here so showBarChart can attach it to the chart later.
        markerView = markerViewFactory.createScbBillingMarker(fragment.getContext(), R.layout.scb_marker, serviceContext.isScbAccount());
        presenter.setViewInterface(this);

        setupWebLinkClick();
        setToolbarTitle();

        String accountNumber = serviceContext.getAccount().getAccountNumber();
        // For Indiana Michigan accounts only the link text changes; the click target is still
        // chosen by the Ohio check.
        if (opco.isIndianaMichiganCustomer(accountNumber)) {
            TextView webTextLink = view.findViewById(R.id.energy_usage_online);
            webTextLink.setText(
                R.string.energy_usage_update_overview);
        }
    }

    @Override
    public void showBarData(@NonNull BarData barData, List<String> labels) {
        // Zero entries in data set 0 selects the empty layout; in both branches the accessibility
        // labels are added afterwards.
        if (barData.getDataSetByIndex(0).getEntryCount() == 0) {
            showEmptyChart();
        } else {
            showBarChart(barData, labels);
        }
        addAccessibilityTexts();
    }

    private void addAccessibilityTexts() {
        if (cmaAccessibilityManager.isScreenReaderEnabled() && serviceBilledUsages != null) {
            monthlyAccessibilityContainer = view.findViewById(R.id.monthly_accessibility_container);
            // Takes the first entries in list order, e.g. 20 usages give 13 labels and 5 usages
            // give 5.
            int totalStatementsToDisplay = Math.min(serviceBilledUsages.size(), MAX_DATA_DISPLAYED);
            for (int i = 0; i < totalStatementsToDisplay; i++) {
                barText = accessibilityTextFactory.createUsageLabel(qtn.getContext(), view, serviceBilledUsages.get(i));
                monthlyAccessibilityContainer.addView(barText);
            }
        }
    }

}
