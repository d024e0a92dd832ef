/*
 * Drives the tips-and-survey panel for HemTipsFragment, which calls createView, initView and the
 * presenter hooks from its own lifecycle. createView injects dependencies. initView creates a
 * HemUsagePresenter and wires the click listeners. The presenter then calls back showActiveView,
 * which picks the survey text and shows or hides the survey depending on when the user last
 * answered for that view. Links open a static-info bottom sheet or post a LeavingAppEvent for the
 * external energy-tips page.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoBottomSheet;
import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import account.CmaFoundAccount;

import java.util.Calendar;

import javax.inject.Inject;

public class HemUsageTipsView extends InjectedFragment
        implements HemUsagePresenter.HemUsageView {
    HemUsagePresenter presenter;
    View analyticsView;
    TextView surveyViewText;
    FragmentActivity activity;
    @Inject
    ActionTimestampStore alertNotificationPreferences;
    @Inject
    BundleProvider bundleFactory;
    /**
     * A single sheet instance reused for every info link; showStaticInfo refuses to show it while
     * it is still added.
     */
    StaticInfoBottomSheet staticInfoFragment;

    private void onAdditionalFactorsClick(View v) {
        showStaticInfo(StaticInfoType.ADDITIONAL_FACTORS);
    }

    private void onYesClick(View v) {
        this.onSurveyAnswered(YesNoOption.YES);
    }

    private void onNoClick(View v) {
        this.onSurveyAnswered(YesNoOption.NO);
    }

    private void onEnergyTipsClick(View v) {
        openEnergyUsageTips();
    }

    private void onInformationMayVaryClick(View v) {
        showStaticInfo(StaticInfoType.INFORMATION_MAY_VARY);
    }

    /**
     * Wraps just the current account number in a new CmaFoundAccount and posts it with the
     * energy-tips URL as a LeavingAppEvent, rather than opening the link here.
     */
    public void openEnergyUsageTips() {
        String link = opco.getHEMEnergyUsageTipsUrl();
        CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
        cmaFoundAccount.setAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
        bus.post(new LeavingAppEvent(link, cmaFoundAccount));
    }


    public HemUsageTipsView() {
    }

    /**
     * Must run before initView: it stores the host activity and injects the fields that initView
     * and the click handlers read; the inflated view is not attached to the container.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
                           HemTipsFragment fragment) {
        activity = fragment.getActivity();
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        staticInfoFragment = new StaticInfoBottomSheet();
        return inflater.inflate(R.layout.fragment_hem_tips, container, false);
    }

    /**
     * presenter is created in initView, so pause and resume must only be called after the view has
     * been created.
     */
    public void pausePresenter() {
        presenter.close();
    }

    public void resumePresenter() {
        presenter.open();
    }

    public void initView(@NonNull View fragment) {
        presenter = new HemUsagePresenter(bus, alertNotificationPreferences, serviceContext, this);
        bindViews(fragment);
    }

    public void showStaticInfo(StaticInfoType type) {
        String staticInfoHtml;
        // Texas and Ohio customers get the regulated wording; any type other than the two named
        // ones falls back to the energy-usage-tips text.
        if (type == StaticInfoType.INFORMATION_MAY_VARY) {
            staticInfoHtml =
                (opco.isTexasCustomer() || opco.isOhioCustomer())
                        ? activity.getString(
                                R.string.hem_usage_tips_information_may_vary_regulated_content)
                        : activity.getString(
                                R.string.hem_usage_tips_information_may_vary_content);
        } else if (type == StaticInfoType.ADDITIONAL_FACTORS) {
            staticInfoHtml = activity.getString(R.string.hem_info_additional_factors_content);
        } else {
            staticInfoHtml = activity.getString(R.string.hem_info_energy_usage_tips_content);
        }

        Bundle bundle = bundleFactory.createBundle();
        bundle.putString("STATIC_INFO_HTML_KEY", staticInfoHtml);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // A second tap while the sheet is open does nothing, instead of adding the same fragment
        // twice.
        if (staticInfoFragment.isAdded()) {
            return;
        }
        staticInfoFragment.setArguments(bundle);
        // showNow commits the transaction synchronously, so isAdded is already true when the next
        // click is handled.
        staticInfoFragment.showNow(fragmentManager, "staticInfoFragment");
    }

    @Override
    public void showActiveView(HEMView homeActiveView) {
        NotificationType timestampRecordKey = null;
        switch (homeActiveView) {
            case BILL_COMPARISON_LAST_MONTH:
                surveyViewText.setText(R.string.hem_usage_tips_survey_text_both);
                timestampRecordKey = NotificationType.BILL_COMPARISON_LAST_MONTH_NOTICE;
                break;
            case BILL_COMPARISON_LAST_YEAR:
                surveyViewText.setText(R.string.hem_usage_tips_survey_text_both);
                timestampRecordKey = NotificationType.BILL_COMPARISON_LAST_YEAR_NOTICE;
                break;
            case USAGE_COSTS_MONTHLY:
                surveyViewText.setText(R.string.hem_usage_tips_survey_text_costs);
                timestampRecordKey = NotificationType.USAGE_COSTS_MONTHLY_NOTICE;
                break;
            case USAGE_COSTS_HOURLY:
                surveyViewText.setText(R.string.hem_usage_tips_survey_text_costs);
                timestampRecordKey = NotificationType.USAGE_COSTS_HOURLY_NOTICE;
                break;
        }
        // Reads the timestamp that HemUsagePresenter.submitAnswer stored for this account and
        // view.
        Long timestamp = alertNotificationPreferences.getTimestamp(
                serviceContext.getAccountSummary(), timestampRecordKey);

        // With no positive timestamp on record the survey shows; otherwise it stays hidden for 90
        // days after the answer. The window is 90 x 24 x 60 x 60 x 1000 = 7,776,000,000 ms,
        // computed in long because the 90L literal keeps the product from overflowing int.
        if (timestamp > 0L) {
            if (Calendar.getInstance().getTimeInMillis() > timestamp + (90L * 24 * 60 * 60 * 1000)) {
                analyticsView.setVisibility(View.VISIBLE);
                // Clearing the timestamp once the 90 days have passed makes later visits take the
                // no-timestamp branch, so the survey stays visible until it is answered again.
                markNoticeShown(timestampRecordKey);
            } else {
                analyticsView.setVisibility(View.GONE);
            }
        } else {
            analyticsView.setVisibility(View.VISIBLE);
        }
    }

    protected void markNoticeShown(NotificationType homeAlerts) {
        alertNotificationPreferences.clearTimestamp(serviceContext.getAccountSummary(),
                homeAlerts);
    }

    /**
     * Looks up the survey container and text, then attaches a method-reference listener to each
     * link and button; every id must exist in fragment_hem_tips or the setOnClickListener calls
     * fail on null.
     */
    protected void bindViews(View fragment) {
        analyticsView = fragment.findViewById(R.id.hem_tips_analytics_view);
        surveyViewText = fragment.findViewById(R.id.hem_tips_analytics_text);

        TextView informationMayVary = fragment.findViewById(R.id.hem_link_information_may_vary);
        informationMayVary.setOnClickListener(this::onInformationMayVaryClick);
        TextView additionalFactors = fragment.findViewById(R.id.hem_link_additional_factors);
        additionalFactors.setOnClickListener(this::onAdditionalFactorsClick);
        ImageButton yesButton = fragment.findViewById(R.id.btn_yes);
        yesButton.setOnClickListener(this::onYesClick);
        ImageButton noButton = fragment.findViewById(R.id.btn_no);
        noButton.setOnClickListener(this::onNoClick);
        TextView energyTipsOption = fragment.findViewById(R.id.btn_view_energy_usage_tips);
        energyTipsOption.setOnClickListener(this::onEnergyTipsClick);

    }

    /**
     * Hides the survey right after submitting, so the same view cannot be answered twice before
     * showActiveView runs again.
     */
    protected void onSurveyAnswered(YesNoOption answer) {
        presenter.submitAnswer(answer);
        analyticsView.setVisibility(View.GONE);
    }
}
