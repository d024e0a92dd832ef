/*
 * Handles clicks on the drawer's account toggle by showing or hiding the account list through the
 * shared MenuToggler, with the current on/off state kept in the activity's showAccounts flag.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;

class AccountsToggleListener implements View.OnClickListener {
    private DrawerActivity drawerActivity;
    private final MenuToggler menuToggler;

    public AccountsToggleListener(DrawerActivity drawerActivity, MenuToggler menuToggler) {
        this.drawerActivity = drawerActivity;
        this.menuToggler = menuToggler;
    }

    @Override
    public void onClick(final View v) {
        // The flag is read before it is flipped, so each click applies the stored value and then
        // stores the opposite one; successive clicks alternate between showing and hiding.
        menuToggler.setAccountsVisible(drawerActivity.showAccounts);
        drawerActivity.showAccounts = !drawerActivity.showAccounts;
    }
}
