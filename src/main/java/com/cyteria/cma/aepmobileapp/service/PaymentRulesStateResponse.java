/*
 * Value holder for payment-rules state: calendar dates, an auto-pay flag and payment accounts,
 * with Lombok-generated getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import app.payment.PaymentAccountList;
import app.payment.CMACalendarDates;

@Getter
@EqualsAndHashCode
@ToString
public class PaymentRulesStateResponse {

    private CMACalendarDates calendar;
    private boolean isOnAutoPay;
    private PaymentAccountList paymentAccounts;


}
