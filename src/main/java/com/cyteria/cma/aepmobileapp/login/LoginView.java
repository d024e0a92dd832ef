/*
 * Drives the login screen: attach creates a LoginPresenter, and onResumeWithIntent reopens it,
 * reads the intent extras, handles logout navigation and starts a force-update check whose answer
 * returns through onUpdateRequirement. The presenter calls back through the
 * LoginPresenter.LoginView methods; showLegacyLogin looks up the views, wires every listener and
 * applies remember-me and update locks. Text watchers on both fields get this object as their
 * Dismissible, and dismiss recomputes whether the login button is enabled. Login, Enter key, help,
 * register, outage, privacy and debug links all end in presenter calls, analytics events or new
 * activities. loginParams is shared state rewritten by initView, onResumeWithIntent and the
 * optional-update path.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity2;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.Login;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.NoDeeplinkParameters;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.AppUpdateLaunchDialog;
import com.cyteria.cma.aepmobileapp.dialogs.appupdate.RegionalUtilityUpdateDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.environment.EnvironmentPickerActivityQtn;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.forceupdatechecker.ForceUpdateChecker;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.security.AlwaysSecureContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityBinder;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Inject;

import listeners.Dismissible;
import listeners.FieldTextWatcher;
import listeners.SoftReturnCallback;
import listeners.SoftReturnListener;

@BindingInfo(resource = ActivityResource.ACTIVITY_LOGIN)
public class LoginView extends BaseActivity2 implements LoginPresenter.LoginView, Dismissible, SoftReturnCallback, ForceUpdateChecker.OnUpdateNeededListener {


    /**
     * Removed from preferences on every onResumeWithIntent, so a stored last selected date never
     * outlives a return to this screen.
     */
    static final String LAST_DATE_SELECTED_KEY = "LAST_DATE_SELECTED_KEY";
    @Inject
    SecurePreferences preferences;
    @Inject
    AccessibilityHelper cmaAccessibilityManager;
    @Inject
    FeedbackManager zalbetiaDigitalWrapper;
    private EditText passwordField;
    private EditText userIdField;
    /**
     * Set in initView, overwritten in onResumeWithIntent from the intent extras (null if that
     * extra is absent) and in the OPTIONAL update case; showLegacyLogin guards against null.
     */
    LaunchParameters loginParams;
    private Button loginButton;
    private TextView loginHelpButton;
    private View outageButton;
    private TextView registerButton;
    private SwitchCompat rememberMeSwitch;
    /**
     * Built in initView from the injected factory, then handed to the presenter in attach.
     */
    private FingerprintEligibilityHelper fingerprintEligibilityHelper;
    @Inject
    SecurePreferences cmaPreferences;
    @Inject
    FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory;
    LoginPresenter.LoginPresenterFactory presenterFactory = new LoginPresenter.LoginPresenterFactory();
    ForceUpdateChecker.ForceUpdateCheckerFactory forceUpdateCheckerFactory = new ForceUpdateChecker.ForceUpdateCheckerFactory();
    ForceUpdateChecker forceUpdateChecker;
    LoginPresenter presenter;

    private View environmentPickerLink;
    private View featureTogglesLink;
    /**
     * Binds this object to the activity in showLegacyLogin before any view is looked up.
     */
    ActivityBinder dbTool = new ActivityBinder();
    private TextView privacyLink;

    IntentFactory intentFactory = new IntentFactory();
    UriFactory uriWrapper = new UriFactory();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    PhoneDialer dialer = new PhoneDialer();

    /**
     * Called from onResumeLogin, so the screen name is announced after each post-resume.
     */
    private void announceLoginScreen() {
        String message = qtn.getResources().getString(R.string.acc_screen_login);

        cmaAccessibilityManager.announce(message, 2);
    }

    @NonNull
    private LaunchParameters getDeeplinkParams() {
        LaunchParameters params = (LaunchParameters) getActivityParameter(qtn);
        if (null == params) {
            params = NoDeeplinkParameters.NO_DEEPLINK;
        }
        return params;
    }

    /**
     * Accepts a null bundle because onResumeWithIntent passes intent extras that may be absent; a
     * null bundle or missing key gives NO_MESSAGE.
     */
    private LogoutMessaging getLogoutMessaging(Bundle bundle) {

        LogoutMessaging logoutMessaging = LogoutMessaging.NO_MESSAGE;
        if (bundle != null && bundle.get("LOGOUT_MESSAGING_KEY") != null) {
            logoutMessaging = (LogoutMessaging) bundle.get("LOGOUT_MESSAGING_KEY");
        }

        return logoutMessaging;
    }

    /**
     * Same lookup as the messaging reader, under its own key; null bundle or missing key gives
     * DO_NOTHING.
     */
    private LogoutNavigation getLogoutNavigation(Bundle bundle) {
        LogoutNavigation result = LogoutNavigation.DO_NOTHING;
        if (bundle != null && bundle.get("LOGOUT_NAVIGATION_KEY") != null) {
            result = (LogoutNavigation) bundle.get("LOGOUT_NAVIGATION_KEY");
        }
        return result;
    }

    /**
     * A new checker is made on each call, bound to the application context with this as listener;
     * its result arrives in onUpdateRequirement.
     */
    private void checkForceUpdate() {
        Context context = qtn.getApplicationContext();
        forceUpdateChecker = forceUpdateCheckerFactory.create(context, this);
        forceUpdateChecker.checkForUpdate();
    }


    /**
     * @return true if user and password fields are not empty
     */
    private boolean isCredentialsFilled() {
        // Example: user id "a" and empty password give true and false, so the method returns
        // false.
        final boolean userIdFilled = userIdField.length() > 0;
        final boolean passwordFilled = passwordField.length() > 0;
        return userIdFilled
                && passwordFilled;
    }

    private boolean isRememberMeChecked() {
        // With a saved refresh token the submitted remember-me is false even though
        // showLegacyLogin turns the switch on.
        if (presenter.getRefreshToken() != null) {
            return false;
        } else {
            return rememberMeSwitch.isChecked();
        }
    }

    private void onInfoIconClick(View v) {
        presenter.showBiometricDialog();
    }

    private void showAppUpdateDialog(View v) {
        // Posts the regional update dialog with true; the REQUIRED update path posts the same
        // dialog with false.
        bus.post(new NotificationEvent(new RegionalUtilityUpdateDialog(qtn, opco, true)));
    }

    /**
     * Acts on focus loss only. It rewrites the field with trimmed text, so "  user
     * " becomes "user".
     */
    private void onUserIdFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Trims from the field's text but writes to the view that lost focus, which is the
            // user id field when called from bindListeners.
            String cleanedUserIdText = userIdField.getText().toString().trim();
            ((EditText) v).setText(cleanedUserIdText);
            CommonUtils.hideKeyboard(v);
        }
    }

    private void onLoginClick(View view) {
        // The event records a button tap; onSoftReturn records an Enter key press before the same
        // submit.
        trackEvent(new Login(Login.TriggerMethod.BUTTON_TAP));
        submitLogin();
    }

    private void onPrivacyPolicyClick(LoginActivityQtn qtn, View view) {
        openPrivacyPolicy(qtn);
    }

    private void onRegisterClick(View view) {
        presenter.showRegistration();
    }

    /**
     * Only hides the keyboard; the switch toggles its own checked state.
     */
    private static void onRememberMeClick(LoginActivityQtn qtn, View v) {
        qtn.hideKeyboard();
    }

    private void onEnvironmentPickerClick(View view) {
        openEnvironmentPicker();
    }

    private void onFeatureTogglesClick(View view) {
        openFeatureFlags();
    }

    private static void onPasswordFocusChange(View v, boolean hasFocus) {
        // Unlike the user id handler, the password is never trimmed.
        if (!hasFocus) {
            CommonUtils.hideKeyboard(v);
        }
    }

    private void openFeatureFlags() {
        // Opened only through the feature toggles link, which showLegacyLogin makes visible in
        // debug builds.
        Intent intent = new Intent(qtn, FeatureFlagsActivity.class);
        qtn.startActivity(intent);
    }

    private void openPrivacyPolicy(LoginActivityQtn qtn) {
        qtn.startActivity(intentFactory.createIntentForClass(qtn, PrivacyPolicyActivityQtn.class));
    }

    private void submitLogin() {
        // If the user id field holds focus, clearing it runs onUserIdFocusChange, which trims the
        // text before it is read below.
        userIdField.clearFocus();
        passwordField.clearFocus();
        qtn.hideKeyboard();
        cmaAccessibilityManager.announceResource(R.string.acc_descriptor_login_button, 0);
        // The password is sent untrimmed, and remember-me comes from isRememberMeChecked.
        presenter.startLogin(userIdField.getText().toString(), passwordField.getText().toString(), isRememberMeChecked());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, since the next line reads the injected factory and
        // cmaPreferences.
        CommonUtils.getAppComponent(qtn).inject(this);
        fingerprintEligibilityHelper = fingerprintEligibilityHelperFactory.create(qtn, cmaPreferences);

        //Detect if the application is launched through a Deeplinking intent/URL or not
        loginParams = getDeeplinkParams();
    }

    @Override
    public void onUpdateRequirement(@NonNull ForceUpdateChecker.UpdateRequirement updateRequirement) {

        //Once the update requirement is determined the application posts an alert dialog notification
        switch (updateRequirement) {
            // A required update posts the regional update dialog and leaves loginParams unchanged.
            case REQUIRED:
                // Update dialog when Force Update is REQUIRED
                bus.post(new NotificationEvent(new RegionalUtilityUpdateDialog(qtn, opco, false)));
                break;
            case OPTIONAL:

                //Check if user launched the app via deeplinking from other apps
                loginParams = getDeeplinkParams();
                loginParams.setAllowLoginFields(false);
                //Update dialog when Force Update is OPTIONAL
                bus.post(new NotificationEvent(new AppUpdateLaunchDialog(loginParams, presenter, cmaPreferences, qtn, opco, false)));
                break;
            // Any other requirement posts nothing.
            default:
                break;
        }

    }

    @Override
    public void onSoftReturn() {
        // Enter on the password field submits only if dismiss last found both fields filled.
        if (loginButton.isEnabled()) {
            trackEvent(new Login(Login.TriggerMethod.ENTER_KEY));
            submitLogin();
        }
    }

    @Override
    public void showLegacyLogin() {
        // Reopens the presenter and binds the layout before the lookups below; every view field
        // stays null until this runs, so dismiss and submitLogin depend on it.
        presenter.open();
        dbTool.bind(this, qtn);

        outageButton = qtn.findViewById(R.id.login_outages_button);
        environmentPickerLink = qtn.findViewById(R.id.environment_picker_link);
        featureTogglesLink = qtn.findViewById(R.id.qtn_login_feature_toggles_link);
        userIdField = (EditText) qtn.findViewById(R.id.login_username_edit_text);
        passwordField = (EditText) qtn.findViewById(R.id.login_password_edit_text);
        loginButton = (Button) qtn.findViewById(R.id.login_button);
        loginHelpButton = (TextView) qtn.findViewById(R.id.login_help_button);
        registerButton = (TextView) qtn.findViewById(R.id.login_register_button);
        rememberMeSwitch = (SwitchCompat) qtn.findViewById(R.id.login_remember_me);
        privacyLink = (TextView) qtn.findViewById(R.id.login_privacy_policy_link);
        LinearLayout appUpdateContainer = (LinearLayout) qtn.findViewById(R.id.update_view);

        //Show "Development Setup" button only for DEBUG build variant
        if (buildConfigWrapper.isDebugBuild()) {
            // In other builds both links keep the visibility set by the layout.
            environmentPickerLink.setVisibility(View.VISIBLE);
            featureTogglesLink.setVisibility(View.VISIBLE);
        }

        // The text class is set with the no-suggestions flag, so the user id gets no
        // suggestions.
        userIdField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        bindListeners((LoginActivityQtn) qtn);
        // Intercepts are turned off here only once the feedback SDK has initialized, while
        // onResumeWithIntent disables them unconditionally.
        if (FeedbackManager.sdkDidInitialize) {
            zalbetiaDigitalWrapper.disableIntercept();
        }

        // A saved refresh token shows the switch as on, though isRememberMeChecked then submits
        // false.
        if (presenter.getRefreshToken() != null) {
            rememberMeSwitch.setChecked(true);
        }

        //Disable the login fields and show the app update dialog on tap
        if (loginParams != null && !loginParams.getAllowLoginFields()) {
            userIdField.setEnabled(false);
            passwordField.setEnabled(false);
            loginHelpButton.setEnabled(false);
            rememberMeSwitch.setEnabled(false);
            registerButton.setEnabled(false);
            registerButton.setTextColor(qtn.getResources().getColor(android.R.color.tertiary_text_light));
            appUpdateContainer.setOnClickListener(v -> showAppUpdateDialog(v));
        }

    }

    @Override
    public void dismissLoginDialog() {
        // Clearing both fields leaves them empty, so dismiss would then disable the login button.
        userIdField.setText("");
        passwordField.setText("");
    }

    @Override
    public void navigateBack() {
        qtn.finish();
    }

    @Override
    public void dismiss() {
        // Keeps the button enabled only while both fields hold at least one character.
        final boolean credentialsFilled = isCredentialsFilled();
        loginButton.setEnabled(credentialsFilled);
    }


    @Override
    public void clearLoginErrors() {
        // GONE removes the switch from layout as well as from view.
        rememberMeSwitch.setVisibility(View.GONE);
    }

    public void attach(Bundle savedState, LoginActivityQtn qtn) {
        // The saved state is not passed on; setUp receives null.
        super.setUp(null, qtn);

        // The presenter gets fingerprintEligibilityHelper and loginParams as they stand at this
        // point; all presenter calls elsewhere need this to have run.
        presenter = presenterFactory.create(qtn, bus, this, fingerprintEligibilityHelper, loginParams);
    }

    public void detach(LoginActivityQtn qtn) {
        // Closed on pause and reopened in onResumeWithIntent and showLegacyLogin.
        presenter.close();
    }

    public void onResumeLogin(LoginActivityQtn qtn) {
        announceLoginScreen();
    }

    @Override
    public void showBiometricPrompt() {
        // Reveals the info icon, whose tap asks the presenter for the biometric dialog.
        ImageView infoImageView = (ImageView) qtn.findViewById(R.id.login_info_icon);
        infoImageView.setVisibility(View.VISIBLE);
        infoImageView.setOnClickListener(v -> onInfoIconClick(v));
    }

    public void onResumeWithIntent(@NonNull LoginActivityQtn qtn) {
        // Order: reopen presenter, post page view, hide loading, read extras, clear the stored
        // date, handle logout, disable feedback intercepts, then check for updates.
        presenter.open();

        bus.post(new LoginPageViewEvent());

        presenter.hideLoading();
        Bundle extras = qtn.getIntent().getExtras();
        if (extras != null) {
            //Check for deeplinking parameters and populate global variable
            loginParams = (LaunchParameters) extras.getSerializable("ACTIVITY_PARAMETER_KEY");

        }
        preferences.remove(LAST_DATE_SELECTED_KEY);
        // Both readers default when extras are null, so a plain launch gives DO_NOTHING and
        // NO_MESSAGE.
        presenter.handleLogoutNavigation(getLogoutNavigation(extras), getLogoutMessaging(extras));

        //Disable feedback intercepts on the login screen
        zalbetiaDigitalWrapper.disableIntercept();

        // Runs last, so an OPTIONAL answer can rewrite loginParams after the extras were read.
        checkForceUpdate();

    }

    @Override
    public ActivityPresenter getPresenter() {
        // Null until attach has created the presenter.
        return presenter;
    }

    /**
     * Attaches the listeners to the login views.
     */
    protected void bindListeners(LoginActivityQtn qtn) {
        // TextWatchers for changing the Login button enabled state:
        userIdField.addTextChangedListener(new FieldTextWatcher(this));
        // Trims the user id each time the field loses focus.
        userIdField.setOnFocusChangeListener((v, f) -> onUserIdFocusChange(v, f));
        // Both fields share this watcher setup, so a change in either reaches dismiss through this
        // object.
        passwordField.addTextChangedListener(new FieldTextWatcher(this));

        // Pass soft keyboard's Done action to Login button press:
        passwordField.setOnEditorActionListener(new SoftReturnListener(this));

        loginButton.setOnClickListener(view -> {
            onLoginClick(view);
        });

        // Help action and its listener share the presenter, which also records the help event.
        LoginHelpAction loginHelpAction = new LoginHelpAction(qtn, intentFactory, presenter);
        loginHelpButton.setOnClickListener(new LoginHelpClickListener(loginHelpAction, presenter));

        privacyLink.setOnClickListener(view -> {
            onPrivacyPolicyClick(qtn, view);
        });

        // The outages button passes the activity and presenter straight to its listener.
        outageButton.setOnClickListener(new LoginOutagesClickListener(qtn, presenter));

        registerButton.setOnClickListener(v -> onRegisterClick(v));

        rememberMeSwitch.setOnClickListener(v -> onRememberMeClick(qtn, v));

        environmentPickerLink.setOnClickListener(v -> {
            onEnvironmentPickerClick(v);
        });

        featureTogglesLink.setOnClickListener(v -> {
            onFeatureTogglesClick(v);
        });

        // Hides the keyboard when the password field loses focus.
        passwordField.setOnFocusChangeListener((v, f) -> onPasswordFocusChange(v, f));
    }

    @Override
    public SecurityContext getSecurityContext() {
        // A new AlwaysSecureContext is returned on each call.
        return new AlwaysSecureContext();
    }

    void openEnvironmentPicker() {
        Intent intent = new Intent(qtn, EnvironmentPickerActivityQtn.class);
        qtn.startActivity(intent);
    }

    /**
     * Each click first launches login help, then records a LOGIN_HELP analytics event through the
     * presenter.
     */
    static class LoginHelpClickListener implements View.OnClickListener {
        private LoginHelpAction loginHelpCommand;
        private AnalyticsPresenter presenter;

        public LoginHelpClickListener(LoginHelpAction loginHelpCommand, AnalyticsPresenter presenter) {
            this.loginHelpCommand = loginHelpCommand;
            this.presenter = presenter;
        }

        @Override
        public void onClick(View v) {
            loginHelpCommand.launchLoginHelp();
            presenter.trackEvent(new LoginHelp(LoginHelp.Type.LOGIN_HELP));
        }
    }
}
