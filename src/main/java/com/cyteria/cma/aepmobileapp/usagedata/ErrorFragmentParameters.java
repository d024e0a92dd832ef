/*
 * Serializable holder of the ErrorType that ErrorFragment reads; Lombok generates its accessors.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class ErrorFragmentParameters implements Serializable {
    @Getter @Setter
    private ErrorType errorType;

}
