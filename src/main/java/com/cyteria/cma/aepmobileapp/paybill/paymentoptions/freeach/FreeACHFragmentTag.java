/*
 * Maps Free ACH fragment names to their tag strings. toString returns that string, so a constant
 * can be used wherever a tag string is expected.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

/**
 * Tag names for fragments used in Free ACH payments.
 *
 */
 public enum FreeACHFragmentTag {

    EDIT_BANK_ACCOUNT_PICKER("editBankAccountPicker"),
    BANK_ACCOUNT_PICKER("bankAccountPicker"),

    KEY("Edit");

    private final String fragmentTag;

    FreeACHFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    @Override
    @NonNull
    public String  toString() {
        return fragmentTag;
    }

}
