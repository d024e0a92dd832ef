/*
 * Switches the navigation drawer between its normal menu and an account picker. When the picker is
 * shown, it hides both menu groups, makes the change-accounts area in header 0 visible, and adds
 * one clickable header for every account except the selected one. After those it adds an invisible
 * placeholder header. Hiding reverses this by removing every header after the first. Choosing an
 * account closes the drawer and reports the account back to the activity.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import java.util.List;

/**
 * Encapsulates logic around showing and hiding account selection in the Drawer
 */
public class MenuToggler {
    private DrawerActivity drawerActivity;
    private final ImageView arrowIcon;
    private final DrawerLayout drawer;
    /**
     * Must be non-null, because it is compared with each account id.
     */
    private final String selectedAccount;
    private final List<CMAShortAccount> accounts;
    /**
     * Arrow rotations in degrees: 90 while accounts are shown, 0 while they are hidden.
     */
    private static final int ROTATE_DOWN = 90;
    private static final int ROTATE_RIGHT = 0;

    public MenuToggler(DrawerActivity drawerActivity, ImageView arrowIcon,
                       DrawerLayout drawer, String selectedAccount,
                       List<CMAShortAccount> accounts) {
        this.drawerActivity = drawerActivity;
        this.arrowIcon = arrowIcon;
        this.drawer = drawer;
        this.selectedAccount = selectedAccount;
        this.accounts = accounts;
    }

    /**
     * Adds an inflated header that takes up space but is not drawn, so the last account row is not
     * the drawer's final view.
     */
    private void addPlaceholderHeader() {
        View placeholder = drawerActivity.inflateDrawerHeader();
        placeholder.setVisibility(View.INVISIBLE);
        drawerActivity.getNavigationView().addHeaderView(placeholder);
    }

    /**
     * Fills a new header with the account's name and masked number, and adds it below the existing
     * headers.
     */
    private void addAccountHeader(@NonNull final CMAShortAccount accountItem) {
        View drawerHeader = drawerActivity.inflateDrawerHeader();
        CommonUtils.findTextView(drawerHeader, R.id.nav_header_account_name)
            .setText(accountItem.getAccountName());
        CommonUtils.findTextView(drawerHeader, R.id.change_accounts_accountnumber_text)
            .setText(accountItem.toAccount().getMaskedAccountNumber());

        drawerHeader.setOnClickListener(view ->
            MenuToggler.this.onAccountSelected(accountItem, view));

        drawerActivity.getNavigationView().addHeaderView(drawerHeader);
    }

    /**
     * Header 0 is the first header, which hideAccountHeaders never removes; it holds the
     * change-accounts view.
     */
    private View findHeaderView() {

        return drawerActivity.getNavigationView()
            .getHeaderView(0).findViewById(R.id.drawer_change_accounts);
    }

    /**
     * The drawer is closed before the activity handles the selection.
     */
    private void onAccountSelected(CMAShortAccount accountItem, View view) {
        drawer.closeDrawer(GravityCompat.START);
        drawerActivity.onDrawerItemSelected(accountItem);
    }

    private void animateArrow(boolean showAccounts) {
        int rotation = (showAccounts) ? ROTATE_DOWN : ROTATE_RIGHT;
        arrowIcon.animate().rotation(rotation).start();
    }

    /**
     * Menu button and change-accounts area are made visible before the account rows are added, so
     * the rows sit under header 0.
     */
    private void showAccountHeaders() {
        drawerActivity.getMenuButton().setVisibility(View.VISIBLE);

        // showing the headers will make the space above
        // change to the Change Accounts Header view
        findHeaderView().setVisibility(View.VISIBLE);
        drawerActivity.refreshPresenter();

        // The selected account is skipped. With three accounts and one selected, two account
        // headers are added, plus the placeholder.
        for (CMAShortAccount accountItem : accounts) {
            if (!selectedAccount.equals(accountItem.getAccountId())) {
                addAccountHeader(accountItem);
            }
        }
        addPlaceholderHeader();
    }

    /**
     * Only header 0 survives, so the account rows and the placeholder added by showAccountHeaders
     * are removed.
     */
    private void hideAccountHeaders() {
        findHeaderView().setVisibility(View.GONE);
        drawerActivity.getMenuButton().setVisibility(View.GONE);

        // Runs from the last index down to 1. Removing from the end means indexes not yet visited
        // do not shift; with 4 headers it removes 3, 2 and then 1.
        for (int index = drawerActivity.getNavigationView().getHeaderCount() - 1; index > 0; index--) {
            drawerActivity.getNavigationView().removeHeaderView(
                drawerActivity.getNavigationView().getHeaderView(index));
        }
    }

    /**
     * Both groups get the same visibility, so the whole menu appears or disappears together.
     */
    private void setMenuGroupsVisible(boolean showAccounts) {
        drawerActivity.getNavigationView().getMenu()
            .setGroupVisible(R.id.non_fixed_item_drawer_group_id, showAccounts);
        drawerActivity.getNavigationView().getMenu()
            .setGroupVisible(R.id.fixed_item_drawer_group_id, showAccounts);
    }

    public void setAccountsVisible(boolean showAccounts) {
        animateArrow(showAccounts);
        // The menu groups get the opposite value, so the menu and the account list are never shown
        // together.
        setMenuGroupsVisible(!showAccounts);
        if (showAccounts) {
            showAccountHeaders();
        } else {
            hideAccountHeaders();
        }
    }
}
