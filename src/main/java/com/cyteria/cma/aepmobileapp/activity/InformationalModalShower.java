/*
 * Builds an information dialog from its factory, applies the parameters and the base dialog style,
 * and shows it.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFactory;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFragment;

/**
 * Shows informational modals.
 */
public class InformationalModalShower {
    InformationDialogFactory cmaInformationalModalFactory = new
        InformationDialogFactory();

    public void showInformationalModal(DialogParameters dialogParameters,
                                       FragmentManager fragmentManager) {
        InformationDialogFragment modal = cmaInformationalModalFactory.createDialog();
        // The parameters and the untitled BaseDialog style are set before show, so they are in
        // place when the fragment manager creates the dialog; modalDialog is the tag of the shown
        // fragment.
        modal.setupDialog(dialogParameters);
        modal.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        modal.show(fragmentManager, "modalDialog");
    }
}
