/*
 * Network response event wrapping a PremiseDetails value set by the explicit constructor; the
 * field is not final, so @Data also generates a setter.
 */
package com.cyteria.cma.aepmobileapp.bus.premise;

import app.premise.PremiseDetails;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class GetPremiseDetailsResponseEvent extends NetworkResponseEvent {
    private PremiseDetails response;
    public GetPremiseDetailsResponseEvent(PremiseDetails response) {
        this.response = response;
    }
}
