package com.cyteria.cma.aepmobileapp.form.validators;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.payment.CMAPaymentAccount;

import java.util.AbstractCollection;
import java.util.Locale;

/**
* A validator for the account number.
*/
public class AccountNumberValidator implements Validator<EditText> {
    /**
     * Regex for a name made of letters, digits, spaces and the characters . , _ - that does not
     * contain a run of 14 or more digits.
     */
    private static final String VALID_PATTERN =
            "^((?!\\d{14,})[a-zA-Z0-9 .,_-])*$";

    /**
     * The cached message identifier for validation.
     */
    private int messageId;

    /**
     *  The context for the service.
     */
    private final ServiceContext serviceContext;

    /**
     * The text field representing the account number.
     */
    private final EditText accountNumberText;

    /**
     * Constructor taking in a context.
     *
     * @param serviceContext  the context for the service.
     * @param accountNumberText the account number text field.
     * @precondition serviceContext is not null.
     * @postcondition instantiate member variable serviceContext based on param.
     * @postcondition instantiate member variable accountNumberText based on param.
     */
    public AccountNumberValidator(ServiceContext serviceContext, EditText accountNumberText) {
        this.serviceContext = serviceContext;
        this.accountNumberText = accountNumberText;
    }

    /**
     * Checks whether the passed in {@link String} contains the account number.
     *
     * @param name the input string from the text field.
     * @precondition none.
     * @postcondition none.
     * @return true if name contains the account number, false otherwise.
     */
    private boolean containsAccountNumber(String name) {
        if ((name == null) || name.isEmpty() || accountNumberText.getText() == null
                || accountNumberText.getText().length() == 0) {
            return false;
        }
        // An empty account number field is never counted as contained in the name.
        return name.contains(accountNumberText.getText());
    }

    /**
     * Checks for duplicate account names.
     *
     * @param editText The text field of the name.
     * @precondition none.
     * @postcondition Name is checked for duplication.
     * @return true if the name does not contain a duplicate, otherwise false.
     */
    private boolean isNotDuplicate(@NonNull EditText editText) {
        Editable text = editText.getText();
        AbstractCollection<CMAPaymentAccount> accounts = serviceContext.getPaymentAccounts();
        // A null or empty account collection means no duplicates.
        if (accounts != null && !accounts.isEmpty()) {
            for (CMAPaymentAccount account: accounts ) {
                // Case-insensitive match against every account description. The input is
                // and the description are both lowercased with Locale.US.
                if (text.toString().toLowerCase(Locale.US).equals(account.getDescription().toLowerCase(Locale.US))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Updates and returns the current message identifier based on validation constraints.
     *
     * @param editText the edit text for the entered name.
     * @precondition none.
     * @postcondition the message identifier is updated with the proper string resource id.
     * @return the message identifier.
     */
    @Override
    public int getMessageId(@NonNull EditText editText) {
        String name = editText.getText().toString();

        // The first failing rule picks the message. A name that passes all six checks gets the
        // empty-name id.
        if (name.isEmpty()) {
            messageId = R.string.empty_bank_account_name;
        }else if (name.length() < 2) {
            messageId = R.string.card_account_number_length;
        } else if (name.length() > 16) {
            messageId = R.string.card_account_name_too_long;
        } else if (!name.matches(VALID_PATTERN)) {
            messageId = R.string.card_account_name_illegal;
        } else if (containsAccountNumber(name)) {
            messageId = R.string.card_account_number_in_name_error;
        } else if (!isNotDuplicate(editText)) {
            messageId = R.string.card_account_name_duplicate;
        } else {
            messageId = R.string.empty_bank_account_name;
        }

        return messageId;
    }

    /**
     * Determines whether or not a name meets the following validations:
     * 1.) It is not empty.
     * 2.) It is longer than a single character and at most 16 characters long.
     * 3.) It only contains English identifiers.
     * 4.) Does not contain the account number.
     * 5.) Does not contain duplicates.
     *
     * @param editText a text to validate in field.
     * @precondition none.
     * @postcondition none.
     * @return true if the name is valid and false otherwise.
     */
    @Override
    public boolean isValid(@NonNull EditText editText) {
        String name = editText.getText().toString();

        // Reject names that contain the account number
        if (containsAccountNumber(name)) {
            return false;
        }

        // Valid length is 2 through 16 characters. && short-circuits, so the duplicate scan runs
        // only after the pattern matches. Empty text matches the pattern but fails the length
        // check.
        return name.matches(VALID_PATTERN) && isNotDuplicate(editText)
            && name.length() > 1 && name.length() <= 16;
    }
}
