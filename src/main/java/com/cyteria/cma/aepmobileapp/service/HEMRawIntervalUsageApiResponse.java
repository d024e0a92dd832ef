/*
 * Response wrapper that adds a HEMRawIntervalUsage payload to BaseResponse; equals and hashCode
 * include the superclass fields, and only a getter is generated.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.network.hem.HEMRawIntervalUsage;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class HEMRawIntervalUsageApiResponse extends BaseResponse {

    private HEMRawIntervalUsage response;
}
