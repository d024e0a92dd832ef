package com.cyteria.cma.aepmobileapp.bus.openId;

import com.cyteria.cma.aepmobileapp.network.hem.f0_2;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OpenIdResponseEvent {
    /**
     * Same shape as the refresh response; subscribers tell them apart by class.
     */
    f0_2 token;
}
