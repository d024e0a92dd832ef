/*
 * Fills in the scanner screen for signed-in use. It injects its dependencies, then runs the shared
 * set-up, and reports a security context built from the service context.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.security.SecurityContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

/**
 * Presenter for the barcode scanner in the authenticated use case.
 */
public class AuthenticatedBarcodeScannerPresenter extends BarcodeScannerScreen {


    @Override
    public void setUp(Bundle callerBundle, BaseActivity qtn) {
        // Injection must run before super.setUp so that the injected fields are already populated
        // when the shared set-up runs.
        CommonUtils.getAppComponent(qtn).inject(this);
        super.setUp(callerBundle, qtn);
    }

    @Override
    public SecurityContext getSecurityContext() {
        // Builds a new ServiceSecurityContext on every call instead of caching one.
        return new ServiceSecurityContext(serviceContext);
    }

}
