package com.cyteria.cma.aepmobileapp.drawer;

import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

/**
 * This is a container that models an entry in the navigation drawer. Each entry addresses the case
 * of either a Fragment to be replaced in the main drawer view when selected or a separate target
 * class. It may be extended for other special cases not fitting in either
 * Fragment or Target Class routine.
 */

class DrawerItem {

    /**
     * Either targetFragment is set, or only targetClass is.
     */
    protected Class targetClass;
    FragmentNavigator fragmentController;
    private TabFragment targetFragment;

    /**
     * Leaves targetFragment and fragmentController null. Subclasses built this way must override
     * navigate.
     */
    public DrawerItem(Class targetClass) {
        this.targetClass = targetClass;
    }

    public TabFragment getTargetFragment() {
        return targetFragment;
    }

    public Boolean shouldCloseDrawer() {
        return true;
    }

    /**
     * Navigates to this item and closes the drawer
     */
    public void selectAndClose(@NonNull DrawerLayout drawer) {
        // The drawer's context must be a DrawerActivityQtn, or the cast fails. Navigation happens
        // first, then the drawer is closed whatever shouldCloseDrawer returns.
        navigate((DrawerActivityQtn) drawer.getContext());
        drawer.closeDrawer(Gravity.START);
    }

    protected void navigate(DrawerActivityQtn fragmentActivity) {
        // The same fragment instance is reused on every selection of this item.
        fragmentController.setTransition(FragmentNavigator.FADE);
        fragmentController
            .replaceFragment(fragmentActivity, targetFragment, R.id.content_frame, false);
    }

    /**
     * targetClass mirrors the fragment's runtime class.
     */
    public DrawerItem(@NonNull TabFragment fragment) {
        targetFragment = fragment;
        targetClass = fragment.getClass();
        fragmentController = new FragmentNavigator();
    }
}
