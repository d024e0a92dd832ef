/*
 * Carries an email string on top of BaseResponse, with Lombok accessors and equality that also
 * compares inherited state.
 */
package app.account;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EmailApiResponse extends BaseResponse implements Serializable {

    private String email;
}
