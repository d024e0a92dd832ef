/*
 * Runs one fingerprint scan for FingerprintModalDialog and reports the outcome on EventBus.
 * startAuthentication wraps an encrypting cipher around the keystore key stored under
 * FINGERPRINT_CRYPTO_KEY, creating that key if absent, and then starts FingerprintManagerCompat
 * with this object as the callback. A successful scan posts FingerprintAuthenticationSuccessEvent
 * and dismisses the dialog; other scan results update the dialog's icon and message. Setup
 * failures dismiss the dialog and post one of three error events, and
 * BiometricLoginConfigurationPresenter handles the two key error events. cancelAuthentication
 * stops a running scan through the CancellationSignal made for it.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.biometric.modal.FingerprintModalDialog;
import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;
import com.cyteria.cma.aepmobileapp.security.exceptions.CipherNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import biometric.analytics.BiometricLoginErrorAction;

import java.security.InvalidKeyException;
import java.security.Key;

import javax.crypto.Cipher;

import org.greenrobot.eventbus.EventBus;

public class FingerprintAuthenticationCallback extends FingerprintManagerCompat.AuthenticationCallback
{
    /**
     * Alias shared with FingerprintEligibilityHelper.hasFingerprintCryptoKey, so both look up the
     * same keystore entry.
     */
    public static final String FINGERPRINT_CRYPTO_KEY = "FingerprintCryptoKey";

    /**
     * Package-private and built inline rather than passed in; each callback gets its own
     * instances.
     */
    CancellationSignalFactory cancellationSignalFactory = new CancellationSignalFactory();
    ResourceResolver contextCompatWrapper = new ResourceResolver();
    KeyStoreManager cryptoHelper = new KeyStoreManager();

    private EventBus bus;
    private FingerprintManagerCompat fingerprintManager;
    private FingerprintModalDialog modal;
    /**
     * Null until startAuthentication gets past crypto setup; replaced on each successful start.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintAuthenticationCallback(FingerprintModalDialog modal, FingerprintManagerCompat fingerprintManager, EventBus bus)
    {
        this.modal = modal;
        this.fingerprintManager = fingerprintManager;
        this.bus = bus;
    }

    /**
     * Every failure propagates to startAuthentication, which maps it to an event; the only case
     * handled here is a null key lookup, answered by creating the key. InvalidKeyException comes
     * from cipher.init when the key cannot be used for encryption.
     */
    private FingerprintManagerCompat.CryptoObject createCryptoObject() throws CipherNotCreatedException, KeyNotRetrievedException, KeyNotCreatedException, KeyNotRecoverableException, InvalidKeyException
    {
        Cipher cipher = cryptoHelper.createCipher();

        Key key = cryptoHelper.getKey(FINGERPRINT_CRYPTO_KEY);

        if(key == null)
        {
            key = cryptoHelper.createKey(FINGERPRINT_CRYPTO_KEY);
        }

        cipher.init(Cipher.ENCRYPT_MODE, key);

        return cryptoHelper.createCryptoObject(cipher);
    }

    private boolean isDialogShowing()
    {
        // Checks both the modal and its dialog, since a scan result can arrive after the dialog is
        // gone.
        return modal != null && modal.getDialog() != null;
    }

    private void notifyKeySecurityError()
    {
        // Both key notifications dismiss before posting, and the presenter answers either one by
        // removing stored fingerprint authentication and re-checking eligibility.
        modal.dismiss();
        bus.post(new FingerprintKeySecurityErrorEvent());
    }

    private void notifyInvalidKey()
    {
        modal.dismiss();
        bus.post(new InvalidFingerprintKeyErrorEvent());
    }

    private void authenticateWithCrypto(@NonNull FingerprintManagerCompat fingerprintManager, FingerprintManagerCompat.CryptoObject cryptoObject)
    {
        // Flags are 0 and the handler is null, which leaves FingerprintManagerCompat to deliver
        // callbacks on the main looper to this object.
        fingerprintManager.authenticate(cryptoObject, 0, cancellationSignal, this, null);
    }

    private void showErrorIcon(@DrawableRes int drawableId)
    {
        if (isDialogShowing())
        {
            ImageView iconView = modal.getDialog().findViewById(R.id.dialog_icon);
            // Drawables and colours are resolved against the modal's context through
            // ResourceResolver.
            Drawable drawable = contextCompatWrapper.getDrawable(modal.getContext(), drawableId);
            iconView.setImageDrawable(drawable);
        }
    }

    private void showErrorMessageResource(@StringRes int messageId)
    {
        // Resolves the string, then defers to showErrorMessage, which does nothing if the dialog
        // is gone.
        showErrorMessage(modal.getString(messageId));
    }

    private void showErrorMessage(String message)
    {
        if (isDialogShowing())
        {
            TextView errorMessageView = modal.getDialog().findViewById(R.id.dialog_error_text_view);
            int colorWhite = contextCompatWrapper.getColor(modal.getContext(), R.color.white);
            errorMessageView.setText(message);
            // The text colour is set to white on every error or help message.
            errorMessageView.setTextColor(colorWhite);
        }
    }

    private void notifyDefaultError()
    {
        modal.dismiss();
        bus.post(new DefaultErrorEvent());
    }

    public void startAuthentication()
    {
        // The crypto object is built before the signal is created, so a setup failure leaves
        // cancellationSignal unchanged and no scan starts.
        try
        {
            FingerprintManagerCompat.CryptoObject cryptoObject = createCryptoObject();
            cancellationSignal = cancellationSignalFactory.createCancellationSignal();
            authenticateWithCrypto(fingerprintManager, cryptoObject);
        }
        catch (CipherNotCreatedException | KeyNotRetrievedException | KeyNotCreatedException e)
        {
            notifyDefaultError();
        }
        catch (InvalidKeyException invalidKeyException)
        {
            notifyInvalidKey();
        }
        catch (KeyNotRecoverableException keyNotRecoverableException)
        {
            notifyKeySecurityError();
        }
    }

    public void cancelAuthentication()
    {
        // Before the first successful start there is no signal, and cancelling does nothing.
        if (cancellationSignal != null)
        {
            cancellationSignal.cancel();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString)
    {
        // Errors that arrive once the modal is no longer added are dropped, and unlike failures
        // and help, errors post no analytics event.
        if (modal.isAdded())
        {
            // Don't update the UI if we're trying to cancel the scan.
            // This could be from pressing the cancel button or the back (native or software) button.
            if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED)
            {
                showErrorMessage(errString.toString());
                showErrorIcon(R.drawable.ic_scan_error);
            }
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result)
    {
        // Success is posted before dismissal; the presenter's subscriber saves the refresh token
        // and turns the switch on.
        bus.post(new FingerprintAuthenticationSuccessEvent());
        modal.dismiss();
    }

    @Override
    public void onAuthenticationFailed()
    {
        // A read that did not match is not terminal, so the dialog stays up with the
        // unrecognized-fingerprint message while scanning continues.
        if (modal.isAdded())
        {
            showErrorMessageResource(R.string.dialog_scan_error_unrecognized_fingerprint);
            showErrorIcon(R.drawable.ic_scan_error);
            // The analytics action is posted on the bus directly rather than through a presenter.
            bus.post(new BiometricLoginErrorAction(BiometricLoginErrorAction.ErrorType.UNRECOGNIZED_FINGERPRINT));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
    {
        // Help hints use the same error icon and white text, showing the platform's message as
        // delivered.
        if (modal.isAdded())
        {
            showErrorMessage(helpString.toString());
            showErrorIcon(R.drawable.ic_scan_error);
            bus.post(new BiometricLoginErrorAction(BiometricLoginErrorAction.ErrorType.INCORRECT_READ));
        }
    }

    /**
     * Lets callers obtain a callback through an instance method instead of calling the constructor
     * directly.
     */
    public static class FingerprintAuthenticationCallbackFactory
    {
        public FingerprintAuthenticationCallback create(FingerprintModalDialog modal, FingerprintManagerCompat fingerprintManager, EventBus bus)
        {
            return new FingerprintAuthenticationCallback(modal, fingerprintManager, bus);
        }
    }
}
