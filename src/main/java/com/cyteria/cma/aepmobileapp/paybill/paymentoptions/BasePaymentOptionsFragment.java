/*
 * Holds the payment options view logic that a fragment delegates to, with the layout chosen by a
 * subclass through getLayoutResId. createFragmentView injects the presenter and feedback manager
 * before inflating, so it must run first. bindFragmentView then keeps the view, attaches itself to
 * the presenter and lets it hide parts of the layout. Resuming opens the presenter, posts the
 * header text and, once the feedback SDK has initialized, disables its intercept; pausing closes
 * the presenter.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Screen displaying links to different payment options
 */
public abstract class BasePaymentOptionsFragment
        extends InjectedFragment
        implements PaymentOptionsPresenter.PaymentOptionsView {

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    PaymentOptionsPresenter presenter;

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    protected View view;

    protected abstract int getLayoutResId();

    @Override
    public void hidePaperlessBanner() {
        // Looks the banner up in the view stored by bindFragmentView, so that call must come
        // first.
        view
                .findViewById(R.id.paperless_banner)
                .setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingIndicator() {
        view
                .findViewById(R.id.progress_spinner)
                .setVisibility(View.GONE);
    }

    public View createFragmentView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull PaymentOptionsScreen fragment) {
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public void pauseFragment(PaymentOptionsScreen fragment) {
        presenter.close();
    }

    public void resumeFragment(PaymentOptionsScreen fragment) {
        presenter.open();
        presenter.postHeaderText();
        // The static flag guards the call, so the intercept is touched only after the SDK has
        // initialized.
        if (FeedbackManager.sdkDidInitialize) {
            zalbetiaDigitalWrapper.disableIntercept();
        }
    }

    public void bindFragmentView(View view, Bundle savedInstanceState, PaymentOptionsScreen fragment) {
        this.view = view;
        // The view is attached before updateFooterVisibility, which calls back into
        // hidePaperlessBanner and hideLoadingIndicator.
        presenter.attachView(this);
        presenter.updateFooterVisibility();
    }

}
