/*
 * Presenter for an account summary whose content depends on the account's balance status. The
 * constructor passes every dependency to AccountSummaryPresenter, and the overrides supply this
 * variant's view updates, title text and string resource ids.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;

import org.greenrobot.eventbus.EventBus;

public class AmountDuePresenter extends AccountSummaryPresenter {


  public AmountDuePresenter(
          Context context,
          AccountSummaryView accountView,
          DrawerActivityState drawerActivityState, EventBus mEventBus) {
    super(context, accountView, drawerActivityState, mEventBus);
  }

  @Override
  public void setAccountData(@NonNull Account account) {
    // Only these three statuses change the view; any other status leaves the view as it is.
    switch (account.getBalanceStatus()) {
      case AMOUNT_DUE: {
        // The view's error area receives the formatted service address from the account's view
        // model.
        String accountViewAmountDueText = account.toAccountView().getFormattedServiceAddress();
        view.showError(accountViewAmountDueText);
        break;
      }
      case PENDING_PAYMENT:
        view.clearError();
        break;
      case NO_MONEY_OWED:
        view.hideLoading();
        break;
      default:
        break;
    }
  }

  @Override
  public String getAccountTitle(@NonNull Account account) {
    return account.toAccountView().getFormattedAccountValue();
  }

  @Override
  public int getHeaderTextRes() {
    return R.string.amount_due_header;
  }

  @Override
  public int getContentDescRes() {
    return R.string.amount_due_content_desc;
  }

}
