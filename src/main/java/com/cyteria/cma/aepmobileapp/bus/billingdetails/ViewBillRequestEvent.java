/*
 * Network request event naming the bill to view; the bill is fixed by the one-argument
 * constructor, and equals also compares the state inherited from NetworkRequestEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.billingdetails;

import billing.CMAServiceBill;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

/**
 * The request event for viewing a bill.
 */
@Data
@EqualsAndHashCode(callSuper=true)
@RequiredArgsConstructor
public class ViewBillRequestEvent extends NetworkRequestEvent {

    private final CMAServiceBill bill;
}
