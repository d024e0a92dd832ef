/*
 * Network request event that holds a user ID, password, email address and access key for account
 * creation. All four fields are final and exposed through Lombok getters. Equality also compares
 * superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateUserRequestEvent extends NetworkRequestEvent {

    private final String userID;
    private final String password;
    private final String emailAddress;
    private final String accessKey;

    public CreateUserRequestEvent(String userID, String password, String emailAddress, String accessKey) {
        this.userID = userID;
        this.password = password;
        this.emailAddress = emailAddress;
        this.accessKey = accessKey;
    }
}
