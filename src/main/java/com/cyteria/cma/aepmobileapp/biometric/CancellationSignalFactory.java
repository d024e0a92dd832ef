/*
 * Creates a new androidx CancellationSignal on every call; FingerprintAuthenticationCallback takes
 * one for each authentication attempt.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.core.os.CancellationSignal;

public class CancellationSignalFactory
{
    public CancellationSignal createCancellationSignal()
    {
        return new CancellationSignal();
    }
}
