/*
 * Hosts the account summary as a tab by forwarding view creation, view binding and pause/resume to
 * an AccountSummaryFragment helper, passing itself so the helper can reach this fragment. The
 * helper's presenter is opened on each resume and closed on each pause, each time after the
 * framework callback has run.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class AccountSummaryFragment2 extends TabFragment{


  private final AccountSummaryFragment impl = new AccountSummaryFragment();


  @Override
  public int getTitle() {
    return impl.getTitleResId(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return impl.createContentView(inflater, container, savedInstanceState, this);
  }

  @Override
  public void onPause() {
    super.onPause();
    impl.closePresenter(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    impl.openPresenter(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    impl.bindView(view, savedInstanceState, this);
  }

}
