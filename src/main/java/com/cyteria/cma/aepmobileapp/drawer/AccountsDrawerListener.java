package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Notification that a drawer has become open or closed.
 */
class AccountsDrawerListener implements DrawerLayout.DrawerListener {

    private DrawerActivity drawerActivity;
    private MenuToggler menuToggler;

    public AccountsDrawerListener(DrawerActivity drawerActivity, MenuToggler menuToggler) {
        this.drawerActivity = drawerActivity;
        this.menuToggler = menuToggler;
    }

    /**
     * Slide, open and state changes are ignored. Only a full close is acted on.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    /**
     * Called when a drawer has settled in a completely closed state.
     */
    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // showAccounts works as a one-shot flag. If it is false when the drawer closes, the
        // accounts list is hidden through menuToggler and the flag is reset to true, so the next
        // close does nothing.
        if (!drawerActivity.showAccounts) {
            menuToggler.setAccountsVisible(drawerActivity.showAccounts);
            drawerActivity.showAccounts = true;
        }
    }

    /**
     * Called when the drawer motion state changes. The new state will
     * be one of {@link DrawerLayout#STATE_IDLE}, {@link DrawerLayout#STATE_DRAGGING} or {@link DrawerLayout#STATE_SETTLING}.
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
