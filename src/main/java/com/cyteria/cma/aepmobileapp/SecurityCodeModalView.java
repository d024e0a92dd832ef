/*
 * Declares the security-code modal's operations: open, close, and showing a code dialog, an
 * options step with a showOptionOne flag, or a message. Each show call takes a legacy contract id
 * and launch parameters.
 */
package com.cyteria.cma.aepmobileapp;

import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeAction;

public interface SecurityCodeModalView {

    void close();

    void open();

    void showCodeDialog(String legacyContractId, SecurityCodeAction securityCodeAction, LaunchParameters launchParameters);

    void showOptions(String legacyContractId,
                     SecurityCodeAction securityCodeAction,
                     LaunchParameters launchParameters, boolean showOptionOne);

    void showMessage(String legacyContractId, LaunchParameters launchParameters);
}
