package com.cyteria.cma.aepmobileapp.bus;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Essentially a call to setResult.
 */

@EqualsAndHashCode
@ToString
public class FinishActivityForResultEvent {

    @Getter
    private final int resultCode;

    @Getter
    private final Serializable parameterBlock;

    /**
     * Allocate a new instance of this object.
     */
    public FinishActivityForResultEvent(int resultCode, Serializable parameterBlock) {
        this.resultCode = resultCode;
        // parameterBlock may be null and is stored as given. Both fields take part in the
        // generated equals and hashCode.
        this.parameterBlock = parameterBlock;
    }
}
