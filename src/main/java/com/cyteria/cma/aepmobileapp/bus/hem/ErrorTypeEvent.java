/*
 * Carries an ErrorType, stored as given, including null, and mutable through the Lombok setter.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.ErrorType;

import lombok.Data;

@Data
public class ErrorTypeEvent {
    private ErrorType errorType;

    public ErrorTypeEvent(ErrorType errorType) {
        this.errorType = errorType;
    }
}
