/*
 * Shows a dialog whose one command opens a web page made from the weblogin_url string and the
 * Opco's regional utility value. It can be built from an activity or from a fragment; each
 * constructor keeps its host and the Opco, then has the app component inject uriWrapper.
 * openRegionalUtility chooses the host by checking qtn. The activity constructor sets qtn and the
 * fragment constructor leaves it null, so whichever host was given reads the string and starts the
 * ACTION_VIEW activity.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import java.util.Objects;

import javax.inject.Inject;

import app.commands.Command;

public class RegionalUtilityUpdateDialog extends BaseActionDialog {
    @Inject
    UriFactory uriWrapper;
    IntentFactory intentFactory = new IntentFactory();
    private BaseActivity qtn;
    private Opco opco;
    private TouchFragment qtnFragment;

    public RegionalUtilityUpdateDialog(@NonNull BaseActivity qtn, final Opco opco, final Boolean isSSOEnabled) {
        this.qtn = qtn;
        this.opco = opco;
        CommonUtils.getAppComponent(qtn.getApplication()).inject(this);
    }

    private void openRegionalUtility() {
        // qtn is null only when the fragment constructor was used, and in that case qtnFragment is
        // the field that was set.
        if (qtn != null) {
            Uri uri = uriWrapper.parseUri(qtn.getString(R.string.weblogin_url) + opco.getRegionalUtility());
            Intent intent = intentFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            qtn.startActivity(intent);
        } else {
            // On this path the fragment must still be attached when the button is pressed, since
            // getString and startActivity both go through its host.
            Uri uri =  uriWrapper.parseUri(qtnFragment.getString(R.string.weblogin_url) + opco.getRegionalUtility());
            Intent intent = intentFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            qtnFragment.startActivity(intent);
        }
    }

    @Override
    protected int getMessageRes() {
        return R.string.regional_utility_new_set_up_alert_content;
    }

    @Override
    protected Command getSecondaryAction() {
        // Neither a secondary command nor its label is supplied, so the primary command is the
        // only action this class defines.
        return null;
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return null;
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

    public RegionalUtilityUpdateDialog(@NonNull TouchFragment qtnFragment, final Opco opco) {
        this.qtnFragment = qtnFragment;
        this.opco = opco;
        // The cast throws ClassCastException if the host is not a BaseActivity, and requireNonNull
        // then throws NullPointerException when the fragment is detached and getActivity returns
        // null; either way the dialog is never built without injection.
        BaseActivity  baseActivity = (BaseActivity) qtnFragment.getActivity();
        Objects.requireNonNull(baseActivity);
        CommonUtils.getAppComponent(baseActivity.getApplication()).inject(this);
    }
}
