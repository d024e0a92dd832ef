/*
 * Carries one action dialog as a final value, with Lombok supplying its constructor, getter and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class BiometricDialogEvent {

    private final BaseActionDialog dialog;

}
