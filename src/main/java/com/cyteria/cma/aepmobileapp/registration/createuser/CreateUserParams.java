/*
 * A Serializable argument that carries the access key into the create-user screen. Lombok
 * generates the constructor, the getter, equals, hashCode and toString, and no setter, because the
 * field is final.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * CreateUserParams: navigation data
 */
@Data
@AllArgsConstructor
public class CreateUserParams implements Serializable {
    private final String accessKey;
}
