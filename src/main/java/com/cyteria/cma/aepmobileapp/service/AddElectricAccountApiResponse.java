/*
 * Response body for adding an electric account; Lombok adds the getter, toString and an
 * equals/hashCode that also compares BaseResponse's fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AddElectricAccountApiResponse extends BaseResponse {
    private String accountNumber;
}
