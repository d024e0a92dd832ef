/*
 * Envelope for the billing-usage call, holding BaseResponse fields plus the inner response; equals
 * and hashCode include the base fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HEMBillingUsageApiResponse extends BaseResponse {
    private HEMBillingUsage response;
}
