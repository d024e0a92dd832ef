/*
 * Un-enrollment response holding a transactionID, declared without Lombok, so no accessors exist.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

public class PaperlessUnEnrollmentCXIAPIResponse extends BaseResponse implements Serializable {

  private String transactionID;
}
