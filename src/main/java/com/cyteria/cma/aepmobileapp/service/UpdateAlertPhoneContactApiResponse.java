/*
 * Phone-update API response holding the returned phone list; equality also compares the base
 * response's fields.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdateAlertPhoneContactApiResponse extends BaseResponse {
    private List<PhoneContact> phones;
}
