/*
 * Account summary presenter variant whose header is the no-amount-due string and whose title is
 * the formatted account value. It shares its content description with AmountDuePresenter.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;

import org.greenrobot.eventbus.EventBus;

public class NoAmountPresenter extends AccountSummaryPresenter {
  public NoAmountPresenter(
          Context context,
          AccountSummaryView acctViewDefault,
          DrawerActivityState drawerActivityState, EventBus mEventBus) {
    super(context, acctViewDefault, drawerActivityState, mEventBus);
  }

  @Override
  public void setAccountData(Account account) {
    // The account is not read and the view only enters its loading state, so a null account does
    // not fail here.
    view.showLoading();
  }

  @Override
  public String getAccountTitle(@NonNull Account account) {
    return account.toAccountView().getFormattedAccountValue();
  }

  @Override
  public int getHeaderTextRes() {
    return R.string.no_amount_due_header;
  }

  @Override
  public int getContentDescRes() {
    return R.string.amount_due_content_desc;
  }

}
