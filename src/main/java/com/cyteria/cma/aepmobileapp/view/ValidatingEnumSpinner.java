package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.Styleables;

import java.lang.reflect.Method;

/**
 * This control automatically fills in its spinner with the values
 * from the specified SpinnerEnum class.  The enum class
 * must be fully scoped in the value of the enum_class
 * attribute.  You must also set the hint_value_id attribute
 * to a resource that contains the string that corresponds to
 * the default (no selection) value for this spinner.
 *
 * For example, if you have an enum called MY_ENUM in a
 * package called com.mystuff, then you would set the enum_class
 * attribute to "com.mystuff.MY_ENUM".  You must also create
 * your own values/strings.xml file with the name of a string
 * to display to the user when they do not select one of your
 * enum options.  For example, maybe you could name it "Please
 * pick one...".  You would then set hint_value_id to
 * R.string.pick_one
 */
public class ValidatingEnumSpinner<E extends Enum> extends ValidatingSpinner {

    /**
     * Shared by every instance. Replacing it changes the adapters built by spinners created
     * afterwards.
     */
    static ArrayAdapterFactory arrayAdapterFactory = new ArrayAdapterFactory();

    SpinnerAdapter spinnerAdapter;

    public ValidatingEnumSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 holds the enum class name and index 1 the hint string id. A missing hint reads
        // as -1 and is rejected in buildEnumItems.
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.ValidatingEnumSpinner);

        spinnerAdapter = createSpinnerAdapter(
                context,
                attributes.getString(0),
                attributes.getResourceId(1, -1));

        attributes.recycle();
    }

    private SpinnerAdapter createSpinnerAdapter(Context context, String enumClassName, @StringRes int defaultValueId) {
        SpinnerItem<?>[] spinnerItems = buildEnumItems(context, enumClassName, defaultValueId);
        return arrayAdapterFactory.createAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerItems);
    }

    @NonNull
    private SpinnerItem<?>[] buildEnumItems(Context context, String enumClassName, @StringRes int defaultValueId) {
        // Checked before any reflection, so a missing hint fails with its own message.
        if (defaultValueId == -1) {
            throw new IllegalArgumentException("ValidatingEnumSpinner must have hint_value_id specified");
        }
        try {
            Class enumClass = Class.forName(enumClassName);
            Method valuesMethod = enumClass.getMethod("values");
            // values() is static, so invoke takes a null receiver. The array cast fails when the
            // enum does not implement SpinnerEnum, and that is reported as a bad enum_class.
            SpinnerEnum[] enumValues = (SpinnerEnum[]) valuesMethod.invoke(null);

            String defaultValueText = context.getString(defaultValueId);
            // One extra slot: position 0 is the hint with a null value, and constant k sits at k +
            // 1. For example, three constants give four items.
            SpinnerItem<?>[] spinnerItems = new SpinnerItem<?>[enumValues.length + 1];
            spinnerItems[0] = new SpinnerItem<>(defaultValueText, null);
            for (int i = 1; i < spinnerItems.length; i++) {
                SpinnerEnum currentValue = enumValues[i - 1];
                spinnerItems[i] = new SpinnerItem<>(context.getString(currentValue.getStringId()), currentValue);
            }
            return spinnerItems;
        } catch (ClassNotFoundException | NoSuchMethodException | ClassCastException e) {
            throw new IllegalArgumentException("ValidatingEnumSpinner must have enum_class set to the name of an enum that implements SpinnerEnum, not " + enumClassName);
        } catch (Exception other) {
            throw new IllegalStateException(other);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The adapter is set as the spinner child is added from the layout, before
        // ValidatingSpinner records it.
        if (child instanceof Spinner) {
            Spinner spinner = (Spinner) child;
            spinner.setAdapter(spinnerAdapter);
        }
        super.addView(child, index, params);
    }

    public void setSelectedValue(E enumValue, boolean animate) {
        if (enumValue == null) {
            getSpinner().setSelection(0, animate);
        } else {
            // assumes we add an item in 0 position add representing a selected value of null.
            getSpinner().setSelection(enumValue.ordinal() + 1, animate);
        }
    }

    public String getHintValue() {
        // Item 0 is always the hint, so its toString is the hint text.
        return this.spinnerAdapter.getItem(0).toString();
    }

    public E getSelectedValue() {
        // Returns null while the hint is selected, because the hint item carries no enum value.
        SpinnerItem spinnerItem = (SpinnerItem) getSpinner().getSelectedItem();
        return (E) spinnerItem.enumValue;
    }

    /**
     * ArrayAdapter shows toString, so each row displays displayString while keeping its enum
     * constant.
     */
    static class SpinnerItem<E> {
        public final String displayString;
        public final E enumValue;

        public SpinnerItem(String displayString, E enumValue) {
            this.displayString = displayString;
            this.enumValue = enumValue;
        }

        @NonNull
        @Override
        public String toString() {
            return this.displayString;
        }
    }

    static class ArrayAdapterFactory {
        public <T> ArrayAdapter<T> createAdapter(@NonNull Context context,
                                                 @LayoutRes int resource,
                                                 @NonNull T[] array) {
            return new ArrayAdapter<>(context, resource, array);
        }
    }
}
