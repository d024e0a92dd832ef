/*
 * Declares Retrofit endpoints for paperless billing. One posts the decision on the e-bill terms,
 * and two post enrollment and unenrollment requests to separate CXI paths. The terms call puts the
 * account number in the middle of its path and authenticates with the AEP-Authorization-SC header.
 * The CXI calls put it at the end and use Authorization-SC, so the two styles are not
 * interchangeable.
 */
package com.cyteria.cma.aepmobileapp.network.payment.paperless;

import paperless.PaperlessEnrollmentCXIAPIResponse;
import paperless.PaperlessEnrollmentCXIBody;
import paperless.PaperlessTermsApiResponse;
import paperless.PaperlessUnEnrollmentCXIAPIResponse;
import paperless.PaperlessUnEnrollmentCXIBody;

import lombok.Value;
import lombok.experimental.NonFinal;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaperlessApi {

    @POST("user/account/{accountNumber}/ebill/terms")
    Call<PaperlessTermsApiResponse> updatePaperlessTerms(
            @Path("accountNumber") String accountNumber,
            @Body PaperlessTermsBody paperlessTermsBody,
            @Header("AEP-Authorization-SC") String accessCode);

    @Value
    @NonFinal
    class PaperlessTermsBody {
        private final String consumerID;
        private final String sessionToken;
        private final String decision;

        public PaperlessTermsBody(
                String consumerID,
                String sessionToken,
                String decision) {
            this.consumerID = consumerID;
            this.sessionToken = sessionToken;
            this.decision = decision;
        }
    }

    @POST("user/account/ebill/enroll/{accountNumber}")
    Call<PaperlessEnrollmentCXIAPIResponse> enrollPaperlessBillingCXI(@Path("accountNumber") String accountNumber,
                                                                       @Body final PaperlessEnrollmentCXIBody paperlessTermsBody,
                                                                       @Header("Authorization-SC") String accessCode);

    /**
     * Unenrollment also sends the bill type as a header, which Retrofit leaves out when the value
     * is null.
     */
    @POST("user/account/ebill/unenroll/{accountNumber}")
    Call<PaperlessUnEnrollmentCXIAPIResponse> unEnrollPaperlessBillingCXI(@Path("accountNumber") String accountNumber,
                                                                           @Body final PaperlessUnEnrollmentCXIBody paperlessTermsBody,
                                                                           @Header("bill-type") String billType,
                                                                           @Header("Authorization-SC") String accessCode);
}
