/*
 * Renders the outage banner for a logged-in fragment and is the OutageStatusListener its
 * OutageStatusPresenter reports to. bindView stores the view and the fragment, injects the bus,
 * drawer state helper and service context, then creates the presenter and wires the click
 * handlers. pausePresenter and resumePresenter use that presenter, so bindView must run first.
 * Status callbacks change only views under the bound root: a message id sets the main text, and a
 * current outage replaces the billing-details banner with the styled outage banner and its
 * restoration time.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageStatus;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.EnableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutageStatusPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import app.drawer.DrawerStateHelper;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the outage banner of the logged-in account screens and updates it
 * from the outage status.
 */
public class OutageBannerView implements OutageStatusPresenter.OutageStatusListener {

  /**
   * Argument key whose int value is shown as the banner message text resource.
   */
  private static final String BILLING_DETAILS_BANNER_TEXT = "BILLING_DETAILS_BANNER_TEXT";

  OutageStatusPresenter.OutageStatusPresenterFactory presenterFactory =
      new OutageStatusPresenter.OutageStatusPresenterFactory();

  ResourceResolver contextCompatWrapper = new ResourceResolver();

  /**
   * Overwritten by bindBannerView with the fragment's arguments.
   */
  Bundle params = new Bundle();

  /**
   * dependency injection --------------------------------------------------------
   */
  @Inject
  EventBus bus;

  @Inject
  DrawerStateHelper drawerStateProvider;

  @Inject
  ServiceContext serviceContext;


  /**
   * dependencies ----------------------------------------------------------------
   */

  private OutageStatusPresenter presenter;

  /**
   * Cast from the fragment's activity in bindView and used as the context for colors and
   * drawables.
   */
  private DrawerActivityQtn activity;

  private View view;

  private OutageBannerFragment qtn;

  /** methods ---------------------------------------------------------------------*/

  /**
   * Shows the outage banner for a current outage.
   */
  @Override
  public void onOutageStatus(@NonNull OutageStateResponse outageStatusResponse) {
    // The billing-details banner and the default text are hidden before the outage banner is shown
    // and styled, so only one message is visible. The restoration time is formatted in the premise
    // time zone.
    hideOutageBanner();
    hideDefaultMessage();
    showBanner();
    applyBannerBackground();
    setTextColors();
    setIcons();
    setTopBannerColor();
    showRestorationTime(outageStatusResponse.getEstimatedResolution(), outageStatusResponse.getPremiseTimeZone());
  }

  @Override
  public void onMenuItemSelected(int menuItem) {
    // The value goes to TextView.setText(int), so it must be a string resource id;
    // AccountOutagePresenter passes the status's outage message id.
    CommonUtils.findTextView(view, R.id.mainText_tv).setText(menuItem);
  }

  /**
   * Hides the default outage status text.
   */
  private void hideDefaultMessage() {
    TextView defaultMessage =
        CommonUtils.findTextView(view, R.id.outage_status_default_text_view);
    defaultMessage.setVisibility(View.GONE);
  }

  public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, OutageBannerFragment qtn) {
    // Inflated without attaching to the container, because the fragment framework attaches the
    // returned view.
    return inflater.inflate(R.layout.outage_status_banner_fragment, container, false);
  }

  public void pausePresenter(OutageBannerFragment qtn) {
    presenter.close();
  }

  public void resumePresenter(OutageBannerFragment qtn) {
    presenter.open();
    bus.post(new EnableMenuNavEvent());
  }

  public void bindView(View view, Bundle savedInstanceState, @NonNull OutageBannerFragment qtn) {
    this.view = view;
    this.qtn = qtn;

    // The cast requires the hosting activity to be a DrawerActivityQtn; any other host throws
    // ClassCastException.
    activity = (DrawerActivityQtn) qtn.getActivity();

    // Injection must come before the factory call below, which receives bus, drawerStateProvider
    // and serviceContext.
    CommonUtils.getAppComponent(view).inject(this);

    presenter = presenterFactory
        .create(qtn.getContext(), this, bus, drawerStateProvider.getDrawerState(qtn), serviceContext);

    final OutageBannerView boundInstance = this;
    view.findViewById(R.id.outage_alert_layout).setOnClickListener(theView -> boundInstance.onOutageDetailsClicked(theView));

    bindBannerView();
  }

  /** private user interface methods ----------------------------------------------*/

  private void bindBannerView() {
    // The fragment must have arguments: if getArguments returns null, the getInt call below throws
    // NullPointerException, and a missing key yields 0.
    params = qtn.getArguments();
    TextView bannerMessage = (TextView) view.findViewById(2131361980);
    bannerMessage.setText(params.getInt(BILLING_DETAILS_BANNER_TEXT));

    final OutageBannerView boundView = this;
    // Tapping this view asks the presenter to navigate to billing details.
    view.findViewById(2131361982)
        .setOnClickListener(theView -> boundView.onRetryClicked(theView));
  }

  private void hideOutageBanner() {
    LinearLayout banner = (LinearLayout) view.findViewById(R.id.billing_details_outage_layout);
    banner.setVisibility(View.GONE);
  }

  private void onRetryClicked(View theView) {
    presenter.navigateToBillingDetails();
  }

  /**
   * Tapping the outage alert records an OutageStatus analytics event and then navigates to the
   * outages menu item.
   */
  private void onOutageDetailsClicked(View theView) {
    presenter.trackEvent(new OutageStatus());
    presenter.navigateToMenuItem(R.id.nav_outages);
  }

  private void applyBannerBackground() {
    Drawable background = contextCompatWrapper.getDrawable(activity, R.drawable.banner_shadow);
    View mainBackground =
        CommonUtils.findLinearLayout(view, R.id.outage_alert_layout);
    // The padding is saved before setBackground and restored after it, because a background
    // drawable with its own padding replaces the view's padding.
    int paddingLeft = mainBackground.getPaddingStart();
    int paddingTop = mainBackground.getPaddingTop();
    int paddingRight = mainBackground.getPaddingEnd();
    int paddingBottom = mainBackground.getPaddingBottom();
    mainBackground.setBackground(background);
    mainBackground.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
  }

  private void showRestorationTime(Date restorationTime, String timeZone) {
    TextView restorationTimeTextView =
        CommonUtils.findTextView(view, R.id.restoration_time_tv);
    String outageRestorationTime = DateUtils.formatWithZone(restorationTime,timeZone,"");
    restorationTimeTextView.setText(outageRestorationTime);
  }

  private void setTopBannerColor() {
    LinearLayout topBanner = (LinearLayout) view.findViewById(R.id.scheduled_outage_layout);
    topBanner.setBackgroundColor(
        contextCompatWrapper.getColor(activity, R.color.white));
  }

  private void setIcons() {
    ImageView outageIcon =
        CommonUtils.findImageView(view, R.id.outage_status_flag_iv);
    outageIcon.setImageResource(R.drawable.icon_outage_flag);
    ImageView refreshIcon =
        CommonUtils.findImageView(view, R.id.iv_outage_refresh_image);
    refreshIcon.setImageResource(R.drawable.icon_outage_refresh);
  }

  private void setTextColors() {
    TextView outageSubtitleTextView =
        CommonUtils.findTextView(this.view, R.id.mainText_tv);
    TextView outageCaptionTextView =
        CommonUtils.findTextView(this.view, R.id.description_tv);
    int newTextColor = contextCompatWrapper.getColor(activity,
        R.color.white);
    outageSubtitleTextView.setTextColor(newTextColor);
    outageCaptionTextView.setTextColor(newTextColor);

  }

  private void showBanner() {
    // Only this method changes the container's visibility in this class, and it only shows it.
    LinearLayout bannerContainer = (LinearLayout) view.findViewById(R.id.main_background);
    bannerContainer.setVisibility(View.VISIBLE);
  }

}
