/*
 * Hosts the outage banner as a tab by forwarding view creation, binding and pause/resume to an
 * OutageBannerView helper, with itself as the argument. Binding happens in onViewCreated, which
 * must come before onResume because the helper creates its presenter while binding.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class OutageBannerFragment extends TabFragment {

  private OutageBannerView impl = new OutageBannerView();


  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return impl.createContentView(inflater, container, savedInstanceState, this);
  }

  @Override
  public void onPause() {
    super.onPause();
    impl.pausePresenter(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    impl.resumePresenter(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    impl.bindView(view, savedInstanceState, this);
  }

}
