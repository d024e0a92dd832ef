/*
 * Network response event wrapping a billing activity service response, which is set once through
 * the generated constructor; equality also compares the state inherited from NetworkResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import billing.BillingActivityServiceResponse;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@Data
@EqualsAndHashCode(callSuper=true)
@RequiredArgsConstructor
public class BillingHistoryResponseEvent extends NetworkResponseEvent {

    private final BillingActivityServiceResponse response;
}
