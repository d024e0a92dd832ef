/*
 * Wraps the bill-comparison payload in the shared BaseResponse envelope; the converter reads that
 * payload through getResponse.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * POJO for entire response bundle.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class HEMBillComparisonApiResponse extends BaseResponse {

    private HEMBillComparison response;

}
