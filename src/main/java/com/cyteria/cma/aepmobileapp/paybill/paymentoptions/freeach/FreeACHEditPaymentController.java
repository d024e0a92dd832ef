package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PaymentParams;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The controller behind the Free ACH edit payment fragment.
 *
 */
public class FreeACHEditPaymentController implements Serializable   {

    /**
     * These stay null until onViewCreated injects them, and nothing here may use them before that.
     */
    @Inject
    EventBus bus;
    @Inject
    ServiceContext serviceContext;
    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    StringResourceFormatter stringRenderer;

    @Inject
    Opco opco;

    static final String IMPL_KEY = "IMPL_KEY";

    private TextView paymentConvenienceFee;
    private TextView paymentAmount;
    private TextView paymentAccount;
    private TextView paymentDate;
    private TextView cancelButton;
    private CmaButton paymentButton ;
    private LinearLayout paymentConvenienceFeeContainer ;

    /**
     * Read from the fragment arguments in onViewCreated under FRAGMENT_PARAMETER_KEY.
     */
    PaymentParams params;
    FreeACHPaymentPresenter presenter ;
    private FreeACHPaymentPresenter.PresenterFactory  presenterFactory = new FreeACHPaymentPresenter.PresenterFactory ();

    Bundle paymentConfig;
    View view;
    private PayBillByFreeACHFragment fragment;


    /**
     * Calls back on the payment presenter when the payment button is clicked.
     * @param v
     */
    private void  onPaymentButtonClick(View v) {
        // This uses the params read from the arguments; the presenter stores them for the
        // responses that follow.
        presenter.submitPayment(params);
    }

    /**
     * Open terms and conditions screen.
     * @param v
     */
    private void  onTermsClick(View v){
        // The URL is posted on the bus rather than opened here.
        String termsUrl = opco.getFiservTermsAndConditionsUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(termsUrl));
    }

    /**
     * Binds the payment details onto the screen.
     */
    private void bindPaymentDetails ()  {
        paymentAmount = view.findViewById(R.id.paymentAmount);
        paymentAccount = view.findViewById(R.id.paymentAccount);
        paymentDate = view.findViewById(R.id.paymentDate);
        paymentConvenienceFee = view.findViewById(R.id.paymentConvenienceFee);
        paymentConvenienceFeeContainer = view.findViewById(R.id.paymentConvenienceFeeContainer);
        cancelButton =  view.findViewById(R.id.cancel);
        paymentButton = view.findViewById(R.id.paymentButton);

        // When editing, this label is replaced further down by the update_payment_button resource.
        String makePaymentText = params.isEditingPayment() ?  "UPDATE PAYMENT" : "MAKE A PAYMENT";
        paymentButton.setText(makePaymentText);

        paymentAccount.setText(params.getPaymentAccount()) ;
        paymentAmount.setText(params.getPaymentAmount());
        paymentDate.setText(params.getPaymentDate());

        // The fee must be non-null, and only the exact string "None" keeps the fee row hidden.
        if (! params.getPaymentConvenienceFee().equals("None")) {
            this.showConvenienceFee();
        }
        if ( params.isEditingPayment() ) {
            paymentButton = view.findViewById(R.id.paymentButton);
            paymentButton.setText(R.string.update_payment_button) ;
        }
        // This runs on every resume and replaces any earlier listener.
        paymentButton.setOnClickListener((View v) -> onPaymentButtonClick(v));

    }

    /**
     * Bind the terms and conditions link and set the makePaymentText dependent on the edit included parameter.
     */
    private void bindTermsLink() {
        final TextView termsLink = view.findViewById(R.id.termsLink);
        // The terms text uses the same label as the payment button, so it names the same action.
        String makePaymentText = params.isEditingPayment() ?  "UPDATE PAYMENT" : "MAKE A PAYMENT";
        String linkText = view.getResources().getString(R.string.termsAndConditionsLink, makePaymentText);
        termsLink.setText(stringRenderer.toHtml(linkText));
        termsLink.setOnClickListener((View v) -> onTermsClick(v));
    }

    private void showConvenienceFee () {
        paymentConvenienceFeeContainer.setVisibility(View.VISIBLE);
        paymentConvenienceFee.setText(params.getPaymentConvenienceFee());
    }

    /**
     * Keeps the fragment and its arguments and inflates the layout.
     *
     * @param inflater the layout inflater
     * @param container fragment container view
     * @param savedInstanceState fragment saved state
     * @param fragment the fragment
     * @return the created view
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull PayBillByFreeACHFragment fragment) {
        // createView runs before onViewCreated, which depends on paymentConfig being set here.
        this.fragment = fragment;
        paymentConfig = fragment.getArguments();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.pay_bill_by_free_ach_edit_payment_layout, container, false);
        return view;
    }
    /**
     * Called when the fragment is destroyed.
     */
    public void onDestroy() {
        // This needs the presenter built in onViewCreated.
        presenter.showDeleteButton();
    }

    /**
     * Called when the view is resumed.
     */
    public void onResume() {
        // Views are rebound on each resume so the text and listeners follow the current params.
        presenter.open();
        presenter.showHeader();
        bindTermsLink();
        bindPaymentDetails();
    }

    /**
     * Called when the view is created.
     * @param view the created view
     * @param savedInstanceState the saved instance state
     * @param fragment the fragment
     */
    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull PayBillByFreeACHFragment fragment) {
        // Injection must come before the factory call below, which reads the injected bus and
        // serviceContext.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        this.view = view;
        params = (PaymentParams) paymentConfig.getSerializable("FRAGMENT_PARAMETER_KEY");
        // create the presenter
        presenter = presenterFactory.create(bus, serviceContext, params ) ;
    }
}
