/*
 * Checks that DateValidator accepts only MM/DD/YYYY text with two-digit month and day in range,
 * feeding it each string through a real EditText.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateValidatorTest {

    /**
     * Builds a fresh EditText for each call, so one case's text never carries into the next.
     */
    private boolean valid(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(text);
        return new DateValidator().isValid(editText);
    }

    @Test
    public void acceptsOnlyTenCharacterDatesWithSlashesAndMonthAndDayInRange() {
        assertTrue(valid("12/31/2020"));
        // A one-digit month makes the text nine characters long, so it fails even though the date
        // exists.
        assertFalse(valid("1/31/2020"));
        assertFalse(valid("12-31-2020"));
        // Month 13 and month 00 both fail the range check, as does day 32 below.
        assertFalse(valid("13/01/2020"));
        assertFalse(valid("00/10/2020"));
        assertFalse(valid("01/32/2020"));
    }
}
