/*
 * Response body that carries the resulting default account. Lombok generates its getter and
 * toString, and equality that also compares the inherited response fields.
 */
package app.account.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class SetLantaLixAccountApiResponse extends BaseResponse {
    private String defaultAccount;
}
