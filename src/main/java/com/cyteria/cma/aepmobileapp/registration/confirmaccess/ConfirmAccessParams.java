/*
 * Serializable pair of a confirm-access type and a found account; Lombok generates a constructor
 * taking both final fields, plus getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import account.CmaFoundAccount;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Data
public class ConfirmAccessParams implements Serializable {

    @Getter
    private final ConfirmAccessType accessType;

    @Getter
    private final CmaFoundAccount foundAccount;
}
