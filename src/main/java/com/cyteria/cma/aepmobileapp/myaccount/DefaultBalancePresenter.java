/*
 * Account summary presenter variant that titles the view with the account's provider name and
 * supplies its own header and content-description string ids.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import app.drawer.DrawerActivityState;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.Account;

import org.greenrobot.eventbus.EventBus;

public class DefaultBalancePresenter extends AccountSummaryPresenter {

  public DefaultBalancePresenter(
          Context context,
          AccountSummaryView accountView,
          DrawerActivityState drawerActivityState,
          EventBus mEventBus) {
    super(context, accountView, drawerActivityState, mEventBus);
  }

  @Override
  public void setAccountData(@NonNull Account account) {
    // The title comes from the provider name, not from getAccountTitle, which returns an empty
    // string here.
    String providerName = account.getScbProviderName();
    view.showTitle(providerName);
  }

  /**
   * The account is ignored, so a null account does no harm.
   */
  @Override
  public String getAccountTitle(Account account) {
    return "";
  }

  @Override
  public int getHeaderTextRes() {
    return R.string.manage_list_accounts;
  }

  @Override
  public int getContentDescRes() {
    return R.string.loading_account;
  }

}
