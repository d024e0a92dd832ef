/*
 * Runs the bill comparison panel hosted by a MonthlyUsageFragment, where two flip cards compare
 * the latest bill with the prior month and with the same period a year earlier. The host calls
 * inflateView first, then initView, which injects fields, adds the tips child fragment, looks up
 * widgets, wires listeners and builds the presenter. After that, startPresenter and
 * releasePresenter open and close the presenter. Through the StaticInfoView callbacks,
 * showBillComparison fills both cards from the HEMBillComparison in ServiceContext and showDetail
 * puts an error fragment into the error container. Selecting a card is tracked by the selected
 * state of the two buttons.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CompareBills;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.network.hem.HEMAnalysisResults;
import com.cyteria.cma.aepmobileapp.network.hem.HEMBillComparison;
import com.cyteria.cma.aepmobileapp.paybill.CurrencyInputFormatter;
import com.cyteria.cma.aepmobileapp.preferences.ActionTimestampStore;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import java.util.List;

import javax.inject.Inject;

public class BillComparisonFragment extends InjectedFragment implements StaticInfoPresenter.StaticInfoView {

    @Inject
    SecurePreferences preferences;

    @Inject
    ActionTimestampStore alertNotificationPreferences;

    @Inject
    Opco opco;

    @Inject
    ServiceContext serviceContext;

    /**
     * Built in initView; startPresenter, releasePresenter and the explanation click handlers all
     * depend on initView having run first.
     */
    private StaticInfoPresenter presenter;

    private Button lastMonth;
    private Button lastYear;
    private CardView lastMonthCard;
    private CardView lastYearCard;

    private TextView currentAmountLastMonth;
    private TextView lastMonthAmountLastMonth;
    private TextView currentAmountLastYear;
    private TextView lastYearAmountLastYear;

    private TextView currentDateRangeLastMonth;
    private TextView lastMonthDateRangeLastMonth;

    private TextView currentDateRangeLastYear;
    private TextView lastYearDateRangeLastYear;

    private TextView explanationHeadLastMonth;
    private TextView explanation1TextLastMonth;
    private TextView explanation1AmountLastMonth;
    private TextView explanation2TextLastMonth;
    private TextView explanation2AmountLastMonth;
    private TextView explanation3TextLastMonth;
    private TextView explanation3AmountLastMonth;

    private TextView explanationHeadLastYear;
    private TextView explanation1TextLastYear;
    private TextView explanation1AmountLastYear;
    private TextView explanation2TextLastYear;
    private TextView explanation2AmountLastYear;
    private TextView explanation3TextLastYear;
    private TextView explanation3AmountLastYear;

    private LinearLayout explanationBillingPeriodLastMonth;
    private LinearLayout explanationWeatherLastMonth;
    private LinearLayout explanationEnergyUsedLastMonth;

    private LinearLayout explanationBillPeriodLastYear;
    private LinearLayout explanationWeatherLastYear;
    private LinearLayout explanationEnergyUsedLastYear;

    private ImageView dividerLastMonth;
    private TextView reasonsMayBeDifferentLastMonth;
    private ImageView dividerLastYear;
    private TextView reasonsMayBeDifferentLastYear;

    /**
     * Root returned by inflateView; showBillComparison and showDetail look up the content and
     * error containers inside it.
     */
    private View view;
    /**
     * Taken from the host fragment in inflateView and used for every string and drawable lookup
     * here.
     */
    private Context context;
    /**
     * Host fragment, set in inflateView; its activity is used for injection and fragment
     * replacement, and its child fragments hold the tips panel.
     */
    MonthlyUsageFragment qtn;

    /**
     * Assigned by initFlipAnimation only when isForProduction is true; the card button handlers
     * call it when switching cards.
     */
    ViewSwapAnimator flipCardAnimationWrapper;

    StaticInfoPresenter.StaticInfoPresenterFactory factory = new StaticInfoPresenter.StaticInfoPresenterFactory();
    ResourceResolver contextCompatWrapper = new ResourceResolver();
    FragmentNavigator fragmentController = new FragmentNavigator();
    HtmlFactory htmlWrapper = new HtmlFactory();
    /**
     * Gates whether initFlipAnimation creates a new ViewSwapAnimator or keeps the current field
     * value.
     */
    Boolean isForProduction = true;

    /**
     * Set in showBillComparison; the headline and explanation updaters and isLastMonthHigher all
     * read it, so they must run after that assignment.
     */
    HEMBillComparison billComparison;

    /**
     * Fills the last-month headline from the trend and cost difference, in that argument order.
     * For example, trend "up" with "$12.34" formats both into hem_bill_comparison_last_month and
     * puts the up arrow on the left. Any trend other than "up" or "down" replaces that text with
     * the "equal" string and removes the icon.
     */
    private void updateLastMonthHeadline() {
        String costDifference = billComparison.getPreviousBillCostDifference();
        String trend = billComparison.getPreviousBillTrend();
        String billComparisonString = context.getResources().getString(R.string.hem_bill_comparison_last_month, trend, costDifference);
        explanationHeadLastMonth.setText(billComparisonString);

        if (trend.equals("up")) {
            Drawable up = contextCompatWrapper.getDrawable(context, R.drawable.up_trend_icon);
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(up, null, null, null);
        } else if (trend.equals("down")) {
            Drawable down = contextCompatWrapper.getDrawable(context, R.drawable.down_trend_icon);
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(down, null, null, null);
        } else {
            // This overwrites the text set just above the branch, so in this case the cost
            // difference is never shown.
            String compareSameString = context.getResources().getString(R.string.hem_bill_comparison_last_month_equal);
            explanationHeadLastMonth.setText(compareSameString);
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Fills the last-month card's explanation rows from the previous bill's analysis results. The
     * divider and "reasons" header are hidden when there is nothing to explain. Otherwise each
     * result named NUM_DAYS, WEATHER or OTHER whose formatted amount is not "$0.00" shows its row,
     * sets its amount and sets an up or down arrow. Results with other names are ignored. A
     * repeated name overwrites the earlier entry's text and icon. This method only turns rows on
     * and never hides one.
     */
    private void updateLastMonthExplanations() {
        List<HEMAnalysisResults> lastMonthExplanations = billComparison.getPreviousBill().getAnalysisResults();

        // The list is null, empty or all zero; returning early leaves every row at whatever
        // visibility it already had.
        if(lastMonthExplanations == null || lastMonthExplanations.isEmpty() || allAmountsZero(lastMonthExplanations)){
            dividerLastMonth.setVisibility(View.GONE);
            reasonsMayBeDifferentLastMonth.setVisibility(View.GONE);
            return;
        }

        CurrencyInputFormatter formatter = new CurrencyInputFormatter();
        String formattedValue;

        for(int i = 0 ; i < lastMonthExplanations.size(); i++){
            formattedValue = formatter.formatCurrency(lastMonthExplanations.get(i).getCostDifferenceExplained());

            // Zero is tested on the formatted string, so this check agrees with allAmountsZero on
            // what counts as empty.
            if(lastMonthExplanations.get(i).getAnalysisName().equals("NUM_DAYS") && !formattedValue.equals("$0.00")) {
                explanationBillingPeriodLastMonth.setVisibility(View.VISIBLE);
                explanation1AmountLastMonth.setText(formattedValue);

                // The label states whether the longer billing period raised or lowered the bill,
                // based on the rounded day counts of the two bills compared in isLastMonthHigher.
                int explanation1Id = isLastMonthHigher(UsageRange.LAST_MONTH) ? R.string.hem_bill_comparison_explanation_billing_period_higher : R.string.hem_bill_comparison_explanation_billing_period_lower;
                explanation1TextLastMonth.setText(explanation1Id);

                Drawable trend;
                // The arrow follows the sign of the raw amount. A non-zero formatted amount such
                // as -5.20 gets the down arrow and 5.20 gets the up arrow.
                if(lastMonthExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation1AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }
            if(lastMonthExplanations.get(i).getAnalysisName().equals("WEATHER") && !formattedValue.equals("$0.00")){
                explanationWeatherLastMonth.setVisibility(View.VISIBLE);
                explanation2AmountLastMonth.setText(formattedValue);

                Drawable trend;
                if(lastMonthExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation2AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }

            if(lastMonthExplanations.get(i).getAnalysisName().equals("OTHER") && !formattedValue.equals("$0.00")){
                explanationEnergyUsedLastMonth.setVisibility(View.VISIBLE);
                explanation3AmountLastMonth.setText(formattedValue);

                Drawable trend;
                if(lastMonthExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation3AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }
        }
    }

    /**
     * Mirrors updateLastMonthExplanations for the last-year card, reading the analysis results of
     * the last-year comparison and writing to the back_* widgets.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateLastYearExplanations() {
        List<HEMAnalysisResults> lastYearExplanations = billComparison.getLastYearBill().getAnalysisResults();

        if(lastYearExplanations == null || lastYearExplanations.isEmpty() || allAmountsZero(lastYearExplanations)) {
            dividerLastYear.setVisibility(View.GONE);
            reasonsMayBeDifferentLastYear.setVisibility(View.GONE);
            return;
        }

        CurrencyInputFormatter formatter = new CurrencyInputFormatter();
        String formattedValue;

        for(int i = 0 ; i < lastYearExplanations.size(); i++){
            formattedValue = formatter.formatCurrency(lastYearExplanations.get(i).getCostDifferenceExplained());

            if(lastYearExplanations.get(i).getAnalysisName().equals("NUM_DAYS") && !formattedValue.equals("$0.00")) {
                explanationBillPeriodLastYear.setVisibility(View.VISIBLE);
                explanation1AmountLastYear.setText(formattedValue);

                // The NUM_DAYS label compares the current bill's day count with the year-earlier
                // bill's day count.
                int explanation1Id = isLastMonthHigher(UsageRange.LAST_YEAR) ? R.string.hem_bill_comparison_explanation_billing_period_higher : R.string.hem_bill_comparison_explanation_billing_period_lower;
                explanation1TextLastYear.setText(explanation1Id);

                Drawable trend;
                if(lastYearExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation1AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }
            if(lastYearExplanations.get(i).getAnalysisName().equals("WEATHER") && !formattedValue.equals("$0.00")){
                explanationWeatherLastYear.setVisibility(View.VISIBLE);
                explanation2AmountLastYear.setText(formattedValue);

                Drawable trend;
                if(lastYearExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation2AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }

            if(lastYearExplanations.get(i).getAnalysisName().equals("OTHER") && !formattedValue.equals("$0.00")){
                explanationEnergyUsedLastYear.setVisibility(View.VISIBLE);
                explanation3AmountLastYear.setText(formattedValue);

                Drawable trend;
                if(lastYearExplanations.get(i).getCostDifferenceExplained() > 0){
                    trend = context.getResources().getDrawable(R.drawable.up_trend_icon);
                }
                else{
                    trend = context.getResources().getDrawable(R.drawable.down_trend_icon);
                }
                explanation3AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(trend, null, null, null);
            }
        }
    }

    /**
     * Mirrors updateLastMonthHeadline for the year-over-year card. "up" and "down" pick an arrow,
     * and any other trend swaps in the last-year "equal" string with no icon.
     */
    private void updateLastYearHeadline() {
        String costDifference = billComparison.getLastYearCostDifference();
        String trend = billComparison.getLastYearTrend();
        String billComparisonString = context.getResources().getString(R.string.hem_bill_comparison_last_year, trend, costDifference);
        explanationHeadLastYear.setText(billComparisonString);

        if (trend.equals("up")) {
            Drawable up = contextCompatWrapper.getDrawable(context, R.drawable.up_trend_icon);
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(up, null, null, null);
        } else if(trend.equals("down")) {
            Drawable down = contextCompatWrapper.getDrawable(context, R.drawable.down_trend_icon);
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(down, null, null, null);
        } else {
            String compareSameString = context.getResources().getString(R.string.hem_bill_comparison_last_year_equal);
            explanationHeadLastYear.setText(compareSameString);
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Formats every amount and reports true when none differs from "$0.00". An empty list also
     * gives true because no entry sets the flag.
     */
    private boolean allAmountsZero(@NonNull List<HEMAnalysisResults> explanations) {
        CurrencyInputFormatter formatter = new CurrencyInputFormatter();
        boolean validAmountsPresent = false;

        for (int i = 0; i < explanations.size(); i++) {
            String formattedValue = formatter.formatCurrency(explanations.get(i).getCostDifferenceExplained());
            if(!formattedValue.equals("$0.00")){
                validAmountsPresent = true;
            }
        }
        return !validAmountsPresent;
    }

    /**
     * When isForProduction is false the animator is not created, so the field keeps whatever was
     * assigned to it beforehand.
     */
    private void initFlipAnimation() {
        if(isForProduction){
            flipCardAnimationWrapper = new ViewSwapAnimator();
        }
    }

    /**
     * Rounds both day counts with Math.round on their float values and returns true only when the
     * current bill's count is strictly larger. For example, 30.4 and 29.6 both round to 30, so
     * this returns false and the "lower" label is chosen. The LAST_MONTH case compares against the
     * prior bill, and any other period compares against the year-earlier bill.
     */
    private boolean isLastMonthHigher(UsageRange period){
        int roundedLastMonth;
        int roundedPrior;
        if(period == UsageRange.LAST_MONTH) {
            roundedLastMonth = Math.round(billComparison.getPreviousBill().getCurrentBill().getNumberOfDays().floatValue());
            roundedPrior = Math.round(billComparison.getPreviousBill().getPreviousBill().getNumberOfDays().floatValue());
        }
        else{
            roundedLastMonth = Math.round(billComparison.getLastYearBill().getCurrentBill().getNumberOfDays().floatValue());
            roundedPrior = Math.round(billComparison.getLastYearBill().getLastYearBill().getNumberOfDays().floatValue());
        }

        return roundedLastMonth > roundedPrior;
    }

    /**
     * Does nothing when this card is already selected, so repeated taps do not flip again.
     * Otherwise it swaps the cards with last month's card passed first, moves the selection, and
     * posts the active view as a sticky event.
     */
    private void onLastMonthClicked(View view) {
        if (!lastMonth.isSelected()) {
            flipCardAnimationWrapper.animateViewSwap(lastMonthCard, lastYearCard);
            selectPeriod(UsageRange.LAST_MONTH);
            bus.postSticky(new ActiveViewEvent(HEMView.BILL_COMPARISON_LAST_MONTH));
        }
    }

    /**
     * Same as onLastMonthClicked, with the last-year card passed first and the last-year view
     * posted.
     */
    private void onLastYearClicked(View view) {
        if (!lastYear.isSelected()) {
            flipCardAnimationWrapper.animateViewSwap(lastYearCard, lastMonthCard);
            selectPeriod(UsageRange.LAST_YEAR);
            bus.postSticky(new ActiveViewEvent(HEMView.BILL_COMPARISON_LAST_YEAR));
        }
    }

    /**
     * Each explanation label opens the static info for the matching explanation and period through
     * the presenter.
     */
    private void onLastMonthBillingPeriodClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.LONGER_BILLING_PERIOD_LAST_MONTH);
    }

    private void onLastMonthWeatherClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.WEATHER_CHANGE_LAST_MONTH);
    }

    private void onLastMonthEnergyUsedClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.ENERGY_USED_LAST_MONTH);
    }

    private void onLastYearBillingPeriodClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.LONGER_BILLING_PERIOD_LAST_YEAR);
    }

    private void onLastYearWeatherClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.WEATHER_CHANGE_LAST_YEAR);
    }

    private void onLastYearEnergyUsedClicked(View view) {
        presenter.showStaticInfo(StaticInfoType.ENERGY_USED_LAST_YEAR);
    }

    /**
     * Keeps exactly one of the two buttons selected; the click guards and startPresenter read that
     * selected state.
     */
    private void selectPeriod(UsageRange period) {
        if (period == UsageRange.LAST_MONTH) {
            lastMonth.setSelected(true);
            lastYear.setSelected(false);
        } else {
            lastYear.setSelected(true);
            lastMonth.setSelected(false);
        }
    }

    /**
     * Last month starts selected, so its card is the one treated as active when startPresenter
     * posts its first event. Only the explanation text labels are clickable, not their amounts or
     * containers.
     */
    private void setupListeners() {
        lastMonth.setOnClickListener(this::onLastMonthClicked);
        lastMonth.setSelected(true);
        lastYear.setOnClickListener(this::onLastYearClicked);

        explanation1TextLastMonth.setOnClickListener(this::onLastMonthBillingPeriodClicked);
        explanation2TextLastMonth.setOnClickListener(this::onLastMonthWeatherClicked);
        explanation3TextLastMonth.setOnClickListener(this::onLastMonthEnergyUsedClicked);

        explanation1TextLastYear.setOnClickListener(this::onLastYearBillingPeriodClicked);
        explanation2TextLastYear.setOnClickListener(this::onLastYearWeatherClicked);
        explanation3TextLastYear.setOnClickListener(this::onLastYearEnergyUsedClicked);
    }

    /**
     * Presenter callback for data ready. It hides the error container, loads the comparison, fills
     * the month card and then the year card, and finally reveals the content container.
     * billComparison is assigned before any updater runs because all of them read it.
     */
    @Override
    public void showBillComparison() {
        View error = view.findViewById(R.id.error_fragment_container_dark_grey);
        error.setVisibility(View.GONE);

        billComparison = serviceContext.getHemBillComparison();

        // Without a bill from last year, the last year views are hidden
        if(billComparison.getLastYearBill().getLastYearBill().getEndDate() == null){
            View lastYearView = view.findViewById(2131361978);
            lastYearView.setVisibility(View.GONE);
            View lastYearDashLabel = view.findViewById(2131361977);
            lastYearDashLabel.setVisibility(View.GONE);
        }

        currentAmountLastMonth.setText(billComparison.getPreviousBillCharges());
        lastMonthAmountLastMonth.setText(billComparison.getPreviousBillUsageTotal());
        currentDateRangeLastMonth.setText(htmlWrapper.toSpanned(billComparison.getPreviousBillDateRange()));
        lastMonthDateRangeLastMonth.setText(htmlWrapper.toSpanned(billComparison.getPreviousBillPriorDateRange()));
        updateLastMonthHeadline();
        updateLastMonthExplanations();

        // The last-year card is filled even when its views were hidden above.
        currentAmountLastYear.setText(billComparison.getLastYearBillCharges());
        lastYearAmountLastYear.setText(billComparison.getLastYearUsageTotal());
        currentDateRangeLastYear.setText(htmlWrapper.toSpanned(billComparison.getLastYearDateRange()));
        lastYearDateRangeLastYear.setText(htmlWrapper.toSpanned(billComparison.getLastYearPriorDateRange()));
        updateLastYearHeadline();
        updateLastYearExplanations();

        View content = view.findViewById(R.id.bill_comparison_content);
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Presenter callback for a failure. It packs the error type into an ErrorFragmentParameters
     * under the "FRAGMENT_PARAMETER_KEY" argument, places a new ErrorFragmentHost in the dark grey
     * error container through the host's activity, and then shows that container. The content
     * container's visibility is left unchanged.
     */
    @Override
    public void showDetail(ErrorType errorType) {
        ErrorFragmentParameters errorParams = new ErrorFragmentParameters();
        errorParams.setErrorType(errorType);

        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_PARAMETER_KEY", errorParams);

        ErrorFragmentHost errorFragment = new ErrorFragmentHost();
        errorFragment.setArguments(bundle);
        FragmentActivity fragmentActivity = qtn.getActivity();
        fragmentController.replaceFragment(fragmentActivity, errorFragment, R.id.error_fragment_container_dark_grey, false);

        View errorContainer = view.findViewById(R.id.error_fragment_container_dark_grey);
        errorContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Records the host's context and the host itself, then inflates the panel layout without
     * attaching it to container; the host is expected to add the returned root. This must run
     * before initView, which uses qtn.
     */
    public View inflateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull MonthlyUsageFragment qtn) {
        this.context = qtn.getContext();
        this.qtn = qtn;
        view = inflater.inflate(R.layout.bill_comparison_fragment, container, false);

        return view;
    }

    /**
     * Closes the presenter built in initView; the caller argument is not used.
     */
    public void releasePresenter(MonthlyUsageFragment caller) {
        presenter.close();
    }

    /**
     * Posts which card is active as a sticky event, then opens the presenter. When the last-month
     * button has not been looked up yet, or is not selected, the last-year view is reported.
     */
    public void startPresenter(MonthlyUsageFragment caller) {
        View lastMonth = this.lastMonth;
        bus.postSticky(new ActiveViewEvent(lastMonth != null && lastMonth.isSelected() ? HEMView.BILL_COMPARISON_LAST_MONTH : HEMView.BILL_COMPARISON_LAST_YEAR));

        presenter.open();
    }

    /**
     * Order matters here. Injection comes first so serviceContext and the other injected fields
     * are set before the presenter receives them. Widgets are looked up before listeners are
     * attached to them. The presenter is created last, given this view, and a CompareBills event
     * is tracked. The tips fragment is added as a child of the host fragment, not of this one.
     */
    public void initView(@NonNull View parent, @Nullable Bundle savedInstanceState) {

        CommonUtils.getAppComponent(qtn.getActivity()).inject(this);

        HemTipsFragment hemTips = new HemTipsFragment();
        fragmentController.replaceChildFragment(qtn, hemTips, R.id.hem_tips_container, false);
        bindViews(parent);
        initFlipAnimation();
        setupListeners();

        presenter = factory.create(qtn, bus, serviceContext, this);
        presenter.setViewInterface(this);
        presenter.trackEvent(new CompareBills());
    }

    /**
     * Finds the two buttons and two cards in the given root, then looks up most card widgets
     * inside their own card. The front_* ids belong to the last-month card and the back_* ids to
     * the last-year card.
     */
    void bindViews(View view) {
        lastMonth = view.findViewById(R.id.bill_comparison_last_month);
        lastYear = view.findViewById(R.id.bill_comparison_last_year);

        lastMonthCard = view.findViewById(R.id.card_last_month);
        lastYearCard = view.findViewById(R.id.card_last_year);

        currentAmountLastMonth = lastMonthCard.findViewById(R.id.front_total_current_amount);
        lastMonthAmountLastMonth = lastMonthCard.findViewById(R.id.front_total_last_amount);
        currentAmountLastYear = lastYearCard.findViewById(R.id.back_total_current_amount);
        lastYearAmountLastYear = lastYearCard.findViewById(R.id.back_total_last_amount);

        currentDateRangeLastMonth = lastMonthCard.findViewById(R.id.front_current_date_range);
        lastMonthDateRangeLastMonth = lastMonthCard.findViewById(R.id.front_last_date_range);
        currentDateRangeLastYear = lastYearCard.findViewById(R.id.back_current_date_range);
        lastYearDateRangeLastYear = lastYearCard.findViewById(R.id.back_last_date_range);

        explanationHeadLastMonth = lastMonthCard.findViewById(R.id.explanation_lead_one);
        explanationBillingPeriodLastMonth = lastMonthCard.findViewById(R.id.explanation_one_container);
        explanation1TextLastMonth = lastMonthCard.findViewById(R.id.explanation_one_text);
        explanation1AmountLastMonth = lastMonthCard.findViewById(R.id.explanation_one_amount);

        explanationWeatherLastMonth = lastMonthCard.findViewById(R.id.explanation_two_container);
        explanation2TextLastMonth = lastMonthCard.findViewById(R.id.explanation_two_text);
        explanation2AmountLastMonth = lastMonthCard.findViewById(R.id.explanation_two_amount);

        explanationEnergyUsedLastMonth = lastMonthCard.findViewById(R.id.explanation_three_container);
        explanation3TextLastMonth = lastMonthCard.findViewById(R.id.explanation_three_text);
        explanation3AmountLastMonth = view.findViewById(R.id.explanation_three_amount);

        dividerLastMonth = lastMonthCard.findViewById(R.id.front_top_line);
        reasonsMayBeDifferentLastMonth = lastMonthCard.findViewById(R.id.front_description_header);

        explanationHeadLastYear = lastYearCard.findViewById(R.id.back_explanation_lead_one);
        explanationBillPeriodLastYear = lastYearCard.findViewById(R.id.back_explanation_one_container);
        explanation1TextLastYear = lastYearCard.findViewById(R.id.back_explanation_one_text);
        explanation1AmountLastYear = lastYearCard.findViewById(R.id.back_explanation_one_amount);

        explanationWeatherLastYear = lastYearCard.findViewById(R.id.back_explanation_two_container);
        explanation2TextLastYear = lastYearCard.findViewById(R.id.back_explanation_two_text);
        explanation2AmountLastYear = lastYearCard.findViewById(R.id.back_explanation_two_amount);

        explanationEnergyUsedLastYear = lastYearCard.findViewById(R.id.back_explanation_three_container);
        explanation3TextLastYear = lastYearCard.findViewById(R.id.back_explanation_three_text);
        explanation3AmountLastYear = lastYearCard.findViewById(R.id.back_explanation_three_amount);

        dividerLastYear = lastYearCard.findViewById(R.id.back_top_line);
        reasonsMayBeDifferentLastYear = lastYearCard.findViewById(R.id.back_description_header);
    }
}
