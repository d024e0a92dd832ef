package com.cyteria.cma.aepmobileapp.service;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Value holder with Lombok getters, equality and toString. No setters are generated for its
 * fields.
 */
@Getter
@EqualsAndHashCode
@ToString
public class PaymentRulesStateResponse {

    private DateRange.PaymentCalendar calendar;
    private boolean isOnAutoPay;
    private DateRange.PaymentAccounts paymentAccounts;


}
