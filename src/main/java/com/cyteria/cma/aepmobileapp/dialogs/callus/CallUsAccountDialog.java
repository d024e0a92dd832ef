/*
 * An alert whose primary button, inherited from CallUsBillMatrixDialog, dials the bill matrix
 * number, and whose secondary button opens the account screen instead. The secondary command posts
 * a StartNewActivityEvent for DrawerActivityQtn. That event carries an ACCOUNT deeplink route and
 * the account held by the ServiceContext passed to the constructor.
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkPath;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoute;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkSource;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import app.commands.Command;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Bill matrix call alert whose secondary action navigates to the account screen.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CallUsAccountDialog extends CallUsBillMatrixDialog {
    private final ServiceContext serviceContext;

    @Override
    protected int getTitleRes() {
        return R.string.uhoh;
    }

    @Override
    protected int getMessageRes() {
        return R.string.rapidpay_request_issue;
    }

    @Override
    protected Command getSecondaryAction() {
        // Deferred in a lambda so the bus and the service context are used only at press time.
        return () -> CallUsAccountDialog.this.navigateToAccount();
    }

    @Override
    protected Integer getSecondaryMessageRes() {
        return R.string.btnBCCancel;
    }

    public CallUsAccountDialog(final ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    private void navigateToAccount() {
        DeeplinkRoute route = new DeeplinkRoute(
                DeeplinkDestination.ACCOUNT,
                DeeplinkPath.NONE,
                DeeplinkSource.NONE);
        // The route and the current account travel together in DrawerParams, so the started
        // activity receives both the destination and the account to show.
        DrawerParams params = DrawerParams.builder()
                .deeplinkRoute(route)
                .account(serviceContext.getAccount())
                .build();
        bus.post(new StartNewActivityEvent(
                DrawerActivityQtn.class,
                null,
                params,
                true,
                true));

    }
}
