/*
 * Maps ServiceContext account facts to single-letter codes: a paperless flag of "Y" or "N" and an
 * account type of "R" for residential or "C" otherwise.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import com.cyteria.cma.aepmobileapp.service.ServiceContext;

public class StatusCodeMapper {

    public String getPaymentStatusCode(ServiceContext serviceContext) {
        String status = "N";
        // Yields "N" when no account is loaded, even if the context reports paperless.
        if (serviceContext.getAccount() != null && serviceContext.isPaperless()) {
            status = "Y";
        }
        return status;
    }

    public String getAccountTypeCode(ServiceContext serviceContext) {
        String aepAccountType = "C";

        // Requires a loaded account; getAccount() is dereferenced without a null check.
        if (serviceContext.getAccount().isResidential()) {
            aepAccountType = "R";
        }

        return aepAccountType;
    }
}
