/*
 * Validates form input and maps each failure to a string resource. Password and username checks
 * run as ordered chains where the first failing rule wins, so a password containing a space
 * reports only the space even if it is also too short. validatePassword wraps its result in a
 * ValidationCheck, while getUsernameErrorResId returns a bare resource id. The remaining helpers
 * return plain booleans for email, name, account and phone fields.
 */
package validation.ui

/**
 * Example: "abc" passes the blank, space and character checks but fails the uppercase check, so it
 * reports the missing-uppercase message and never reaches the length checks.
 */
fun validatePassword(password: String): ValidationCheck = when {
    password.isBlank() ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_blank
        )

    containsSpace(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_contains_space
        )

    // The invalid set is computed again for the substitution; mutableSetOf keeps insertion order,
    // so the characters are joined in first-seen order.
    getInvalidPasswordCharacters(password).isNotEmpty() ->
        ValidationCheck(
            false,
            com.cyteria.cma.aepmobileapp.R.string.password_error_message_invalid_characters,
            substitution = getInvalidPasswordCharacters(password).joinToString("")
        )

    !hasLowercase(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_missing_lowercase
        )

    !hasUppercase(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_missing_uppercase
        )

    !hasDigit(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_missing_numeric
        )

    !hasSpecialCharacter(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_missing_special
        )

    // Lengths from 8 through 72 characters pass, and these checks run last.
    isPasswordTooShort(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_too_short
        )

    isPasswordTooLong(password) ->
        ValidationCheck(
            false, com.cyteria.cma.aepmobileapp.R.string.password_error_message_too_long
        )

    else -> ValidationCheck(true)
}

fun isPasswordTooShort(password: String): Boolean =
    password.length < 8

fun isPasswordTooLong(password: String): Boolean =
    password.length > 72

/**
 * The lookahead needs at least one listed ASCII punctuation symbol anywhere, and the trailing .+
 * makes an empty string fail.
 */
fun hasSpecialCharacter(password: String): Boolean =
    Regex("""^(?=.*[!"#$%&'()*+,\-./:;<=>?@^_`{|}~\[\]\\]).+$""").matches(
        password
    )

fun hasDigit(password: String): Boolean = Regex("""^(?=.*\d).+$""").matches(password)

fun hasUppercase(password: String): Boolean =
    Regex("""^(?=.*[A-Z]).+$""").matches(password)

fun hasLowercase(password: String): Boolean =
    Regex("""^(?=.*[a-z]).+$""").matches(password)

fun containsSpace(password: String): Boolean = password.contains(" ")

fun getInvalidPasswordCharacters(password: String): Set<Char> {
    // Each character is tested on its own against printable ASCII from '!' to '~', so tabs and
    // non-ASCII letters such as 'é' are collected.
    val regex = "^[\\x21-\\x7E]*$".toRegex()
    val invalidChars = mutableSetOf<Char>()
    for (char in password) {
        if (!regex.matches(char.toString())) {
            invalidChars.add(char)
        }
    }
    return invalidChars
}

/**
 * Returns 0 when every check passes, so callers treat 0 as no error.
 */
fun getUsernameErrorResId(username: String): Int {
    return when {
        username.isBlank() -> com.cyteria.cma.aepmobileapp.R.string.username_error_message_blank
        isUsernameTooLong(username) -> com.cyteria.cma.aepmobileapp.R.string.username_error_message_too_long
        startsOrEndsWithDot(username) -> com.cyteria.cma.aepmobileapp.R.string.username_error_message_starts_ends_dot
        hasConsecutiveDotsInLocalPart(username) -> com.cyteria.cma.aepmobileapp.R.string.username_error_message_consecutive_dots
        hasInvalidUsernameCharacters(username) -> com.cyteria.cma.aepmobileapp.R.string.username_error_message_invalid_chars
        else -> 0
    }
}

fun isUsernameTooLong(username: String): Boolean =
    username.length > 100

fun startsOrEndsWithDot(username: String): Boolean =
    username.startsWith(".") or username.endsWith(".")

fun hasInvalidUsernameCharacters(username: String): Boolean {
    // Allow standard local part characters + '%' and '@' symbols
    val validUsernameRegex =
        Regex("^[A-Za-z0-9!#$%&`*@+\\-/=?^_'.{|}~]+$")
    return !validUsernameRegex.matches(username)
}

/**
 * Only the text before the first '@' is checked, and a name without '@' never fails here.
 */
fun hasConsecutiveDotsInLocalPart(username: String): Boolean {
    return if (username.contains("@")) {
        val localPart = username.substringBefore("@")
        localPart.contains("..")
    } else {
        false
    }
}

fun isValidEmail(emailAddress: String): Boolean {
    val regex = ("^(([^<>()\\[\\]\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:" +
            "\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\" +
            ".[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))\$")
    return regex.toRegex().matches(emailAddress)
}

fun isValidName(name: String): Boolean = Regex("^[a-zA-Z\\s'-]{1,35}$").matches(name)

fun isValidAccountNumber(accountNumber: String): Boolean {
    // matches() must cover the whole string, so either alternative accepts exactly 10 or 11
    // digits; "12345678901" passes and "123456789" fails.
    val regex = Regex("^\\d{10}|\\d{11}$")
    return accountNumber.length >= 10 && regex.matches(accountNumber)
}

fun isValidPhoneNumber(phoneNumber: String): Boolean {
    val regex = Regex("^\\d{10}$")
    return phoneNumber.length == 10 && regex.matches(phoneNumber)
}
