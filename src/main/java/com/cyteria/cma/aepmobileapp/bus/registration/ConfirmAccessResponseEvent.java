/*
 * Serializable, immutable event that holds one access key string and has Lombok-generated
 * constructor and accessors.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ConfirmAccessResponseEvent implements Serializable {

    private final String accessKey;

}
