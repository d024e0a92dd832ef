/*
 * Static setters that each assign one dependency to ConfirmAccessFragmentImpl. Each method writes
 * its argument straight into the matching package-private field, which only code in this same
 * package can reach. None of them checks for null, so a null argument stays in the field until the
 * code that uses it fails.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.DriversLicenseView;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill.LastBillLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn.SsnLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateFormLayout;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate.TurnOnDateLayout;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import registration.confirmaccess.ConfirmAccessCallUsHandler;
import registration.confirmaccess.ConfirmAccessDualOption;
import registration.confirmaccess.ConfirmAccessPrimaryOption;
import registration.confirmaccess.LastBillAmountFallbackOption;
import registration.confirmaccess.TurnOnDateFallbackOption;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmAccessFragmentMembersInjector {
  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<ConfirmAccessPresenter.ConfirmAccessPresenterFactory> presenterFactoryProvider;

  private Provider<StateAccessor<FindAccountState>> flowStateHolderProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<Opco> opcoAltProvider;

  private Provider<PhoneDialer> dialerProvider;

  private Provider<SsnLayout.SsnLayoutFactory> ssnConfirmAccessViewFactoryProvider;

  private Provider<DateOfBirthView.DateOfBirthViewFactory> dateOfBirthViewFactoryProvider;

  private Provider<DriversLicenseView.DriversLicenseViewFactory>
      driversLicenseViewFactoryProvider;

  private Provider<LastBillFormLayout.LastBillFormLayoutFactory> lastBillAmountViewFactoryProvider;

  private Provider<TurnOnDateFormLayout.TurnOnDateFormLayoutFactory> turnOnDateViewFactoryProvider;

  private Provider<ConfirmAccessCallUsHandler> callUsConfigurationProvider;

  private Provider<TurnOnDateFallbackOption> turnOnDateConfigurationProvider;

  private Provider<LastBillAmountFallbackOption> lastBillAmountConfigurationProvider;

  private Provider<TurnOnDateLayout.TurnOnDateLayoutFactory>
      turnOnDateFallbackViewFactoryProvider;

  private Provider<LastBillLayout.LastBillLayoutFactory>
      lastBillAmountFallbackViewFactoryProvider;

  private Provider<ConfirmAccessPrimaryOption> turnOnDateBackToPrimaryConfigurationProvider;

  private Provider<ConfirmAccessDualOption>
      lastBillAmountBackToPrimaryConfigurationProvider;

  public static void injectAnimationFactory(ConfirmAccessFragmentImpl instance,
      AnimationLoader animationFactory) {
    // Used for the slide animations in replaceStoredView and showStoredView, so a null value fails
    // at the first swap.
    instance.animationFactory = animationFactory;
  }

  public static void injectCallUsConfiguration(ConfirmAccessFragmentImpl instance,
      ConfirmAccessCallUsHandler callUsConfiguration) {
    // Handed only to the turn-on-date form that showTurnOnDateWithCallUs builds.
    instance.callUsConfiguration = callUsConfiguration;
  }

  public static void injectDateOfBirthViewFactory(ConfirmAccessFragmentImpl instance,
      DateOfBirthView.DateOfBirthViewFactory dateOfBirthViewFactory) {
    // Builds the date of birth form for both its turn-on-date and its last-bill-amount pairing.
    instance.dateOfBirthViewFactory = dateOfBirthViewFactory;
  }

  public static void injectDialer(ConfirmAccessFragmentImpl instance, PhoneDialer dialer) {
    // Used by callCustomerService, together with the phone number Opco returns for the account's
    // company code.
    instance.dialer = dialer;
  }

  public static void injectDriversLicenseViewFactory(
      ConfirmAccessFragmentImpl instance,
      DriversLicenseView.DriversLicenseViewFactory driversLicenseViewFactory) {
    // Builds the driver's license form for both secondary pairings.
    instance.driversLicenseViewFactory = driversLicenseViewFactory;
  }

  public static void injectFlowStateHolderProvider(
      ConfirmAccessFragmentImpl instance,
      StateAccessor<FindAccountState> flowStateHolderProvider) {
    // Read in bindView to get the current FindAccountState, whose exact class decides which
    // presenter subclass is created.
    instance.flowStateHolderProvider = flowStateHolderProvider;
  }

  public static void injectLastBillAmountBackToPrimaryConfiguration(
      ConfirmAccessFragmentImpl instance,
      ConfirmAccessDualOption lastBillAmountBackToPrimaryConfiguration) {
    // Given to the last-bill-amount fallback layout as its way back to the primary form.
    instance.lastBillAmountBackToPrimaryConfiguration = lastBillAmountBackToPrimaryConfiguration;
  }

  public static void injectLastBillAmountConfiguration(ConfirmAccessFragmentImpl instance,
      LastBillAmountFallbackOption lastBillAmountConfiguration) {
    // Secondary option passed to the date of birth, SSN and driver's license forms when they are
    // paired with last bill amount.
    instance.lastBillAmountConfiguration = lastBillAmountConfiguration;
  }

  public static void injectLastBillAmountFallbackViewFactory(
      ConfirmAccessFragmentImpl instance,
      LastBillLayout.LastBillLayoutFactory lastBillAmountFallbackViewFactory) {
    // Builds the last-bill-amount fallback layout, both for the animated swap and for the direct
    // show on resume.
    instance.lastBillAmountFallbackViewFactory = lastBillAmountFallbackViewFactory;
  }

  public static void injectLastBillAmountViewFactory(ConfirmAccessFragmentImpl instance,
      LastBillFormLayout.LastBillFormLayoutFactory lastBillAmountViewFactory) {
    // Builds the last-bill-amount form that is paired with the turn-on-date option.
    instance.lastBillAmountViewFactory = lastBillAmountViewFactory;
  }

  public static void injectOpco(ConfirmAccessFragmentImpl instance, Opco opco) {
    // Used for the isOhioCustomer check on each resume and to look up the customer service number.
    instance.opco = opco;
  }

  public static void injectPresenterFactory(ConfirmAccessFragmentImpl instance,
      ConfirmAccessPresenter.ConfirmAccessPresenterFactory presenterFactory) {
    // bindView calls createPresenter on this field right after component injection, so it must be
    // non-null by then.
    instance.presenterFactory = presenterFactory;
  }

  public static void injectSsnConfirmAccessViewFactory(ConfirmAccessFragmentImpl instance,
      SsnLayout.SsnLayoutFactory ssnConfirmAccessViewFactory) {
    // Builds the SSN form for both secondary pairings.
    instance.ssnConfirmAccessViewFactory = ssnConfirmAccessViewFactory;
  }

  public static void injectTurnOnDateBackToPrimaryConfiguration(ConfirmAccessFragmentImpl instance,
      ConfirmAccessPrimaryOption turnOnDateBackToPrimaryConfiguration) {
    // Given to the turn-on-date fallback layout as its way back to the primary form.
    instance.turnOnDateBackToPrimaryConfiguration = turnOnDateBackToPrimaryConfiguration;
  }

  public static void injectTurnOnDateConfiguration(ConfirmAccessFragmentImpl instance,
      TurnOnDateFallbackOption turnOnDateConfiguration) {
    // Secondary option passed to the SSN, driver's license, date of birth and last-bill-amount
    // forms when they are paired with turn-on-date.
    instance.turnOnDateConfiguration = turnOnDateConfiguration;
  }

  public static void injectTurnOnDateFallbackViewFactory(ConfirmAccessFragmentImpl instance,
      TurnOnDateLayout.TurnOnDateLayoutFactory turnOnDateFallbackViewFactory) {
    // Builds the turn-on-date fallback layout, which both swapToTurnOnDateFallback and
    // showTurnOnDateFallback use.
    instance.turnOnDateFallbackViewFactory = turnOnDateFallbackViewFactory;
  }

  public static void injectTurnOnDateViewFactory(ConfirmAccessFragmentImpl instance,
      TurnOnDateFormLayout.TurnOnDateFormLayoutFactory turnOnDateViewFactory) {
    // Builds the turn-on-date form that carries the call-us option.
    instance.turnOnDateViewFactory = turnOnDateViewFactory;
  }
}
