/*
 * Shows a dialog that offers to open a web page built from the weblogin_url string and the Opco's
 * regional utility value, with a Cancel button whose command does nothing. The constructor first
 * has the app component fill uriWrapper, then keeps the activity and the Opco. When the primary
 * button fires, openRegionalUtility reads the base string from the activity's resources and adds
 * the regional utility value. It then starts an ACTION_VIEW activity for the resulting URI.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Inject;

import app.commands.Command;

public class AppUpdateLaunchDialog extends BaseActionDialog {
    @Inject UriFactory uriWrapper;
    IntentFactory intentFactory = new IntentFactory();
    private BaseActivity qtn;
    private SecurePreferences cmaPreferences;
    private LaunchParameters launchParameters;
    private LoginPresenter presenter;
    private Opco opco;

    public AppUpdateLaunchDialog(final LaunchParameters launchParameters,
                                 final LoginPresenter presenter,
                                 final SecurePreferences cmaPreferences,
                                 @NonNull BaseActivity qtn,
                                 final Opco opco,
                                 final Boolean needAddress) {
        // Injection has to come first, because openRegionalUtility dereferences uriWrapper and
        // would throw if the field were still null; only the activity's application is needed to
        // reach the app component.
        CommonUtils.getAppComponent(qtn.getApplication()).inject(this);
        this.launchParameters = launchParameters;
        this.presenter = presenter;
        this.cmaPreferences = cmaPreferences;
        this.qtn = qtn;
        this.opco = opco;
    }

    @Override
    protected int getMessageRes() {
        return R.string.spaceMessage;
    }

    @Override
    protected Command getSecondaryAction() {
        // A method reference to an empty static method, so pressing Cancel runs no code of this
        // class.
        return AppUpdateLaunchDialog::doNothing;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.cancel;
    }

    @Override
    protected Command getPrimaryAction() {
        return () -> openRegionalUtility();
    }

    @Override
    protected Integer getPrimaryButtonRes() {
        return R.string.lblAutoUpdateOK;
    }

    @Override
    protected int getTitleRes() {
        return R.string.csSignUpNewUtility;
    }

    private void openRegionalUtility() {
        // The two parts are joined by plain concatenation with no separator, so any slash has to
        // be at the end of the resource string already; a null regional utility would add the
        // literal text null.
        Uri uri = uriWrapper.parseUri(qtn.getString(R.string.weblogin_url) + opco.getRegionalUtility());
        Intent intent = intentFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the viewer start in its own task, and setFlags replaces any flags the
        // factory set rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        qtn.startActivity(intent);
    }

    private static void doNothing() {
        // Intentionally empty.
    }
}
