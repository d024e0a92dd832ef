package com.cyteria.cma.aepmobileapp.view.modal;

import androidx.annotation.StringRes;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Contains the basic parameters used to display a dialog with buttons
 * with only a resource id for the title and the names of the buttons.
 * This class is sub classed to pass along parameters for specific
 * types of modal dialogs with buttons.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
class BaseModalDialogIdParameters {
    /**
     * Lombok builds the constructor in field order: title, negativeButtonName, positiveButtonName.
     */
    @StringRes
    protected int title;

    /**
     * Boxed, unlike the other ids, so it can hold null.
     */
    @StringRes
    protected Integer negativeButtonName;

    @StringRes
    protected int positiveButtonName;
}
