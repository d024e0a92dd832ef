/*
 * Bundles an outage state response, the time of that response, an account and a deeplink route
 * into one Serializable value, with Lombok generating getters, a builder, equals, hashCode and
 * toString.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@EqualsAndHashCode
@ToString
public class DrawerParams implements Serializable {

    private final OutageStateResponse outageStateResponse;
    private final Date lastOutageResponseTimestamp;
    private final Account account;
    private DeeplinkRoute deeplinkRoute;
}
