/*
 * Response body for the account lookup: the BaseResponse fields plus the account payload in a
 * field named "response"; equals and hashCode include the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class HEMAccountLookupApiResponse extends BaseResponse {

    private HEMApiAccount response;
}
