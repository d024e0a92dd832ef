/*
 * Connects the create-user screen to the rest of the app over the EventBus. requestCreateUser
 * shows a loading indicator and posts the request. The Subscribe handlers then react to the
 * outcome events: success leads to ConfirmationFragment, and most errors post an analytics alert
 * followed by a dialog notification. Every action is a post on the shared bus, so the class keeps
 * no state beyond the bus it inherits.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserFailedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserMultipleErrorsEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.PasswordTooCommonErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.RegistrationEmailInvalidErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.UserIDAlreadyExistsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.UserIDInvalidAccessKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmBackNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsBackNavigationDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsContactDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsStepperDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationFragment;

import analytics.events.CreateUserAlert;
import dialogs.CreateUserMultipleErrorsDialog;
import dialogs.PasswordTooCommonDialog;
import dialogs.UserIdExistsDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateUserPresenter extends BasePresenter {

  @Inject
  public CreateUserPresenter(EventBus bus) {
    super(bus);
  }

  public void requestCreateUser(
      String userId, String password, String emailAddress, String accessKey) {

    // The indicator is shown before the request goes out. In this class, only
    // onCreateUserResponseEvent posts the matching hide event.
    bus.post(new ShowLoadingIndicatorEvent(2131887391));
    // All four values are forwarded unchanged. Field checks happen in the form that CreateUserView
    // builds, not here.
    bus.post(new CreateUserRequestEvent(userId, password, emailAddress, accessKey));
  }

  public void updateHeaderText() {
    bus.post(new HeaderTextUpdateEvent(2131886480));
  }

  /**
   * Ignores the event's contents and re-posts it as a plain BackPressedEvent.
   */
  @Subscribe
  public void onConfirmBackNavigationEvent(ConfirmBackNavigationEvent event) {
    bus.post(new BackPressedEvent());
  }

  /**
   * Unlike the other error handlers, this one posts no CreateUserAlert, only the contact dialog
   * notification.
   */
  @Subscribe
  public void onCreateUserFailedErrorEvent(CreateUserFailedErrorEvent event) {
    bus.post(new NotificationEvent(new CallUsContactDialog()));
  }

  /**
   * Each alerting handler follows the same order: first a CreateUserAlert tagged with a
   * CreateErrorType, then a NotificationEvent wrapping the matching dialog. Here the user id and
   * the password both failed.
   */
  @Subscribe
  public void onCreateUserMultipleErrorsEvent(CreateUserMultipleErrorsEvent event) {
    bus.post(new CreateUserAlert(CreateUserAlert.CreateErrorType.USER_ID_AND_PASSWORD_ERROR));
    bus.post(new NotificationEvent(new CreateUserMultipleErrorsDialog()));
  }

  /**
   * The success path hides the stepper (the builder sets gone to true), clears the loading
   * indicator, and then asks for ConfirmationFragment with null parameters.
   */
  @Subscribe
  public void onCreateUserResponseEvent(CreateUserResponseEvent event) {
    bus.post(HideStepperEvent.builder().gone(true).build());
    bus.post(new HideLoadingIndicatorEvent());
    bus.post(new DisplayNewFragmentEvent(ConfirmationFragment.class, null));
  }

  @Subscribe
  public void onPasswordTooCommonErrorEvent(PasswordTooCommonErrorEvent event) {
    bus.post(new CreateUserAlert(CreateUserAlert.CreateErrorType.PASSWORD_TOO_COMMON));
    bus.post(new NotificationEvent(new PasswordTooCommonDialog()));
  }

  /**
   * The email comes from the flow state rather than from a field on this screen, and this error
   * shows the stepper call-us dialog.
   */
  @Subscribe
  public void onRegistrationEmailInvalidErrorEvent(RegistrationEmailInvalidErrorEvent event) {
    bus.post(new CreateUserAlert(CreateUserAlert.CreateErrorType.INVALID_EMAIL));
    bus.post(new NotificationEvent(new CallUsStepperDialog()));
  }

  @Subscribe
  public void onUserIDAlreadyExistsErrorEvent(UserIDAlreadyExistsErrorEvent event) {
    bus.post(new CreateUserAlert(CreateUserAlert.CreateErrorType.USER_ID_EXISTS));
    bus.post(new NotificationEvent(new UserIdExistsDialog()));
  }

  /**
   * The access key comes from CreateUserParams rather than from a field on this screen, and this
   * error shows the back-navigation call-us dialog.
   */
  @Subscribe
  public void onUserIDInvalidAccessKeyErrorEvent(UserIDInvalidAccessKeyErrorEvent event) {
    bus.post(new CreateUserAlert(CreateUserAlert.CreateErrorType.ACCESS_KEY_TIMEOUT));
    bus.post(new NotificationEvent(new CallUsBackNavigationDialog()));
  }
}
