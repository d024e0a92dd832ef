/*
 * Token endpoint result wrapping one OAuthToken. Lombok's getter and equality also cover the
 * BaseResponse fields.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class TokenResponse extends BaseResponse implements Serializable {
    private OAuthToken token;
}
