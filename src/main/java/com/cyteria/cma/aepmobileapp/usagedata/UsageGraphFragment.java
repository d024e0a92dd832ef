/*
 * Drives a usage screen with two modes: monthly billing-cycle cost bars with an optional weather
 * line, and hourly kWh bars for one chosen day, both drawn with MPAndroidChart combined charts.
 * The host HourlyUsageFragment forwards its lifecycle calls here and passes itself in.
 * onViewCreated must run first because it injects dependencies, binds views and creates the
 * presenter. The presenter then calls back through the UsageChartView methods with chart data. The
 * selected monthly and hourly indices and their maxima are shared state. The navigation buttons,
 * chart taps, the detail text and the highlight all read and write them, so each change is
 * followed by a detail refresh, a button refresh and a re-highlight.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CompareBills;
import com.cyteria.cma.aepmobileapp.bus.hem.HEMUsageErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.energy.graphing.BarDataFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.energy.graphing.GraphXAxisRenderer;
import com.cyteria.cma.aepmobileapp.energy.graphing.HemTemperatureMarkerView;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.network.hem.HEMInterval;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillingUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMDailyWeatherIntervals;
import com.cyteria.cma.aepmobileapp.network.hem.HEMHourlyUsage;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.cyteria.cma.aepmobileapp.paybill.CurrencyInputFormatter;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.DatePickerFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import app.weather.WeatherObject;

/**
 * Shows the Monthly Usage fragment.
 */
public class UsageGraphFragment extends InjectedFragment implements UsageChartPresenter.UsageChartView {
    /**
     * Half-bar padding on each side of the x axis. Bars sit at x = 0 … n-1, so an axis from -0.5
     * to n-0.5 shows every bar in full; for 12 bars that is -0.5 to 11.5.
     */
    public static final float X_AXIS_MIN_OFFSET = -0.5f;
    public static final float X_AXIS_MAX_OFFSET = 0.5f;
    /**
     * Passed to animateY, which takes milliseconds, so bars grow in over one and a half seconds.
     */
    static final int ANIM_DURATION = 1500;
    static final float BAR_CHART_BOTTOM_OFFSET = 30f;
    /**
     * Bar width in x-axis units, where one unit separates neighbouring bars, leaving a 0.15 gap
     * between bars.
     */
    static final float BAR_WIDTH = 0.85f;
    /**
     * Y-axis label count, forced with setLabelCount(…, true) so labels are spread evenly from the
     * minimum to the maximum.
     */
    static final int GRID_LINE_COUNT = 6;
    static final float LINE_WIDTH = 0.8f;
    static final float AXIS_MINIMUM = 0f;
    static final Integer HOULY_STATE = 0;
    static final Integer MONTHLY_STATE = 1;
    static final float LABEL_TEXT_SIZE = 13f;
    static final int ALPHA = 255;
    static final float VOFFSET = 5f;
    static final float XAXIS_MIN = -0.5f;
    static final float XAXIS_MAX = 12.5f;
    static final float X_AXIS_Y_OFFSET = 10f;
    static final float GRANULARITY = 1.0f;
    /**
     * Color ints resolved from resources in setupHourlyChart and setupMonthlyChart. The styling
     * helpers read them, so those helpers give wrong colors if called before a setup method has
     * loaded them.
     */
    int clrtext;
    int clrgrid;
    int clrbar;
    int clrselected;
    int clrweather;
    DatePickerDialog datePickerDialog;
    /**
     * Used only for the first picker opening; later openings build a dialog positioned on the last
     * chosen day.
     */
    DatePickerFactory datePickerDialogFactory = new DatePickerFactory();
    BarDataFactory barDataFactory = new BarDataFactory();
    CombinedChart monthlyCombinedChart;
    /**
     * Replaced by showCombinedChart. CombinedData numbers its data sets across line data first and
     * bar data second, so the weather line is set 0 and the cost bars are set monthlyBarDataIndex.
     */
    CombinedData monthlyCombinedData = new CombinedData();
    CombinedChart hourlyChart;
    private ViewStub viewStub;

    private View view;
    private TextView startHourTv;
    private TextView endHourTv;
    private TextView startHourAmPmTv;
    private TextView endHourAmPmTv;
    private TextView monthlyAverageBill;
    private TextView monthlyYearlyTotal;
    private TextView monthlyTimePeriod;
    private TextView monthlyAmount;
    private TextView monthlyDateRange;
    private TextView monthlyUsage;
    private TextView weatherMonthlyTv;
    private TextView weatherDailyTv;
    private MaterialAutoCompleteTextView selectDate;
    private TextInputLayout selectMeterLayout;

    CombinedData hourlyBarData = new CombinedData();
    /**
     * Hourly rows for meterNumber on hourlyDateSelected. Its size bounds
     * selectedHourlyIntervalIndex and sets hourlyMaximumIntervalIndex.
     */
    List<HEMHourlyUsage> hourlyBarlist;

    private List<HEMInterval> billingCycles;
    /**
     * Taken from serviceContext. Each stream is one meter, and stream order matches the order of
     * the meters list.
     */
    HEMBillingUsage hemBillingUsage;

    ArrayAdapter adapter;
    @Inject
    ActionTimestampStore alertNotificationPreferences;
    /**
     * Created in onViewCreated and null before it, so onResume and onDestroyView rely on
     * onViewCreated having run.
     */
    UsageChartPresenter presenter;

    // 0 = monthly graph, 1 = hourly graph
    private int graphtype = 0;
    /**
     * Each flag turns true at the end of its chart's setup. The detail updaters ask the presenter
     * to build a chart only while the flag is false, so the one-shot ViewStub inflation is
     * requested at most once after a successful setup.
     */
    private Boolean isMonthlyGraphConfigured = false;
    private Boolean isHourlyGraphConfigured = false;
    private Boolean hasHourlyBarData = false;

    /**
     * The first picker opening uses the factory default; later openings start at
     * hourlyDateSelected.
     */
    private Boolean firstTimeDateSelect = true;

    /**
     * The monthly data holds a line set before the bar set, so the bars are data set 1. The hourly
     * data holds only bars, so they are set 0.
     */
    private int monthlyBarDataIndex = 1;
    private int hourlyBarDataIndex = 0;
    private SequentialLabelFormatter monthlyViewAxisFormatter;

    /**
     * Set in onResume to the number of meter streams.
     */
    Integer maximumStreams = 0;
    /**
     * Selected and maximum bar positions per mode; maxima are the interval count minus one. These
     * are boxed Integers, so updateNavigationButtons compares them with Objects.equals instead of
     * ==.
     */
    Integer selectedMonthlyIntervalIndex = 0;
    Integer selectedHourlyIntervalIndex = 0;
    Integer monthlyMaximumIntervalIndex = 0;
    Integer hourlyMaximumIntervalIndex = 0;
    /**
     * Position of the selected meter in both hemBillingUsage streams and the meters list; starts
     * at the first meter.
     */
    Integer meterListNumber = 0;
    ResourceResolver contextCompatWrapper = new ResourceResolver();
    FragmentNavigator fragmentController = new FragmentNavigator();
    UsageChartPresenter.UsageChartPresenterFactory factory = new UsageChartPresenter.UsageChartPresenterFactory();
    /**
     * One entry per billing cycle, aligned by index with the monthly bars. Entries may be null,
     * which the weather checks test for.
     */
    public List<HEMWeatherGraphDataPoint> weatherDataPoints;
    /**
     * Display labels for the meter selector, one per stream, in stream order; rebuilt in place by
     * buildMeterList.
     */
    ArrayList<String> meters = new ArrayList<>();
    HemTipsFragment hemCommonViewFragmentQtn = new HemTipsFragment();
    ListPopupFactory popupFactory = new ListPopupFactory();
    /**
     * Host fragment that supplies context, resources, activity and fragment manager to everything
     * here.
     */
    HourlyUsageFragment qtn;

    /**
     * Both listeners are the same class. Each decides which mode to update by checking container
     * visibility and button state, not by which chart fired.
     */
    ChartSelectionListener monthlyListener = new ChartSelectionListener();
    ChartSelectionListener hourlyListner = new ChartSelectionListener();

    @Inject
    Opco opco;
    @Inject
    EnergyGraphDataBuilder meterUtil;
    @Inject
    ServiceContext serviceContext;

    ListPopupWindow listPopupWindow;
    HemTemperatureMarkerView markerView;
    /**
     * Formatted meter label; it is the key passed to findMatchingBill and getHourlyUsageDetails,
     * so it must be built with formatMeterNumber every time.
     */
    String meterNumber;
    /**
     * Medium-date text of the first billing cycle's start, written by updateMonthlyDetails and
     * parsed back by openDatePicker as the picker's minimum date.
     */
    String beginningIntervalStartDate;
    String convertedStartDate;
    String convertedBegIntervalStartDate;

    private TextView noDataTextView;
    private AppCompatImageButton monthlyNextButton;
    private AppCompatImageButton monthlyPreviousButton;
    private AppCompatImageButton hourlyPreviousButton;
    private AppCompatImageButton hourlyNextButton;
    private LinearLayoutCompat monthlyView;
    private Button monthlyViewButton;
    private Button hourlyViewButton;

    private Date hourlyDateSelected = new Date();
    private MaterialAutoCompleteTextView selectMeter;
    private static final String DEG_FAHR = "\u2109";
    private static final String EM_DASH = "\u2014";
    private LinearLayoutCompat hourlyNavigationContainer;
    private CardView viewStubContainer;

    private TextView kwhUsageTv;
    private LinearLayoutCompat hourlyView;
    private LinearLayoutCompat surveyViewContainer;
    private LinearLayoutCompat noDataView;
    CurrencyInputFormatter currencyFormatter = new CurrencyInputFormatter();
    /**
     * Headroom factor for y-axis maxima: the top of the axis sits at 125 percent of the tallest
     * bar before any rounding.
     */
    private static final float BUFFER_PERCENTAGE = 1.25f;
    /**
     * Preference key holding the last picked day as Gson JSON; onResume reads it back to restore
     * the hourly view.
     */
    static final String LAST_DATE_SELECTED_KEY = "LAST_DATE_SELECTED_KEY";
    MarkerViewFactory markerViewFactory = new MarkerViewFactory();
    UsageChartPresenter.UsageChartView usageDailyView;

    @Inject
    SecurePreferences preferences;
    @Inject
    XAxisRendererFactory customXAxisRendererFactory;

    /**
     * Legend swatch size, used for both width and height of square entries and for the width of
     * the weather line entry.
     */
    static final int LEG_FORM_SIZE = 12;

    static final int LEGEND_SPACE = 24;

    /**
     * Sets up listeners for buttons.
     */
    private void bindClickListeners() {
        // Button, field and popup handlers are attached here. listPopupWindow must already exist,
        // which onViewCreated ensures.
        monthlyViewButton.setOnClickListener(this::onMonthlyViewClick);
        hourlyViewButton.setOnClickListener(this::onHourlyViewClick);
        // Gaining focus triggers the same click handler, so moving focus into the date field opens
        // the picker just as a tap does.
        selectDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View view , boolean hasFocus ){
                if(hasFocus){
                    selectDate.callOnClick();
                }
            }

        });
        selectDate.setOnClickListener(this::openDatePicker);
        monthlyPreviousButton.setOnClickListener(this::onMonthlyPreviousClick);
        monthlyNextButton.setOnClickListener(this::onMonthlyNextClick);
        hourlyPreviousButton.setOnClickListener(this::onHourlyPreviousClick);
        hourlyNextButton.setOnClickListener(this::onHourlyNextClick);
        // The popup item handler switches the meter; the list it shows is set in
        // updateMeterSelector.
        listPopupWindow.setOnItemClickListener(this::onMeterSelected);
        // Same focus-to-click forwarding for the meter field, so focus opens the meter list.
        selectMeter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( View view , boolean hasFocus ){
                if(hasFocus){
                    selectMeter.callOnClick();
                }
            }

        });
        selectMeter.setOnClickListener(this::onMeterFieldClick);
    }


    /**
     * Opens the day picker through the host activity's fragment manager. The range runs from the
     * first billing cycle's start to yesterday. For example, with today on the 10th, the 9th is
     * the last day that can be picked.
     */
    private void openDatePicker(View view) {
        FragmentManager fm = qtn.requireActivity().getSupportFragmentManager();

        DateHelper dateHelper = new DateHelper();

        // Relies on beginningIntervalStartDate holding text in the "MMM d, yyyy" pattern, so
        // updateMonthlyDetails must have run before the picker opens.
        Date dateCreatedFormatted = DateUtils2.parseDate("MMM d, yyyy", beginningIntervalStartDate);

        Calendar minDate = dateHelper.toCalendar(dateCreatedFormatted);

        Calendar maxDate = dateHelper.toCalendar(new Date());

        // Moves the upper bound back one day, so today cannot be picked.
        maxDate.add(Calendar.DATE,-1);

        // Later openings start on the day chosen before; the first opening uses the factory's
        // dialog and clears the flag.
        if(!firstTimeDateSelect) {
            this.datePickerDialog = DatePickerDialog.newInstance(null, dateHelper.toCalendar(hourlyDateSelected));
        }
        else
        {
            this.datePickerDialog = this.datePickerDialogFactory.createDatePicker();
            firstTimeDateSelect = false;
        }

        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.setMinDate(minDate);
        // The chosen day goes to onDateSet together with this DateHelper.
        this.datePickerDialog.setOnDateSetListener((dialog,year,monthOfYear,dayOfMonth)->onDateSet(dateHelper,dialog,year,monthOfYear, dayOfMonth));
        datePickerDialog.show(fm, datePickerDialog.getTag());
    }

    /**
     * Steps the monthly selection back one cycle, stopping at 0, then refreshes the text, the
     * button visibility and the chart highlight. Index 3 becomes 2; at 0 the index stays, but
     * everything is still refreshed.
     */
    private void onMonthlyPreviousClick(View view) {
        if(!(selectedMonthlyIntervalIndex <= 0)) {

            selectedMonthlyIntervalIndex -= 1;
        }
        updateMonthlyDetails();
        updateNavigationButtons();

        // Also invokes the chart listener, which refreshes the details again for the new index.
        highlightMonthlyInterval();

    }



    /**
     * Steps the monthly selection forward, stopping at monthlyMaximumIntervalIndex. With 12
     * cycles, the maximum is 11 and index 10 becomes 11.
     */
    private void onMonthlyNextClick(View view) {
        if(!(selectedMonthlyIntervalIndex >= monthlyMaximumIntervalIndex)) {

            selectedMonthlyIntervalIndex += 1;
        }

        updateMonthlyDetails();
        updateNavigationButtons();

        highlightMonthlyInterval();

    }


    /**
     * Hourly counterpart of the previous-cycle handler, stopping at index 0.
     */
    private void onHourlyPreviousClick(View view) {
        if(!(selectedHourlyIntervalIndex <= 0)) {

            selectedHourlyIntervalIndex -= 1;
        }


        updateHourlyDetails();
        updateNavigationButtons();

        highlightHourlyInterval();
    }

    /**
     * Hourly counterpart of the next-cycle handler, stopping at hourlyMaximumIntervalIndex.
     */
    private void onHourlyNextClick(View view) {
        if(!(selectedHourlyIntervalIndex >= hourlyMaximumIntervalIndex)) {

            selectedHourlyIntervalIndex += 1;
        }



        updateHourlyDetails();
        updateNavigationButtons();

        highlightHourlyInterval();
    }


    /**
     * Switches every view to the meter at the popup position. It rebuilds meterNumber, recomputes
     * both maxima and reloads the hourly rows for the new meter, then keeps the selections in
     * range before redrawing.
     */
    private void onMeterSelected(AdapterView parent , View view , int position , long id){
        listPopupWindow.dismiss();

        selectMeter.setText(meters.get(position));
        setMeterIcon(R.drawable.ic_arrow_drop_up_24px);
        // Same label format as the meters list, so findMatchingBill and the hourly lookup resolve
        // to the stream just chosen.
        meterNumber = formatMeterNumber((hemBillingUsage.getStreams().get(position).getUtilityServicePointId()),hemBillingUsage.getFuelType());

        meterListNumber = position;
        monthlyMaximumIntervalIndex = getMonthlyMaxIndex();
        hourlyBarlist = meterUtil.getHourlyUsageDetails(meterNumber, hemBillingUsage.getFuelType());
        hourlyMaximumIntervalIndex = hourlyBarlist.size()-1;

        // An hourly selection past the new list's end restarts at the first hour instead of being
        // clamped.
        if(hourlyBarlist.size() <= selectedHourlyIntervalIndex){
            selectedHourlyIntervalIndex = 0;
        }

        // The monthly selection is clamped to the last cycle. For example, index 11 with a meter
        // that has 6 intervals becomes 5.
        if(hemBillingUsage.getStreams().get(position).getIntervals().size() <= selectedMonthlyIntervalIndex){
            selectedMonthlyIntervalIndex = hemBillingUsage.getStreams().get(position).getIntervals().size() - 1;

        }
        switchViewMode();
        updateMonthlyChart();
        // hourlyChart exists only after setupHourlyChart has inflated it, so the hourly redraw
        // waits for that.
        if(isHourlyGraphConfigured){
            updateHourlyChart();
        }

        updateNavigationButtons();

    }

    /**
     * Opens the meter list and swaps the field's end icon to the down arrow while the list is
     * showing; onMeterSelected swaps it back.
     */
    private void onMeterFieldClick(View view){
        listPopupWindow.show();
        setMeterIcon(R.drawable.ic_arrow_drop_down_24px);


    }

    /**
     * Handle the monthly button
     */
    private void onMonthlyViewClick(View view) {
        // Button selection must change first, because switchViewMode and isMonthlyViewSelected
        // read the buttons' selected state.
        setViewMode(UsageViewType.MONTHLY_VIEW);
        updateMeterSelector();
        switchViewMode();

        updateMonthlyChart();
    }

    /**
     * Handle the hourly button
     */
    private void onHourlyViewClick(View view) {
        // Same order as the monthly handler: select the hourly button, refresh the selector,
        // switch containers, then redraw the hourly chart.
        setViewMode(UsageViewType.HOURLY_VIEW);
        updateMeterSelector();
        switchViewMode();

        updateHourlyChart();
    }


    /**
     * Builds the picked day on a Calendar taken from now, so the time of day is kept. monthOfYear
     * is zero-based, as Calendar.set expects. The day is stored as Gson JSON so onResume can
     * restore it, and is then loaded.
     */
    private void onDateSet(DateHelper dateHelper,DatePickerDialog view,int year,int monthOfYear, int dayOfMonth) {

        Calendar calendar = dateHelper.now();
        calendar.set(year, monthOfYear, dayOfMonth);
        Gson gson = new Gson();
        String json = gson.toJson(calendar.getTime());
        preferences.putString(LAST_DATE_SELECTED_KEY,json);

        loadUsageForDate(calendar.getTime());

    }


    /**
     * Inflates the usage layout for the host without attaching it to the container; the host adds
     * it.
     */
    public View onCreateView(@NonNull LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState, HourlyUsageFragment fragment) {

        return inflater.inflate(R.layout.fragment_monthly_usage, container, false);
    }

    /**
     * The isRegistered check keeps bus registration balanced across repeated resume and destroy
     * calls. The presenter is closed here and reopened in onResume.
     */
    public void onDestroyView(HourlyUsageFragment fragment) {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
        presenter.close();
    }

    /**
     * Reopens the presenter and re-registers on the bus. The rest runs only when both billing
     * usage and raw interval usage are present. It then hides the error container and resets the
     * selection to the latest billing cycle and the first hour. For example, 12 cycles give index
     * 11.
     */
    public void onResume(HourlyUsageFragment fragment) {
        presenter.open();

        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
        if (hemBillingUsage != null && serviceContext.getHemRawIntervalUsage() != null) {
            view.findViewById(R.id.monthly_error_fragment_container).setVisibility(View.GONE);
            // Rebuilding also resets meterNumber from the stream at meterListNumber.
            meters = buildMeterList();

            meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals();

            selectedMonthlyIntervalIndex = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size() - 1;
            selectedHourlyIntervalIndex = 0;
            monthlyMaximumIntervalIndex = getMonthlyMaxIndex();
            hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;

            maximumStreams = countStreams();

            Gson gson = new Gson();

            // Gson returns null for a null JSON string, so a missing preference yields a null
            // date. loadUsageForDate then falls back to yesterday without posting a request.
            Date date = gson.fromJson(preferences.getString(LAST_DATE_SELECTED_KEY),Date.class);

            // Date equality compares exact milliseconds. Both branches hand a date to
            // loadUsageForDate; the first passes a freshly computed yesterday.
            if(Objects.equals(date, getYesterday())){
                    loadUsageForDate(getYesterday());
                }else{
                loadUsageForDate(date);

            }


            // Runs before the listeners are bound, so the first detail refresh happens without
            // user input.
            switchViewMode();


            bindClickListeners();
            updateMeterSelector();

            // The average and the total both cover every interval of the selected meter's matching
            // bill.
            monthlyAverageBill.setText(computeAverageBill());
            monthlyYearlyTotal.setText(computeYearlyTotal());
        }
    }

    /**
     * Presenter callback with the hourly data. It inflates and styles the chart, then rebuilds its
     * bars from hourlyBarlist. When the data has no bars, setup returns early, the configured flag
     * stays false and no redraw happens.
     */
    @Override
    public void showHourlyChart(CombinedData barData,Boolean hasData) {
        hourlyBarData = barData;
        hasHourlyBarData = hasData;
        setupHourlyChartFromData();
        if (isHourlyGraphConfigured) {
            updateHourlyChart();
        }
    }

    /**
     * Number of meter streams in the current billing usage.
     */
    private int countStreams() {
        return hemBillingUsage.getStreams().size();
    }


    /**
     * Must run before the other lifecycle methods. Injection supplies serviceContext and
     * meterUtil, which the presenter factory needs. Views are bound before the presenter gets this
     * view, since its callbacks touch them. The hourly day is set before the aggregated hourly
     * data is refreshed for it.
     */
    public void onViewCreated(@NonNull View view , @Nullable Bundle savedInstanceState, @NonNull HourlyUsageFragment qtn) {

        this.qtn = qtn;
        this.view = view;

        CommonUtils.getAppComponent(qtn.getActivity()).inject(this);
        bus.register(this);
        presenter = factory.create(qtn, bus, serviceContext,meterUtil);
        // Places the tips fragment into its own container as a child of the host.
        this.fragmentController.replaceChildFragment(qtn, hemCommonViewFragmentQtn,
                R.id.information_fragment_hem_common, false);

        bindViews();
        presenter.setViewInterface(this);
        presenter.trackEvent(new CompareBills());
        hemBillingUsage = serviceContext.getHemBillingUsage();
        listPopupWindow = popupFactory.newPopup(view);
        this.setHourlyDate(getYesterday());

        meterUtil.refreshAggregatedHourlyData(hourlyDateSelected);

        if (hemBillingUsage != null) {
           // Starts on the first meter, since meterListNumber begins at 0.
           meterNumber = formatMeterNumber((hemBillingUsage.getStreams().get(meterListNumber).getUtilityServicePointId()),hemBillingUsage.getFuelType());
            hourlyBarlist = meterUtil.getHourlyUsageDetails(meterNumber, hemBillingUsage.getFuelType());

        }
    }

    /**
     * Builds "Fueltype ****1234": the fuel type with only its first letter in capitals, then the
     * last four characters of the service point id. For example, "ELECTRIC" and "987654321" give
     * "Electric ****4321". An empty fuel type or an id shorter than four characters throws
     * StringIndexOutOfBoundsException.
     */
    @NonNull
    private String formatMeterNumber(@NonNull String serviceNumber , @NonNull String provideServiceNumber) {
        return provideServiceNumber.substring(0, 1).toUpperCase() + provideServiceNumber.substring(1).toLowerCase()
                + " ****" + serviceNumber.substring(serviceNumber.length() - 4);

    }


    /**
     * Refills the shared meters list in stream order and resets meterNumber from the selected
     * stream. Formatting an already formatted label gives the same text, because its last four
     * characters are unchanged. So "Electric ****4321" stays "Electric ****4321".
     */
    private ArrayList<String> buildMeterList() {
        meters.clear();

        String serviceTitle = hemBillingUsage.getStreams().get(meterListNumber).getUtilityServicePointId();

        meterNumber = formatMeterNumber(serviceTitle,hemBillingUsage.getFuelType());

        for (int i = 0; i < hemBillingUsage.getStreams().size(); i++) {
            String fuel = hemBillingUsage.getFuelType();
            serviceTitle = hemBillingUsage.getStreams().get(i).getUtilityServicePointId();

            serviceTitle = formatMeterNumber(serviceTitle,fuel);

            meters.add(formatMeterNumber(serviceTitle,fuel));
        }
        return meters;
    }


    /**
     * Sets up the hourly chart from the data last stored by showHourlyChart.
     */
    private void setupHourlyChartFromData() {

        setupHourlyChart(hourlyBarData);
    }

    /**
     * Loads the chart colors, then either shows the no-data panel and returns, or inflates the
     * hourly stub and configures the chart. A ViewStub can be inflated only once, because it
     * removes itself from the layout, so this must succeed at most once per view. The early return
     * leaves isHourlyGraphConfigured false, so a later callback can retry.
     */
    private void setupHourlyChart(@NonNull CombinedData data) {
        clrtext = qtn.getResources().getColor(R.color.card_title_color);
        clrgrid = qtn.getResources().getColor(R.color.emgray_eb);
        clrbar = qtn.getResources().getColor(R.color.cost_bar_color);
        clrselected = qtn.getResources().getColor(R.color.cost_bar_color_bright);

        if (data.getBarData()==null) {
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.VISIBLE);
            hourlyNavigationContainer.setVisibility(View.GONE);
            viewStubContainer.setVisibility(View.GONE);
            return;
        } else {
            noDataView.setVisibility(View.GONE);
            noDataTextView.setVisibility(View.GONE);
            hourlyNavigationContainer.setVisibility(View.VISIBLE);
            viewStubContainer.setVisibility(View.VISIBLE);
        }

        viewStub = view.findViewById(R.id.hourly_stub);
        viewStub.setLayoutResource(R.layout.layout_monthly_hourly);

        View inflated = viewStub.inflate();

        hourlyChart = inflated.findViewById(R.id.hourly_chart);

        // Bar width is set on the bar data before it is handed to the chart.
        data.getBarData().setBarWidth(BAR_WIDTH);

        hourlyChart.setData(data);

        hourlyChart.notifyDataSetChanged();
        hourlyChart.invalidate();

        hourlyChart.setScaleEnabled(false);
        hourlyChart.setDrawValueAboveBar(false);
        hourlyChart.getLegend().setEnabled(true);
        hourlyChart.getDescription().setEnabled(false);


        hourlyChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);
        // Highlighting picks the single tapped entry, not the whole bar.
        hourlyChart.setHighlightFullBarEnabled(false);

        // A custom x-axis renderer draws the labels in the text color; the label strings contain a
        // newline between hour and AM/PM.
        GraphXAxisRenderer xAxisRenderer = customXAxisRendererFactory.createXAxisRenderer(
                hourlyChart.getViewPortHandler(), hourlyChart.getXAxis(),
                hourlyChart.getTransformer(YAxis.AxisDependency.LEFT), clrtext,
                clrtext);
        hourlyChart.setXAxisRenderer(xAxisRenderer);
        hourlyChart.animateY(ANIM_DURATION);
        // Long-press and drag are switched off, so taps only select bars.
        hourlyChart.setOnLongClickListener(null);
        hourlyChart.setDragEnabled(false);

        // Styling comes after the colors above are loaded; the axes read the data just set.
        styleHourlyDataSet();
        configureHourlyYAxis();
        configureHourlyXAxis();
        configureHourlyRightAxis();
        configureHourlyLegend();

        hourlyChart.setOnChartValueSelectedListener(hourlyListner);
        // Highlights the current selection, which also fills in the hourly details through the
        // listener.
        highlightHourlyInterval();
        isHourlyGraphConfigured = true;
    }

    /**
     * Styles hourly data set 0 as a bar set, with a fully opaque highlight (alpha 255) in the
     * brighter bar color; throws ClassCastException if that set is not a bar set.
     */
    private void styleHourlyDataSet() {
        BarDataSet barData = (BarDataSet) hourlyBarData.getDataSetByIndex(hourlyBarDataIndex);
        barData.setColor(clrbar);
        barData.setHighlightEnabled(true);
        barData.setHighLightColor(clrselected);
        barData.setHighLightAlpha(ALPHA);
        barData.setDrawValues(false);
    }

    /**
     * Highlights the selected hour. It uses the entry at the selected position, so entry i must
     * sit at x = i. The single-argument highlightValue in MPAndroidChart does not notify the
     * listener, so the listener is called directly first.
     */
    private void highlightHourlyInterval() {

        float yVal = hourlyBarData.getBarData().getDataSetByIndex(0).getEntryForIndex(selectedHourlyIntervalIndex).getY();

        Highlight hl = new Highlight(selectedHourlyIntervalIndex, yVal, 0);
        // Data index 0 points at the bar data, the only data in the hourly combined chart.
        hl.setDataIndex(0);
        hourlyListner.onValueSelected(((IBarDataSet)hourlyBarData.getBarData().
                getDataSetByIndex(0)).getEntryForIndex(selectedHourlyIntervalIndex), hl);
        hourlyChart.highlightValue(hl);
    }

    /**
     * Replaces the automatic legend with one square "Usage" swatch in the bar color.
     */
    private void configureHourlyLegend() {


        List<LegendEntry> entries = new ArrayList<>();
        entries.add(new LegendEntry("Usage", Legend.LegendForm.SQUARE, LEG_FORM_SIZE, LEG_FORM_SIZE, null, clrbar));
        styleLegend(hourlyChart.getLegend()).setCustom(entries);
    }

    /**
     * Left axis starts at 0 and shows kWh labels. For hourly data, configureYAxis takes the top
     * from hourlyBarData. For example, a tallest bar of 2.4 kWh gives a top of 3.0.
     */
    private void configureHourlyYAxis() {

        float maxVal = hourlyChart.getBarData().getYMax();
        YAxis leftAxis = hourlyChart.getAxisLeft();
        configureYAxis(leftAxis, maxVal,true);
        leftAxis.setAxisMinimum(AXIS_MINIMUM);
        leftAxis.setValueFormatter(new KwhValueFormatter());

    }

    /**
     * Fits the axis to the bar count and labels each bar with its hour. Twenty-four bars give an
     * axis from -0.5 to 23.5. With fewer than five bars, the label count equals the bar count
     * without forcing.
     */
    private void configureHourlyXAxis() {
        XAxis axis = styleXAxis(hourlyChart.getXAxis());

        // Add some padding on either side
        int barCount = hourlyBarData.getBarData().getEntryCount();
        axis.setAxisMaximum(barCount - .5f);

       if(barCount < 5) {
            axis.setLabelCount(barCount,false);
        }

        ArrayList<String> labelList = new ArrayList<>();
        hourlyBarlist.forEach(hem -> appendHourLabel(labelList, hem));

        // Labels are looked up by bar position, so labelList must follow the same order as the
        // bars built from hourlyBarlist.
        axis.setValueFormatter(new LabelListFormatter(labelList,selectedHourlyIntervalIndex));
    }

    /**
     * Adds one two-line label: the hour on the first line, AM or PM on the second.
     */
    private static void appendHourLabel(ArrayList result , HEMHourlyUsage hem) {
        result.add(hem.getHourLabel() + "\n" + hem.getAmPm());
    }

    private void showHourlyNextButton() {
        hourlyNextButton.setEnabled(true);
        hourlyNextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Enabled but drawn without axis line, grid or labels.
     */
    private void configureHourlyRightAxis() {
        YAxis rightAxis = hourlyChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);
    }

    private void showHourlyPreviousButton() {
        hourlyPreviousButton.setEnabled(true);
        hourlyPreviousButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shared legend styling for both charts: bottom-left, left to right, in the text color and
     * size. It returns the same legend so callers can chain setCustom.
     */
    private Legend styleLegend(Legend legend) {
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setTextColor(clrtext);
        legend.setTextSize(LABEL_TEXT_SIZE);
        legend.setEnabled(true);
        legend.setXEntrySpace(LEGEND_SPACE);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        return legend;
    }


    /**
     * Fills the hourly detail text for the selected hour. The kWh value uses two decimals, so
     * 1.237 becomes "1.24". The weather row is shown only when a daily weather record falls on
     * hourlyDateSelected. Returns early on an empty list, leaving the old text in place.
     */
    public void updateHourlyDetails() {

        if(hourlyBarlist.size() < 1) {
            return;
        }


        startHourTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getHourLabel()));
        endHourTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getEndHour()));
        startHourAmPmTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getAmPm()));
        endHourAmPmTv.setText(String.valueOf(hourlyBarlist.get(selectedHourlyIntervalIndex).getEndAmPm()));


        DecimalFormat df2 = new DecimalFormat("0.00");

        double value = hourlyBarlist.get(this.selectedHourlyIntervalIndex).getTotalUsage();
        kwhUsageTv.setText(df2.format(value));

        HEMDailyWeatherIntervals weatherIntervals = this.serviceContext.getHemDailyWeatherIntervals();
        boolean weatherFound = false;
        if(weatherIntervals != null){
            for(WeatherObject weatherObject:weatherIntervals.getData()){
                // Days are matched by comparing their short slash-date text, so the time of day
                // plays no part.
                if(DateUtils2.formatShortSlashDate(weatherObject.getDate()).equals(DateUtils2.formatShortSlashDate(hourlyDateSelected))){
                    // Temperatures arrive as text and are rounded to whole degrees, so 72.6
                    // becomes 73. Text that is not a number throws NumberFormatException.
                    int high =  Math.round(Float.parseFloat(weatherObject.getTemperatureHigh()));
                    int low =  Math.round(Float.parseFloat(weatherObject.getTemperatureLow()));


                    weatherDailyTv.setText(this.qtn.getString(R.string.hem_temperature_low_high_peak_info,high,low));
                    weatherFound = true;
                    break;
                }

            }

        }

        weatherDailyTv.setVisibility(weatherFound?View.VISIBLE:View.GONE);

        // Kept in step with the list's size, so the next button stops on the last hour.
        hourlyMaximumIntervalIndex = hourlyBarlist.size() - 1;
        if (!isHourlyGraphConfigured) {
           presenter.showHourlyUsage(hourlyBarlist);
        }
    }


    /**
     * A null date leaves hourlyDateSelected unchanged. If parsing the sample date fails, the
     * previous value also stays.
     */
    private void setHourlyDate(Date dateSelected) {
        if (dateSelected != null) {
            // The local environment uses a fixed sample date unless the test date is selected.
            if ("local".equals(serviceContext.getSelectedEnvironment())
                    && !DateUtils2.formatIsoDate(dateSelected).equals("2021-10-11")) {

                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                try {
                    hourlyDateSelected = format.parse("2021-04-08");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                hourlyDateSelected = dateSelected;
            }
        }
    }
    /**
     * Fills the monthly text from the selected meter's matching bill: the selected cycle's date
     * range, cost and usage, and the span from the first cycle's start to the last cycle's end. It
     * throws if selectedMonthlyIntervalIndex is outside the intervals. It also sets
     * beginningIntervalStartDate for the picker.
     */
    public void updateMonthlyDetails() {

        HEMInterval currentCycle = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().get(selectedMonthlyIntervalIndex);
        HEMInterval startCycle = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().get(0);
        HEMInterval lastCycle = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().get(getMonthlyMaxIndex());

        beginningIntervalStartDate = DateUtils2.formatMediumDate(startCycle.getStart());
        convertedStartDate = DateUtils2.formatMediumDate(currentCycle.getStart());
        String convertedEndDate = DateUtils2.formatMediumDate(currentCycle.getEnd());
        convertedBegIntervalStartDate = DateUtils2.formatMonthYearFromIso(startCycle.getStart());
        String convertedBegIntervalEndDate = DateUtils2.formatMonthYearFromIso(lastCycle.getEnd());


        // Date range joined by an em dash, with no spaces.
        String dateRange = convertedStartDate + EM_DASH + convertedEndDate;

        String timePeriod = convertedBegIntervalStartDate + EM_DASH + convertedBegIntervalEndDate;


        monthlyDateRange.setText(dateRange);

        Format formatter = new DecimalFormat("#0.00");


            // Cost with two decimals, so 123.4 shows as "123.40". Usage is rounded to whole kWh,
            // so 812.6 shows as "813 kWh".
            monthlyAmount.setText(formatter.format(currentCycle.getProvidedCost()));
            int usage = (int) Math.round(currentCycle.getUsage().doubleValue());
            String usageText = "Energy used: " + usage + " kWh";
            monthlyUsage.setText(usageText);


        monthlyTimePeriod.setText(timePeriod);

        monthlyAverageBill.setText(computeAverageBill());


        monthlyYearlyTotal.setText(computeYearlyTotal());
        // The presenter builds the monthly chart only until it has been configured once.
        if (!isMonthlyGraphConfigured) {
            presenter.showBillingCycle(meterNumber, meterListNumber);
        }
        if ( isMonthlyViewSelected()) {
            updateWeatherMonthlyText();
        }
    }
    /**
     * Now minus one day, keeping the current time of day.
     */
    @NonNull
    private Date getYesterday() {
        return DateUtils2.addDays(new Date(), -1);
    }

    /**
     * Sums the provided cost of every interval on the matching bill and formats it as currency.
     * Costs of 100, 120 and 80 give 300. An empty list gives 0.
     */
    private String computeYearlyTotal() {
        CurrencyInputFormatter currencyFormatter = new CurrencyInputFormatter();
        ArrayList<HEMInterval> billingIntervalList = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals();

        Double amount = 0.0;

        for (HEMInterval interval : billingIntervalList){
            amount += interval.getProvidedCost();

        }

        String yearlyTotal = currencyFormatter.formatCurrency(amount);
        return yearlyTotal;
    }

    /**
     * Same sum divided by the interval count, so 300 over 3 cycles gives 100. An empty list
     * divides 0.0 by 0, which gives NaN, and that is passed to the formatter.
     */
    private String computeAverageBill() {
        ArrayList<HEMInterval> billingIntervalList = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals();

        Double amount = 0.0;

        for (HEMInterval interval : billingIntervalList){
            amount += interval.getProvidedCost();

        }

        Double average = amount / billingIntervalList.size();
        String averageBill = currencyFormatter.formatCurrency(average);

        return averageBill;
    }

    /**
     * Last interval index on the matching bill; -1 when the bill has no intervals.
     */
    private int getMonthlyMaxIndex() {
        return meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size() - 1;
    }

    /**
     * Sets the drawable at the end of the meter field, leaving the other three sides empty.
     */
    private void setMeterIcon(int arrowIcon){
        Drawable downArrow = contextCompatWrapper.getDrawable(qtn.getContext(),arrowIcon);
        selectMeter.setCompoundDrawablesWithIntrinsicBounds(null,null, downArrow,null);
    }

    /**
     * Loads the colors, including weather, and inflates the monthly stub once. It then configures
     * the combined chart. The marker, weather line styling, right-axis range and weather marker
     * are applied only while the monthly view is selected. The chart ends highlighting the current
     * cycle and marked as configured.
     */
    private void setupMonthlyChart(@NonNull CombinedData data) {
        clrtext = qtn.getResources().getColor(R.color.card_title_color);
        clrgrid = qtn.getResources().getColor(R.color.emgray_eb);
        clrbar = qtn.getResources().getColor(R.color.cost_bar_color);
        clrselected = qtn.getResources().getColor(R.color.cost_bar_color_bright);
        clrweather = qtn.getResources().getColor(R.color.weather);

        ViewStub stub = view.findViewById(R.id.monthly_stub);
        stub.setLayoutResource(R.layout.layout_monthly_column_and_line_chart);
        View inflated = stub.inflate();
        monthlyCombinedChart = inflated.findViewById(R.id.combinedChart);

        final CombinedChart cChart = monthlyCombinedChart;

        data.getBarData().setBarWidth(BAR_WIDTH);

        cChart.setData(data);

        cChart.notifyDataSetChanged();
        cChart.invalidate();

        cChart.setScaleEnabled(false);
        cChart.setDrawValueAboveBar(false);
        cChart.getLegend().setEnabled(true);
        cChart.getDescription().setEnabled(false);

        // markerView is built earlier in loadMonthlyData, and only when the selected month has
        // weather.
        if (graphtype == 0 && isMonthlyViewSelected()) {
            cChart.setMarker(markerView);
        }
        cChart.setExtraBottomOffset(BAR_CHART_BOTTOM_OFFSET);
        cChart.setHighlightFullBarEnabled(false);
        GraphXAxisRenderer xAxisRenderer = customXAxisRendererFactory.createXAxisRenderer(
                cChart.getViewPortHandler(), cChart.getXAxis(),
                cChart.getTransformer(YAxis.AxisDependency.LEFT), clrtext,
                clrtext);
        cChart.setXAxisRenderer(xAxisRenderer);
        cChart.animateY(ANIM_DURATION);
        cChart.setOnLongClickListener(null);
        cChart.setDragEnabled(false);

        styleMonthlyBarDataSet();

        if (isMonthlyViewSelected()) {
            styleWeatherLine();
        }

        configureMonthlyYAxis();
        configureMonthlyXAxis();
        configureMonthlyRightAxis();
        configureMonthlyLegend();


        cChart.setOnChartValueSelectedListener(monthlyListener);
        if (isMonthlyViewSelected()) {
            updateWeatherMarker();
        }
        highlightMonthlyInterval();
        isMonthlyGraphConfigured = true;
    }

    /**
     * Weather is data set 0 as a line. It is plotted against the right axis, drawn as a cubic
     * curve without point circles, excluded from highlighting, and visible only in monthly mode.
     * Throws ClassCastException if set 0 is not a line set.
     */
    private void styleWeatherLine() {
        LineDataSet lineData = (LineDataSet) monthlyCombinedData.getDataSetByIndex(0);
        lineData.setColor(clrweather);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        lineData.setLineWidth(3.0f);

        lineData.setAxisDependency(this.monthlyCombinedChart.getAxisRight().getAxisDependency());
        lineData.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineData.setDrawCircles(false);

        lineData.setVisible(graphtype == 0);
    }

    /**
     * True whenever the hourly button is not selected, including before either button has been
     * selected.
     */
    private boolean isMonthlyViewSelected() {
        return !hourlyViewButton.isSelected();
    }

    /**
     * Cost bars are data set 1, after the weather line. They are styled like the hourly bars, with
     * a fully opaque highlight.
     */
    private void styleMonthlyBarDataSet() {
        BarDataSet barData = (BarDataSet) monthlyCombinedData.getDataSetByIndex(monthlyBarDataIndex);

        barData.setColor(clrbar);
        barData.setHighlightEnabled(true);
        barData.setHighLightColor(clrselected);
        barData.setHighLightAlpha(ALPHA);

        barData.setDrawValues(false);
    }


    /**
     * Highlights the selected cycle and notifies the listener directly, as the hourly version
     * does. Data index 1 points at the bar data, which comes after the line data in the combined
     * chart.
     */
    private void highlightMonthlyInterval() {

        float yVal = monthlyCombinedData.getBarData().getDataSetByIndex(0).getEntryForIndex(selectedMonthlyIntervalIndex).getY();

        Highlight hl = new Highlight(selectedMonthlyIntervalIndex, yVal, 0);
        hl.setDataIndex(1);
        monthlyListener.onValueSelected(((IBarDataSet)monthlyCombinedData.getBarData().
                getDataSetByIndex(0)).getEntryForIndex(selectedMonthlyIntervalIndex), hl);

        monthlyCombinedChart.highlightValue(hl);
    }

    /**
     * Rounds 125 percent of the tallest bar up to the next hundred. For a tallest bar of 230, 1.25
     * × 230 = 287.5, which rounds up to 300. A maximum of 0 gives 0.
     */
    float computeAxisMaximum(float maxValue) {

        return (float) (Math.ceil((BUFFER_PERCENTAGE * maxValue) / 100) * 100);

    }

    /**
     * Shared y-axis styling. The monthly top comes from computeAxisMaximum; the hourly top is 125
     * percent of hourlyBarData's maximum without rounding. Six forced labels over 0 to 300 land at
     * 0, 60, 120, 180, 240 and 300.
     */
    private YAxis configureYAxis(@NonNull YAxis yAxis , float maxValue,boolean hourly) {
        if(hourly) {
            yAxis.setAxisMaximum(hourlyBarData.getYMax() * BUFFER_PERCENTAGE);
        }else{
            yAxis.setAxisMaximum(computeAxisMaximum(maxValue));}
        yAxis.setSpaceTop(VOFFSET);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setLabelCount(GRID_LINE_COUNT, true);
        yAxis.setGridColor(clrgrid);
        yAxis.setGridLineWidth(LINE_WIDTH);
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(1f);
        yAxis.setTextColor(clrtext);
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(LABEL_TEXT_SIZE);
        return yAxis;

    }


    /**
     * Left axis from 0 to the rounded top, with dollar labels.
     */
    private void configureMonthlyYAxis() {

        float maxVal = monthlyCombinedChart.getBarData().getYMax();
        YAxis leftAxis = monthlyCombinedChart.getAxisLeft();
        configureYAxis(leftAxis, maxVal,false);
        leftAxis.setAxisMinimum(AXIS_MINIMUM);
        leftAxis.setValueFormatter(new DollarValueFormatter());
    }

    /**
     * Shared x-axis styling: bold labels below the chart, at most one label per bar position,
     * starting half a bar to the left.
     */
    private XAxis styleXAxis(@NonNull XAxis xAxis) {
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(clrtext);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setTextSize(LABEL_TEXT_SIZE);
        xAxis.setYOffset(X_AXIS_Y_OFFSET);

       xAxis.setAxisMinimum(X_AXIS_MIN_OFFSET);


        return xAxis;
    }


    /**
     * Sets the axis range and a label count with a stride for 5 to 13 bars. It then builds one
     * label for every stride-th interval. Twelve intervals with stride 4 give labels for intervals
     * 0, 4 and 8, matching the count of 3. Ten intervals with stride 3 give 0, 3, 6 and 9,
     * matching the count of 4. Above 13 bars, the library's default count and a stride of 1 apply.
     */
    private void configureMonthlyXAxis() {
        XAxis axis = styleXAxis(monthlyCombinedChart.getXAxis());

        // Add some padding on either side
        int barCount = monthlyCombinedData.getBarData().getEntryCount();
        axis.setAxisMaximum(barCount - X_AXIS_MAX_OFFSET);

        int step =1;
        switch(barCount) {
            case 5: axis.setLabelCount(3); step= 2;break;
            case 6: axis.setLabelCount(3); step=2;break;
            case 7: axis.setLabelCount(4); step= 2;break;
            case 8: axis.setLabelCount(4); step=2;break;
            case 9: axis.setLabelCount(3,false); step= 3;break;
            case 10: axis.setLabelCount(4,true); step= 3;break;
            case 11: axis.setLabelCount(3); step=4;break;
            case 12: axis.setLabelCount(3); step=4;break;
            case 13: axis.setLabelCount(3); step=4;break;
            default:
                if(barCount < 5) {
                    axis.setLabelCount(barCount,false);
                    step=1;
                }
        }

        List<String> labelList = new ArrayList<>();
        int count =0;
        for (count = 0;
             count < meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size();
             count+=step) {
            HEMInterval interval = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().get(count);
            // An interval without a start date still takes a slot, with an empty label, so later
            // labels keep their order.
            if (interval.getStart() != null) {
                String cycles = DateUtils2.formatMonthYearWithNewline(DateUtils2.parseDate("yyyy-MM-dd", interval.getStart()));
               labelList.add(cycles);
            }else{
                labelList.add("");

            }
              }

        // This formatter hands out labels in call order, not by x value, which is why the label
        // list is thinned to match the label count.
        axis.setValueFormatter(new SequentialLabelFormatter(labelList));


    }

    /**
     * Maps an axis value to the label at that position after truncation, and returns an empty
     * string past the end.
     */
    static class LabelListFormatter extends ValueFormatter {
        private static final String TAG = "getAxisLabel";
        private final List<String> labels;
        int selectedHourlyIntervalIndex;

        public LabelListFormatter(List<String> labels, int selectedHourlyIntervalIndex){
            this.labels = labels;

            this.selectedHourlyIntervalIndex = selectedHourlyIntervalIndex;
        }

        @Override
        public String getAxisLabel( float value , AxisBase axis ){
           // The absolute value is taken before truncation, so -0.5 maps to 0 and -1.2 maps to 1.
           int target = (int) Math.abs(value);
            if(labels.size()-1 < target){
                return "";
            }


               return labels.get(target);
        }
    }

    /**
     * Stateful formatter that returns the next label on each call. It restarts when the value
     * truncates to 0 and wraps after the last label. With labels for cycles 0, 4 and 8, calls at x
     * = 0, 4 and 8 return them in order. It relies on the renderer asking for labels in ascending
     * x with x = 0 first on each pass. An empty list always yields an empty string.
     */
    static class SequentialLabelFormatter extends ValueFormatter {
        private static final String TAG = "getAxisLabel";
        private final List<String> labels;
        private int iteration = 0;

        public SequentialLabelFormatter(List<String> labels){
            this.labels = labels;
        }

        @Override
        public String getAxisLabel( float value , AxisBase axis ){
            String label = "";
            if(iteration < labels.size()){

                int target = (int) value;
                if(target == 0){
                    iteration = 0;
                }
                label = labels.get(iteration);

                iteration++;
                if(iteration == labels.size()){
                    iteration = 0;
                }

            }
            return label;
        }
    }

    /**
     * Right axis stays invisible but, in monthly view, spans the weather line's range with 5
     * degrees of padding each side. For example, 41 to 88 becomes 36 to 93.
     */
    private void configureMonthlyRightAxis() {
        YAxis rightAxis = monthlyCombinedChart.getAxisRight();
        rightAxis.setEnabled(true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(false);

        if (isMonthlyViewSelected()) {
            float minValue = monthlyCombinedChart.getLineData().getYMin() - VOFFSET;
            float maxValue = monthlyCombinedChart.getLineData().getYMax() + VOFFSET;
            rightAxis.setAxisMinimum(minValue);
            rightAxis.setAxisMaximum(maxValue);
        }

    }


    /**
     * Custom legend: a weather line entry, 2 units tall, only when weather is shown and the
     * selected month has complete data, then always a square "Costs" entry.
     */
    private void configureMonthlyLegend() {
        boolean isShowingWeather = graphtype == 0
                && hasWeatherForSelectedMonth();

        List<LegendEntry> entries = new ArrayList<>();
        if (isShowingWeather) {
            entries.add(new LegendEntry("Weather (\u2109)", Legend.LegendForm.LINE, LEG_FORM_SIZE, 2, null, clrweather));

        }

        entries.add(new LegendEntry("Costs", Legend.LegendForm.SQUARE, LEG_FORM_SIZE, LEG_FORM_SIZE, null, clrbar));
        styleLegend(monthlyCombinedChart.getLegend()).setCustom(entries);
    }


    /**
     * Presenter callback with the monthly data. It stores the data and runs the one-time chart
     * setup through loadMonthlyData. It then replaces the bars with fresh cost data and updates
     * the buttons.
     */
    @Override
    public void showCombinedChart(CombinedData barData) {
        monthlyCombinedData = barData;
        loadMonthlyData();
        updateMonthlyChart();
        updateNavigationButtons();
    }


    /**
     * Defaults to monthly when neither button is selected. It refreshes the details for the active
     * mode, swaps the visible container and posts the active view as a sticky event, so
     * subscribers that register later still receive the latest one.
     */
    private void switchViewMode() {
        if (!monthlyViewButton.isSelected() && !hourlyViewButton.isSelected()) {
            monthlyViewButton.setSelected(true);
        }

        if (monthlyViewButton.isSelected()) {
            graphtype = 0;
            updateMonthlyDetails();
            hourlyView.setVisibility(View.GONE);
            monthlyView.setVisibility(View.VISIBLE);
            bus.postSticky(new ActiveViewEvent(HEMView.USAGE_COSTS_MONTHLY));
        } else {
            graphtype = 1;
            updateHourlyDetails();
            monthlyView.setVisibility(View.GONE);
            hourlyView.setVisibility(View.VISIBLE);
            bus.postSticky(new ActiveViewEvent(HEMView.USAGE_COSTS_HOURLY));
        }
    }

    /**
     * Makes exactly one mode button selected, then refreshes the meter selector.
     */
    private void setViewMode(UsageViewType viewMode) {
        if (viewMode == UsageViewType.MONTHLY_VIEW) {
            monthlyViewButton.setSelected(true);
            hourlyViewButton.setSelected(false);
        } else {
            hourlyViewButton.setSelected(true);
            monthlyViewButton.setSelected(false);
        }
        updateMeterSelector();
    }

    /**
     * The selector shows only when there are at least two meters; 0 or 1 hides it.
     */
    private boolean hasMultipleMeters() {
        return meters != null && meters.size() > 1;
    }

    /**
     * INVISIBLE keeps the button's space in the layout, so the navigation row does not shift.
     */
    private void disableHourlyNext() {
        hourlyNextButton.setEnabled(false);
        hourlyNextButton.setVisibility(View.INVISIBLE);
    }

    private void disableHourlyPrevious() {
        hourlyPreviousButton.setEnabled(false);
        hourlyPreviousButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows average, high and low temperatures for the selected cycle, or hides the row when the
     * cycle lacks complete weather data.
     */
    private void updateWeatherMonthlyText() {
        boolean hasWeatherDataPoint = hasWeatherForSelectedMonth()
                && weatherDataPoints.get(selectedMonthlyIntervalIndex) != null;

        if (hasWeatherDataPoint) {
            HEMWeatherGraphDataPoint graphDataPoint = weatherDataPoints.get(selectedMonthlyIntervalIndex);

            this.weatherMonthlyTv.setText(this.qtn.getString(R.string.hem_temperature_low_avg_high_info,
                    graphDataPoint.getAverageTemperature(), graphDataPoint.getHighTemperature(),
                    graphDataPoint.getLowTemperature()));

            weatherMonthlyTv.setVisibility(View.VISIBLE);
        } else  {
            weatherMonthlyTv.setVisibility(View.GONE);

        }
    }

    /**
     * False in hourly view. Otherwise it requires a non-empty weather list whose entry for the
     * selected cycle is present and has all three temperatures.
     */
    private boolean hasWeatherForSelectedMonth() {
        if (!isMonthlyViewSelected()) {
            return false;
        }

        boolean hasAllWeatherDataPoints = weatherDataPoints != null && weatherDataPoints.size() > 0 &&
                weatherDataPoints.get(selectedMonthlyIntervalIndex) != null;

        if (hasAllWeatherDataPoints) {
            HEMWeatherGraphDataPoint graphDataPoint = weatherDataPoints.get(selectedMonthlyIntervalIndex);
            boolean hasSelectedWeatherDataPoint = graphDataPoint.getAverageTemperature() != null
                    && graphDataPoint.getLowTemperature() != null
                    && graphDataPoint.getHighTemperature() != null;
            return hasSelectedWeatherDataPoint;
        }
        return false;
    }

    /**
     * For two or more meters, it anchors the popup to the field, shows the selected meter's label
     * with the closed arrow and installs a new adapter over the meters list.
     */
    private void updateMeterSelector() {

        if (hasMultipleMeters()) {
            listPopupWindow.setAnchorView(selectMeter);

            selectMeter.setText(meters.get(meterListNumber));
            setMeterIcon(R.drawable.ic_arrow_drop_up_24px);

            adapter = new AdapterFactory().createAdapter(view.getContext(),R.layout.meter_item,meters);
            listPopupWindow.setAdapter(adapter);

            selectMeterLayout.setVisibility(View.VISIBLE);
        } else {

            selectMeterLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Reloads billing usage and recomputes the per-cycle weather points through the presenter.
     * When the selected cycle has weather, it builds a new marker for that cycle and redraws.
     */
    private void updateWeatherMarker() {
        hemBillingUsage = serviceContext.getHemBillingUsage();
        billingCycles = meterUtil.findMatchingBill(serviceContext.getHemBillingUsage(), meterNumber).getIntervals();
        weatherDataPoints = presenter.toBillingCycles(billingCycles);
        boolean shouldShowWeatherMarker =
                hasWeatherForSelectedMonth() && weatherDataPoints.get(selectedMonthlyIntervalIndex) != null;

        if (shouldShowWeatherMarker) {
            markerView = markerViewFactory.createHemTemperatureMarker(qtn.getContext(),
                    R.layout.hem_usage_temperature_marker, weatherDataPoints);

            HEMWeatherGraphDataPoint graphDataPoint = weatherDataPoints.get(selectedMonthlyIntervalIndex);
            markerView.setHEMTemperatureDisplay(graphDataPoint);
            markerView.setSelected(true);
            monthlyCombinedChart.setMarker(markerView);
            monthlyCombinedChart.notifyDataSetChanged();
            monthlyCombinedChart.invalidate();
        }
    }
    /**
     * Hides each previous button at index 0 and each next button at its maximum, and shows it
     * otherwise. With 12 cycles and index 11, the next button hides and the previous button shows.
     * With an empty list (maximum -1) and index 0, the previous button hides and the next button
     * shows.
     */
    private void updateNavigationButtons() {
        if(selectedMonthlyIntervalIndex == 0){
            disableMonthlyPrevious();
        }else{
            showMonthlyPreviousButton();
        }
        if(selectedHourlyIntervalIndex == 0){
            disableHourlyPrevious();
        }else{
            showHourlyPreviousButton();
        }
        if(Objects.equals(selectedMonthlyIntervalIndex, monthlyMaximumIntervalIndex)){
            disableMonthlyNext();
        }else{
            showMonthlyNextButton();
        }
        if(Objects.equals(selectedHourlyIntervalIndex, hourlyMaximumIntervalIndex)){
            disableHourlyNext();
        }else{
            showHourlyNextButton();
        }

    }

    private void disableMonthlyNext() {
        monthlyNextButton.setEnabled(false);
        monthlyNextButton.setVisibility(View.INVISIBLE);
    }

    private void disableMonthlyPrevious() {
        monthlyPreviousButton.setEnabled(false);
        monthlyPreviousButton.setVisibility(View.INVISIBLE);
    }


    private void showMonthlyNextButton() {
        monthlyNextButton.setEnabled(true);
        monthlyNextButton.setVisibility(View.VISIBLE);
    }

    private void showMonthlyPreviousButton() {
        monthlyPreviousButton.setEnabled(true);
        monthlyPreviousButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the monthly chart data for the selected meter.
     */

    public void updateMonthlyChart() {
        // Setting bar data on the CombinedData replaces only the bars; the weather line stays. The
        // new bar set has default styling, so it is styled again before redrawing.
        monthlyCombinedData.setData(meterUtil.buildCostBarData(hemBillingUsage, meterNumber));
        monthlyCombinedChart.setData(monthlyCombinedData);
        styleMonthlyBarDataSet();
        if (isMonthlyViewSelected()) {
            styleWeatherLine();
        }
        monthlyCombinedChart.notifyDataSetChanged();
        monthlyCombinedChart.invalidate();

    }

    /**
     * Shows the no-data panel when there is no data, no rows, or a first row with an empty AM/PM.
     * With rows present it still rebuilds the bars from hourlyBarlist. The axes are recomputed
     * because both the bar count and the maximum can change.
     */
    public void updateHourlyChart() {
        if (hourlyBarData == null || hourlyBarlist.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.VISIBLE);
            hourlyNavigationContainer.setVisibility(View.GONE);
            viewStubContainer.setVisibility(View.GONE);
        } else {
            if(hourlyBarlist.get(0).getAmPm().equals("")){
                noDataView.setVisibility(View.VISIBLE);
                noDataTextView.setVisibility(View.VISIBLE);
                hourlyNavigationContainer.setVisibility(View.GONE);
                viewStubContainer.setVisibility(View.GONE);

            }else {
                noDataView.setVisibility(View.GONE);
                noDataTextView.setVisibility(View.GONE);
                hourlyNavigationContainer.setVisibility(View.VISIBLE);
                viewStubContainer.setVisibility(View.VISIBLE);
            }
            hourlyBarData.setData(meterUtil.buildUsageBarData(hourlyBarlist));

            hourlyChart.setData(hourlyBarData);

            configureHourlyYAxis();
            configureHourlyXAxis();
            styleHourlyDataSet();

            hourlyChart.notifyDataSetChanged();
            hourlyChart.invalidate();

        }
    }

    /**
     * Reloads billing usage, selects the latest cycle and, in monthly view, computes weather
     * points. The marker must be built before setupMonthlyChart, which attaches it.
     */
    private void loadMonthlyData() {
        hemBillingUsage = serviceContext.getHemBillingUsage();

        billingCycles = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals();

        selectedMonthlyIntervalIndex = meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size() - 1;

        if ( isMonthlyViewSelected()) {
            weatherDataPoints = presenter.toBillingCycles(billingCycles);
            if (hasWeatherForSelectedMonth()) {
                markerView = markerViewFactory.createHemTemperatureMarker(qtn.getContext(),
                        R.layout.hem_usage_temperature_marker, weatherDataPoints);
            }
        }

        setupMonthlyChart(monthlyCombinedData);

    }

    /**
     * Requests raw interval usage for a window around the day and shows a loading indicator. That
     * indicator is hidden by showRawIntervalUsage or the error handler. setHours changes the
     * caller's Date object. A null date makes no request and falls back to yesterday, adjusted for
     * the environment.
     */
    public void loadUsageForDate( Date date) {
        if (date != null) {

            date.setHours(0);
            String startDate = DateUtils2.addDaysAsDisplay(date, -1);
            String endDate = DateUtils2.addDaysAsDisplay(date, 1);

            // The date part is kept up to and including "T", and fixed times with a -05:00 offset
            // are appended. The window runs from 23:00 the day before to 01:00 the day after. If
            // the text has no "T", indexOf gives -1 and only the appended time remains.
            startDate = startDate.substring(0,startDate.indexOf("T")+1) + "23:00:00-05:00";
            endDate = endDate.substring(0,endDate.indexOf("T")+1) + "01:00:00-05:00";
            bus.post(new RawIntervalUsageRequestEvent(startDate, endDate));

            bus.post(new ShowLoadingIndicatorEvent(R.string.generic_loading));
            setHourlyDate(date);
            selectDate.setText(DateUtils2.formatLongDate(date));
        } else {
            date = getYesterday();
            date = adjustDate(date);
            this.hourlyDateSelected = date;
            selectDate.setText(DateUtils2.formatLongDate(date));

        }
    }

    /**
     * Returns the environment-adjusted date instead of storing it; when parsing fails, the input
     * comes back unchanged.
     */
    private Date adjustDate( Date date ){
        // The local environment uses a fixed sample date unless the test date is given.
        if("local".equals(serviceContext.getSelectedEnvironment())
                && !DateUtils2.formatIsoDate(date).equals("2021-10-11")){

            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                return format.parse("2021-04-08");
            } catch (ParseException e) {
                e.printStackTrace();
                return date;
            }

        }
        return date;
    }

    /**
     * Presenter callback once raw interval usage has arrived. It re-aggregates hourly data for
     * hourlyDateSelected, reloads the rows for the current meter and restarts the selection at the
     * first hour if it is now out of range. It then hides the loading indicator and refreshes the
     * text, buttons and chart.
     */
    @Override
    public void showRawIntervalUsage() {
        meterUtil.refreshAggregatedHourlyData(hourlyDateSelected);

        hourlyBarlist = meterUtil.getHourlyUsageDetails(meterNumber, hemBillingUsage.getFuelType());
        hourlyMaximumIntervalIndex = hourlyBarlist.size()-1;
        if (hourlyBarlist.size() <= selectedHourlyIntervalIndex) {
            selectedHourlyIntervalIndex = 0;
        }

        bus.post(new HideLoadingIndicatorEvent());
        updateHourlyDetails();
        updateNavigationButtons();

        updateHourlyChart();
    }


    /**
     * Looks up every view this class writes to. Both header areas follow serviceContext's header
     * setting. The no-data views are searched inside hourlyView, so hourlyView must be bound
     * before them.
     */
    void bindViews() {

        int visibility = this.serviceContext.isHeaderShown()?View.VISIBLE:View.GONE;
        View fragTitle = view.findViewById(R.id.fragmentTitleBar);
        fragTitle.setVisibility(visibility);

        View fragTitle2 = view.findViewById(R.id.infoContainer);
        fragTitle2.setVisibility(visibility);

        this.monthlyView = view.findViewById(R.id.monthly_graph_container);
        this.hourlyView = view.findViewById(R.id.hourly_graph_container);

        this.monthlyViewButton = view.findViewById(R.id.monthly_header);
        this.monthlyPreviousButton = view.findViewById(R.id.monthly_previous_button);
        this.monthlyNextButton = view.findViewById(R.id.monthly_next_button);

        this.hourlyPreviousButton = view.findViewById(R.id.hourly_previous_button);
        this.hourlyNextButton = view.findViewById(R.id.hourly_next_button);

        this.monthlyTimePeriod = view.findViewById(R.id.text_monthly_view_ctv);
        this.monthlyAverageBill = view.findViewById(R.id.text_monthly_view_atv);
        this.monthlyYearlyTotal = view.findViewById(R.id.text_monthly_view_ityttv);

        this.monthlyDateRange = view.findViewById(R.id.text_monthly_view_cc);
        this.monthlyAmount = view.findViewById(R.id.text_monthly_view_btv);
        this.monthlyUsage = view.findViewById(R.id.text_monthly_view_ccsptv);

        this.hourlyNavigationContainer = view.findViewById(R.id.hourly_navigation_view);
        this.viewStubContainer = view.findViewById(R.id.hourly_stub_container);
        this.kwhUsageTv = view.findViewById(R.id.hourly_tab_btv);
        this.startHourTv = view.findViewById(R.id.start_hour);
        this.endHourTv = view.findViewById(R.id.end_hour);
        this.startHourAmPmTv = view.findViewById(R.id.start_hour_ampm);
        this.endHourAmPmTv = view.findViewById(R.id.end_hour_ampm);
        this.weatherDailyTv = view.findViewById(R.id.weather_daily_ttv);

        this.hourlyViewButton = view.findViewById(R.id.hourly_header);
        this.selectDate = view.findViewById(R.id.select_hour_atv);
        this.noDataView = hourlyView.findViewById(R.id.historical_data_no_data_container);
        this.noDataTextView = hourlyView.findViewById(R.id.historical_data_no_data_message);
        this.selectMeter = view.findViewById(R.id.select_monthly_atv);
        this.selectMeterLayout = view.findViewById(R.id.select_monthly_layout);
        this.weatherMonthlyTv = view.findViewById(R.id.weather_monthly_interval_ttv);

    }

    /**
     * Sticky subscription, so an error posted before this object registered is still delivered. It
     * hides the loading indicator and shows the error screen.
     */
    @Subscribe(sticky = true)
    public void onHEMUsageErrorEvent( @NonNull HEMUsageErrorEvent event){
        bus.post(new HideLoadingIndicatorEvent());
        showErrorFragment(event.getErrorType());

    }

    /**
     * Wraps the error type in serializable parameters under "FRAGMENT_PARAMETER_KEY" and places an
     * error fragment in the error container through the host activity, then shows the container.
     * onResume hides it again when data is present.
     */
    private void showErrorFragment(ErrorType type) {

        ErrorFragmentParameters parameters = new ErrorFragmentParameters();
        parameters.setErrorType(type);

        Bundle data = new Bundle();
        data.putSerializable("FRAGMENT_PARAMETER_KEY",parameters);

        Fragment childFragment = new ErrorFragmentHost();
        childFragment.setArguments(data);
        fragmentController.replaceFragment(this.qtn.getActivity(),childFragment,R.id.monthly_error_fragment_container,false);
        this.view.findViewById(R.id.monthly_error_fragment_container).setVisibility(View.VISIBLE);

    }

    /**
     * Presenter callback with refreshed billing usage. It clamps the monthly selection to the last
     * interval, so index 11 with 8 intervals becomes 7, then refreshes the text, chart and
     * buttons.
     */
    @Override
    public void showBillingUsage() {

        if (meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size() <= selectedMonthlyIntervalIndex) {
            selectedMonthlyIntervalIndex =  meterUtil.findMatchingBill(hemBillingUsage, meterNumber).getIntervals().size() - 1;
        }

        monthlyMaximumIntervalIndex = getMonthlyMaxIndex();
        updateMonthlyDetails();
        updateMonthlyChart();
        updateNavigationButtons();
    }

    /**
     * Builds the meter list popup from the given view's context.
     */
    static class ListPopupFactory {
        public ListPopupWindow newPopup(@NonNull View view) {
            return new ListPopupWindow(view.getContext());
        }
    }

    /**
     * Builds an ArrayAdapter over the string list through an unchecked cast, so the items are
     * Strings whatever T is.
     */
    static class AdapterFactory {
        public <T> ArrayAdapter<T> createAdapter(@NonNull Context context, @LayoutRes int itemLayoutId , @NonNull ArrayList<String> items) {
            return new ArrayAdapter<T>(context, itemLayoutId, (List<T>) items);
        }
    }

    /**
     * Handles both user taps and the direct calls from the highlight methods. The monthly branch
     * runs while the monthly container is visible and the hourly button is not selected; otherwise
     * the hourly branch runs if its container is visible. The tapped entry's x becomes the
     * selected index.
     */
    class ChartSelectionListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected( @NonNull Entry e , @NonNull Highlight highlight) {
            if (monthlyView.getVisibility() == View.VISIBLE && !hourlyViewButton.isSelected()) {
                selectedMonthlyIntervalIndex = (int) e.getX();

                if (isMonthlyViewSelected() && hasWeatherForSelectedMonth()) {
                    markerView = markerViewFactory.createHemTemperatureMarker(qtn.getContext(),
                            R.layout.hem_usage_temperature_marker, weatherDataPoints);
                    markerView.setHEMTemperatureDisplay(weatherDataPoints.get((int) e.getX()));
                    monthlyCombinedChart.setMarker(markerView);
                }
                // The flag ends true before updateMonthlyDetails runs, so a tap never asks the
                // presenter to rebuild the chart.
                isMonthlyGraphConfigured = false;
                if (isMonthlyViewSelected()) {
                    updateWeatherMarker();
                }
                monthlyCombinedChart.notifyDataSetChanged();

                monthlyCombinedChart.invalidate();

                isMonthlyGraphConfigured = true;

                updateMonthlyDetails();
                updateNavigationButtons();
                if (isMonthlyViewSelected()) {
                    updateWeatherMarker();
                }
            } else if(hourlyView.getVisibility() == View.VISIBLE){

                // Sets the configured flag before updateHourlyDetails, so that call does not ask
                // the presenter for a new chart.
                selectedHourlyIntervalIndex = (int) e.getX();


                hourlyChart.notifyDataSetChanged();
                hourlyChart.invalidate();
                isHourlyGraphConfigured = true;
                updateHourlyDetails();
                updateNavigationButtons();

            }

        }

        @Override
        public void onNothingSelected() {

        }
    }

    /**
     * Y-axis labels in whole dollars with thousands grouping. For example, 1234.6 is shown as
     * "$1,235".
     */
    static class DollarValueFormatter extends ValueFormatter {
        private final DecimalFormat mFormat;

        public DollarValueFormatter() {
            mFormat = new DecimalFormat("##,##0");
        }

        @Override
        public String getAxisLabel(float label, AxisBase axis) {
            return "$" + mFormat.format(label);
        }
    }

    /**
     * Y-axis labels with one decimal and a kWh suffix. For example, 0.6 is shown as "0.6 kWh".
     */
    static class KwhValueFormatter extends ValueFormatter {
        private final DecimalFormat mFormat;

        public KwhValueFormatter() {
            mFormat = new DecimalFormat("0.0");
        }

        @Override
        public String getAxisLabel(float label, AxisBase axis) {
            return mFormat.format(label)+ " kWh";
        }
    }
}
