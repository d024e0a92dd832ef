/*
 * Holds the view logic for one weather-details tab and is driven by WeatherDetailsQtnFragment,
 * which forwards its lifecycle calls here. createView remembers the host activity and inflates the
 * layout. initView then injects dependencies, picks the billing cycle at `index` from
 * serviceContext, and fills a list of daily weather rows. Finally it either writes the summary
 * figures or, for placeholder data, hides them and shows a message. setIndex must be called before
 * initView and before getTitleResId, because both read index.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutManagerFactory;

import javax.inject.Inject;

public class WeatherDetailsFragment extends InjectedFragment {

    /**
     * Set by the app component's inject in initView, or by WeatherDetailsFragmentMembersInjector.
     * It is null until then, so setupRecyclerView can only run after injection.
     */
    @Inject
    LayoutManagerFactory linearLayoutManagerFactory;

    /**
     * Assigned in createView and used by setupRecyclerView to build the layout manager.
     */
    private BaseActivity activity;
    /**
     * Assigned in initView. bindBillingCycleData and setupRecyclerView look up their widgets
     * inside it.
     */
    private View view;

    WeatherDetailsRecyclerViewAdapter.WeatherDetailsRecyclerViewAdapterFactory weatherDetailsRecyclerViewAdapterFactory =
            new WeatherDetailsRecyclerViewAdapter.WeatherDetailsRecyclerViewAdapterFactory();

    /**
     * Position in serviceContext's billing cycle list, which must hold an entry at this index: 1
     * is the previous cycle and 2 is last year, matching the titles below.
     */
    private int index = 0;//0 is current billing cycle

    /**
     * Only called for real data, because the two temperature averages throw on the dash values
     * that placeholder data holds.
     */
    private void bindBillingCycleData(@NonNull WeatherDetailsBillingCycleData billingCycleData) {

        ((TextView) view.findViewById(R.id.billing_days)).setText(String.valueOf(billingCycleData.getBillingDays()));
        ((TextView) view.findViewById(R.id.total_high)).setText(String.valueOf(billingCycleData.getAverageMaxTemperature()));
        ((TextView) view.findViewById(R.id.total_low)).setText(String.valueOf(billingCycleData.getAverageMinTemperature()));
        ((TextView) view.findViewById(R.id.total_daily_usage)).setText(String.valueOf(billingCycleData.getAverageDailyUsage()));
        ((TextView) view.findViewById(R.id.date_range_text)).setText(billingCycleData.getDateRangeLabel());
    }

    private void setupRecyclerView(WeatherDetailsRecyclerViewAdapter weatherDetailsRecyclerViewAdapter) {
        LinearLayoutManager linearLayoutManager = linearLayoutManagerFactory.createLayoutManager(activity);

        RecyclerView recyclerView = view.findViewById(R.id.item_list);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Turning off nested scrolling keeps the list from scrolling on its own inside the
        // surrounding layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(weatherDetailsRecyclerViewAdapter);
    }

    /**
     * Any index other than 0 or 1 gives the last-year title, so 2, or any larger value, lands
     * there.
     */
    public int getTitleResId(WeatherDetailsQtnFragment weatherDetailsFragmentQtn) {
        if (this.index == 0) {
            return R.string.weather_details_tab_current;
        } else if (this.index == 1) {
            return R.string.weather_details_tab_previous;
        } else {
            return R.string.weather_details_tab_last_year;
        }
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull WeatherDetailsQtnFragment weatherDetailsQtnFragment) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) weatherDetailsQtnFragment.getActivity();
        return inflater.inflate(R.layout.fragment_weather_details, container, false);
    }

    public void initView(View view, Bundle savedInstanceState, WeatherDetailsQtnFragment weatherDetailsFragmentQtn) {
        // serviceContext and bus, which are used below, are inherited fields.
        super.inject(view, savedInstanceState, weatherDetailsFragmentQtn);

        this.view = view;
        view.findViewById(R.id.item_list).setFocusable(false);

        CommonUtils.getAppComponent(weatherDetailsFragmentQtn.getActivity()).inject(this);

        // Throws IndexOutOfBoundsException if the list holds no entry at index.
        WeatherDetailsBillingCycleData billingCycleData = serviceContext.getBillingCycleData().get(index);

        WeatherDetailsRecyclerViewAdapter weatherDetailsRecyclerViewAdapter =
                weatherDetailsRecyclerViewAdapterFactory.create(
                        billingCycleData.getWeatherObjects(),
                        R.layout.fragment_weather_details_item,
                        bus);

        setupRecyclerView(weatherDetailsRecyclerViewAdapter);

        // -9999 marks placeholder data without usage
        if (billingCycleData.getTotalUsage() == -9999) {
            // The list rows are still shown with their dash temperatures, but the summary rows are
            // hidden instead of bound, so the averages never parse placeholder values.
            view.findViewById(R.id.item_data_rows).setVisibility(View.GONE);
            view.findViewById(R.id.placeholder_text_view).setVisibility(View.VISIBLE);
        } else {
            bindBillingCycleData(billingCycleData);
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
