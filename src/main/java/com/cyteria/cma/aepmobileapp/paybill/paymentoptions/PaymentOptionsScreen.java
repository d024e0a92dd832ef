package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * base fragment class for payment options screens
 */
public class PaymentOptionsScreen extends TouchFragment {

}
