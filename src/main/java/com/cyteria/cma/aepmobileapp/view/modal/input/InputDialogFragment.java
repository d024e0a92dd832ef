package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.commands.StringCommand;

import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.view.modal.InputModalParameters;

/**
 * The dialog that displays information to the user and provides a text field in which to enter information. It also
 * provides a negative and a positive button, each of which dismisses the view and passes the value the user entered
 * to its command.
 */
public class InputDialogFragment extends AppCompatDialogFragment {
    /**
     * Initial text for the input field. The other keys hold the title and button labels.
     */
    public static final String VALUE_KEY = "value key";
    public static final String TITLE_KEY = "titleKey";
    public static final String NEGATIVE_BUTTON_TEXT_KEY = "NegativeButtonTextKey";
    public static final String POSITIVE_BUTTON_TEXT_KEY = "PositiveButtonTextKey";
    /**
     * Static, so every instance and every create call shares one provider.
     */
    static BundleProvider bundleFactory = new BundleProvider();
    private StringCommand negativeCommand;
    private StringCommand positiveCommand;

    /**
     * A subclass constructor must assign this, as PhoneEditDialogFragment does. A plain
     * InputDialogFragment has no impl.
     */
    InputDialogImpl impl;

    /**
     * Fills in the given fragment and returns that same instance. The title and button names are
     * string resource ids resolved with the activity's resources. The value is stored as given.
     */
    public static InputDialogFragment create(@NonNull FragmentActivity fragmentActivity,
            @NonNull InputModalParameters inputModalParameters,
            StringCommand negativeCommand,
            StringCommand positiveCommand, @NonNull InputDialogFragment inputDialogFragment) {

        final Resources resources = fragmentActivity.getResources();

        Bundle bundle = bundleFactory.createBundle();
        bundle.putString(TITLE_KEY, resources.getString(inputModalParameters.getTitle()));
        bundle.putString(VALUE_KEY, inputModalParameters.getValue());
        bundle.putString(NEGATIVE_BUTTON_TEXT_KEY,
                resources.getString(inputModalParameters.getNegativeButtonName()));
        bundle.putString(POSITIVE_BUTTON_TEXT_KEY,
                resources.getString(inputModalParameters.getPositiveButtonName()));
        inputDialogFragment.setArguments(bundle);
        // The commands are held in fields only, not in the arguments bundle.
        inputDialogFragment.setNegativeCommand(negativeCommand);
        inputDialogFragment.setPositiveCommand(positiveCommand);
        return inputDialogFragment;
    }

    public StringCommand getNegativeCommand() {
        return negativeCommand;
    }

    public StringCommand getPositiveCommand() {
        return positiveCommand;
    }

    public void setNegativeCommand(StringCommand negativeCommand) {
        this.negativeCommand = negativeCommand;
    }

    public void setPositiveCommand(StringCommand positiveCommand) {
        this.positiveCommand = positiveCommand;
    }

    /**
     * The commands are held in fields only, so a dialog that the system rebuilt (after a rotation
     * or a process restore) has none and is closed at once.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (positiveCommand == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        impl.bindView(view, savedInstanceState, this);
    }

}
