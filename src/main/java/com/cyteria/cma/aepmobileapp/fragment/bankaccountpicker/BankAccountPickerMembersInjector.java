/*
 * A static setter that writes a resolved EventBus into a BankAccountPickerImpl's package-private
 * bus field, which is why it lives in the same package.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger2 type members injector warning
 */

@SuppressWarnings("all")
public final class BankAccountPickerMembersInjector {
  private Provider<EventBus> busProvider;

  public static void injectBus(BankAccountPickerImpl bankAccountPickerDialogFragment,
                                EventBus bus) {
    bankAccountPickerDialogFragment.bus = bus;
  }
}
