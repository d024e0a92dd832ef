/*
 * Bus event that carries the ErrorType of a failure; Lombok @Data adds getters, setters, equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import lombok.Data;

@Data
public class HEMErrorEvent {

    private ErrorType errorType;

    public HEMErrorEvent(ErrorType errorType) {
        this.errorType = errorType;
    }

}
