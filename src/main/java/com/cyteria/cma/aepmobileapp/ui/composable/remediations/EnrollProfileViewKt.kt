/*
 * Shows the create-user step of an enrollment flow when the current remediation is named
 * enroll-profile, and an error view otherwise. The form keeps first name, last name, password,
 * confirmation and their validity flags in saveable Compose state, while the username lives in the
 * caller's userId state. Each field re-validates as the user types. Continue is enabled only when
 * every check passes; it then copies the values into the remediation's fields and hands the
 * remediation back through onSubmitRegistration.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.R
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPageviewEvent
import com.cyteria.cma.aepmobileapp.ui.composable.CMAButton
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextFieldWithPlaceholder
import com.cyteria.cma.aepmobileapp.ui.composable.ErrorView
import app.segmentation.PasswordStrengthChecker
import okta.model.Remediation
import validation.ui.getUsernameErrorResId
import validation.ui.isValidName
import validation.ui.validatePassword
import validation.ui.ValidationCheck
import com.cyteria.cma.aepmobileapp.ui.composable.CMAScaffoldingWithHeaderAndStepIndicator

// 0 = empty, 1 = invalid, 2..4 = weak to strong by strength score
fun passwordStrengthLevel(password: String, passwordValid: Boolean): Int =
    if (password.isBlank()) 0
    else if (!passwordValid) 1
    else {
        // The strength checker runs only for non-blank passwords that passed validation, so a
        // rejected password never gets a score.
        val strength = PasswordStrengthChecker().check(password)
        // The score is bucketed by fixed thresholds: a score of 6.0 gives 2, 7.5 gives 3, and 10.0
        // gives 4.
        if (strength.score() <= 6.0) 2
        else if (strength.score() <= 9.0) 3
        else 4
    }

/**
 * Writes the form values into the remediation's named text fields so that submitting the
 * remediation carries them. The email comes from the caller, not from a form field.
 */
private fun Remediation.fillRemediation(
    firstName: String, lastName: String, username: String, emailAddress: String, password: String
) {
    // All five fields are looked up before any value is assigned.
    val firstNameField = this.findTextField("firstName")
    val lastNameField = this.findTextField("lastName")
    val passcodeField = this.findTextField("passcode")
    val emailField = this.findTextField("email")
    val loginField = this.findTextField("login")
    firstNameField.value = firstName
    lastNameField.value = lastName
    emailField.value = emailAddress
    loginField.value = username
    passcodeField.value = password
}

/**
 * Renders the enrollment form only for the enroll-profile remediation; any other remediation goes
 * to ErrorView, which receives reinitialize.
 */
@Composable
fun EnrollProfileView(
    uiState: UiState,
    remediation: Remediation,
    onSubmitRegistration: (Remediation, Context) -> Unit,
    userId: MutableState<String>,
    emailAddress: String,
    popNavigation: () -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    if (remediation.name == "enroll-profile") {
        val context = LocalContext.current
        // rememberSaveable keeps these values across activity recreation, so typed text and
        // validity flags survive a rotation.
        var firstName by rememberSaveable { mutableStateOf("") }
        var lastName by rememberSaveable { mutableStateOf("") }
        var password by rememberSaveable { mutableStateOf("") }
        var passwordStrength by rememberSaveable { mutableIntStateOf(0) }
        var confirmPassword by rememberSaveable { mutableStateOf("") }
        var firstNameValid by rememberSaveable { mutableStateOf(false) }
        var lastNameValid by rememberSaveable { mutableStateOf(false) }
        // Holds a string resource id from getUsernameErrorResId, where 0 means the username has no
        // error.
        var usernameValid by rememberSaveable { mutableIntStateOf(0) }
        var passwordMatch by rememberSaveable { mutableStateOf(false) }
        // This check uses plain remember, so after recreation it is rebuilt from the restored
        // password. An empty password counts as valid, so no password error shows before typing.
        var passwordValidationCheck by remember {
            mutableStateOf(if (password.isEmpty()) ValidationCheck(true) else validatePassword(password))
        }
        val createUserEvent = CreateUserPageviewEvent()

        // Going back first submits the secondary remediation named cancel, if there is one, and
        // then pops navigation. The lambda parameter shadows the outer remediation and refers to
        // the secondary one.
        val popAction: () -> Unit =
            {
                val cancelRemediation =
                    remediation.secondaryRemediations.find { remediation -> remediation.name == "cancel" }
                if (cancelRemediation != null) {
                    // If no cancel remediation exists, only popNavigation runs.
                    onSubmitRegistration(cancelRemediation, context)
                }
                popNavigation()
            }
        // The scaffold receives popAction, the pageview event and onLoginComplete as its
        // navigation action, screen view event and onApiSuccess callback.
        CMAScaffoldingWithHeaderAndStepIndicator(
            uiState,
            R.string.enroll_create_header,
            5,
            6,
            R.string.header_create_user,
            popAction,
            screenViewEvent = createUserEvent,
            onApiSuccess = onLoginComplete,
            showNavigationButton = true
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()

                    // Add horizontal padding for layout
                    .padding(start = 30.dp, end = 30.dp)
                    .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Set text for the view
                Text(
                    text = stringResource(R.string.enroll_requirements_header),
                    color = colorResource(R.color.text_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // firstNameValid starts false and changes only on edits, so the field is flagged
                // until a valid name is typed. A blank value gets its own empty-name message.
                CMATextField(firstName,
                    onValueChange = {
                        firstName = it
                        firstNameValid = isValidName(it)
                    },
                    R.string.enroll_first_name_field,
                    isError = !firstNameValid,
                    errorTextResourceId = if (firstName.isBlank()) R.string.enroll_empty_first_name else R.string.enroll_name_error,
                    imeAction = ImeAction.Next)
                CMATextField(lastName,
                    onValueChange = {
                        lastName = it
                        lastNameValid = isValidName(it)
                    },
                    R.string.enroll_last_name_field,
                    isError = !lastNameValid,
                    errorTextResourceId = if (lastName.isBlank()) R.string.enroll_last_name_empty else R.string.enroll_lastname_error,
                    imeAction = ImeAction.Next)
                // The username error text is the general requirements string when usernameValid is
                // 0, and otherwise the resource that usernameValid names.
                CMATextFieldWithPlaceholder(userId.value,
                    onValueChange = {
                        userId.value = it
                        usernameValid = getUsernameErrorResId(it)
                    },
                    stringResource(id = R.string.enroll_username_field_title),
                    isError = usernameValid != 0,
                    errorText = if (usernameValid == 0) stringResource(R.string.username_requirements) else stringResource(
                        usernameValid
                    ),
                    imeAction = ImeAction.Next)
                // A valid check shows the general requirements text. An invalid one shows its
                // stringId, formatted with substitution when that is present.
                val supportText = if (passwordValidationCheck.valid) {
                    stringResource(R.string.enroll_password_requirements)
                } else {
                    when (passwordValidationCheck.substitution) {
                        null -> stringResource(passwordValidationCheck.stringId!!)
                        else -> stringResource(
                            passwordValidationCheck.stringId!!,
                            passwordValidationCheck.substitution!!
                        )
                    }
                }
                // The order matters here: the validation state is written before
                // passwordStrengthLevel reads it, so the meter uses the new result. For example, a
                // password that fails validation gives strength 1, and clearing the field gives 0.
                CMATextFieldWithPlaceholder(password,
                    onValueChange = {
                        password = it
                        passwordValidationCheck = validatePassword(password)
                        passwordMatch = it == confirmPassword
                        passwordStrength =
                            passwordStrengthLevel(password, passwordValidationCheck.valid)
                    },
                    stringResource(id = R.string.enroll_password_field),
                    isError = !passwordValidationCheck.valid,
                    masked = true,
                    errorText = supportText,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                    strengthMeter = passwordStrength
                )
                // Both password fields recompute passwordMatch against each other, so editing
                // either one keeps the match flag current. A blank confirmation shows the
                // empty-confirmation message.
                CMATextField(confirmPassword,
                    onValueChange = {
                        confirmPassword = it
                        passwordMatch = it == password
                    },
                    R.string.confirm_password_field,
                    masked = true,
                    isError = !passwordMatch,
                    keyboardType = KeyboardType.Password,
                    errorTextResourceId = if (confirmPassword.isBlank()) R.string.enroll_empty_confirm_password else R.string.invalid_confirm_password)
                // The username is rechecked straight from userId.value here, not through
                // usernameValid. A username set through the shared state without typing is
                // therefore still validated before Continue becomes enabled.
                CMAButton(R.string.continue_button, {
                    remediation.fillRemediation(
                        firstName, lastName, userId.value, emailAddress, password
                    )
                    // The same primary remediation, now filled in, is submitted with the current
                    // context.
                    onSubmitRegistration(remediation, context)
                }, modifier = Modifier.padding(bottom = 50.dp, top = 30.dp), enabled = (
                        firstNameValid && lastNameValid && userId.value.isNotBlank() &&
                                getUsernameErrorResId(userId.value) == 0 &&
                                passwordValidationCheck.valid && passwordMatch
                ))
            }
        }
    } else {
        // Any remediation other than enroll-profile lands here, and the user can restart through
        // reinitialize.
        ErrorView(reinitialize)
    }
}
