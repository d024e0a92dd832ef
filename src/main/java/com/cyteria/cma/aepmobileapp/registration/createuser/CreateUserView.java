/*
 * Builds and drives the create-user form for CreateUserFragment. setupViews injects dependencies
 * and reads the registration flow state. It then registers the three input layouts, each with its
 * own rule list, and the submit button on a form taken from the shared service provider, and wires
 * the button. On click, the typed user id and password, the flow state's email and the argument's
 * access key go to CreateUserPresenter, whose bus events drive the rest. onFragmentResume and
 * onFragmentPause open and close that presenter.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.form.validators.AllowedCharsValidator;
import com.cyteria.cma.aepmobileapp.form.validators.EmailValidator;
import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.form.validators.MatchFieldValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoDoubleSpaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoLeadingSpaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoSpaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NoTrailingSpaceValidator;
import com.cyteria.cma.aepmobileapp.form.validators.NotMatchFieldValidator;
import com.cyteria.cma.aepmobileapp.form.validators.RepeatedCharsValidator;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class CreateUserView extends InjectedFragment {

    /**
     * Both user id bounds go into one LengthRangeValidator. The password bounds are split into two
     * rules: one passes only the minimum (max null) and one passes only the maximum (min null).
     */
    private static final int USER_ID_MIN_LENGTH = 6;
    private static final int USER_ID_MAX_LENGTH = 320;
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int PASSWORD_MAX_LENGTH = 255;

    /**
     * Supplies the RegistrationFlowState. It is read once in setupViews, and the email is taken
     * from it at submit time.
     */
    @Inject
    StateAccessor<RegistrationFlowState> flowStateHolderProvider;

    @Inject
    SharedServiceProvider formBuilderFactory;

    /**
     * These three layouts must be assigned before the rule builders run, because those builders
     * read their EditTexts.
     */
    private TextInputLayout userIdLayout;
    private TextInputLayout passwordLayout;
    private TextInputLayout confirmPasswordLayout;

    @Inject
    CreateUserPresenter presenter;

    @Inject
    EventBus bus;

    /**
     * Needs passwordLayout set, because its single rule refers to the password EditText.
     */
    @NonNull
    private List<ValidationRule> buildConfirmPasswordRules() {
        List<ValidationRule> rules = new ArrayList<>();

        rules.add(new ValidationRule(
                new MatchFieldValidator(passwordLayout.getEditText()),
                2131887227));

        return rules;
    }

    /**
     * Needs userIdLayout set, because the final rule refers to the user id EditText.
     */
    @NonNull
    private List<ValidationRule> buildPasswordRules() {
        List<ValidationRule> rules = new ArrayList<>();

        rules.add(new ValidationRule(new NoLeadingSpaceValidator(),
                2131886778));
        rules.add(new ValidationRule(new NoTrailingSpaceValidator(),
                2131886780));
        rules.add(new ValidationRule(new NoDoubleSpaceValidator(),
                2131886774));
        rules.add(new ValidationRule(new EmailValidator(),
                2131886757));
        // The minimum of 8 and the maximum of 255 sit in separate rules, with the
        // repeated-character rule between them.
        rules.add(new ValidationRule(new LengthRangeValidator(PASSWORD_MIN_LENGTH, null),
                2131887225));
        rules.add(new ValidationRule(new RepeatedCharsValidator(),
                2131887491));
        rules.add(new ValidationRule(new LengthRangeValidator(null, PASSWORD_MAX_LENGTH),
                2131887224));
        rules.add(new ValidationRule(
                new NotMatchFieldValidator(userIdLayout.getEditText()),
                2131887196));

        return rules;
    }

    @NonNull
    private List<ValidationRule> buildUserIdRules() {
        List<ValidationRule> rules = new ArrayList<>();

        rules.add(new ValidationRule(new NoSpaceValidator(),
                2131886783));
        // A single rule covers the whole user id range of 6 to 320.
        rules.add(new ValidationRule(new LengthRangeValidator(USER_ID_MIN_LENGTH, USER_ID_MAX_LENGTH),
                2131886781));
        rules.add(new ValidationRule(new AllowedCharsValidator(),
                2131886757));

        return rules;
    }

    /**
     * The field text is read at click time. flowState is the object fetched in setupViews and is
     * not fetched again here.
     */
    private void onSubmitClick(RegistrationFlowState flowState, CreateUserParams fragmentParameters, View view) {
        String userId = userIdLayout.getEditText().getText().toString();
        String password = passwordLayout.getEditText().getText().toString();

        presenter.requestCreateUser(
                userId, password, flowState.getEmailAddress(), fragmentParameters.getAccessKey());
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState, CreateUserFragment createUserFragment) {
        return inflater.inflate(2131558493, container, false);
    }

    /**
     * Paired with open in onFragmentResume, so the presenter is open only between resume and
     * pause.
     */
    public void onFragmentPause(CreateUserFragment createUserFragment) {

        presenter.close();
    }

    public void onFragmentResume(CreateUserFragment createUserFragment) {

        presenter.open();

        bus.post(new CreateUserPageviewEvent());
        presenter.updateHeaderText();
    }

    public void setupViews(View view, Bundle savedInstanceState, CreateUserFragment createUserFragment) {

      // Base InjectedFragment setup runs first, then the app component fills this object's fields.
      // Every later use of presenter, bus, flowStateHolderProvider and formBuilderFactory depends
      // on this step.
      super.inject(view, savedInstanceState, createUserFragment);
        CommonUtils.getAppComponent(createUserFragment.getActivity()).inject(this);

        final RegistrationFlowState flowState =
                this.flowStateHolderProvider.getCurrentState(createUserFragment);

        // The layouts are looked up before the form is built, because buildPasswordRules and
        // buildConfirmPasswordRules dereference their EditTexts.
        this.userIdLayout = view.findViewById(R.id.createUserIdLayout);
        this.passwordLayout = view.findViewById(R.id.createPasswordLayout);
        this.confirmPasswordLayout = view.findViewById(R.id.createUserConfirmPwLayout);
        final View submitButton = view.findViewById(R.id.btnSubmit);


        // A single builder receives each layout paired with its own rule list, plus the submit
        // button, before build is called.
        formBuilderFactory.getRegisteredService()
                .addField(userIdLayout, buildUserIdRules())
                .addField(passwordLayout, buildPasswordRules())
                .addField(confirmPasswordLayout, buildConfirmPasswordRules())
                .setSubmitButton(submitButton)
                .build();

        // Requires arguments holding a CreateUserParams under FRAGMENT_PARAMETER_KEY. If the
        // fragment has no arguments, getArguments returns null and this call throws.
        CreateUserParams fragmentParameters = (CreateUserParams) createUserFragment
                .getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");

        // Set after the form is built. Because setOnClickListener replaces any earlier listener,
        // this one wins if the builder set its own.
        submitButton.setOnClickListener(
            clickedView -> onSubmitClick(flowState, fragmentParameters, clickedView));
    }

}
