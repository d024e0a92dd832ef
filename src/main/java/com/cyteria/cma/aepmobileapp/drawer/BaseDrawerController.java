/*
 * Builds and owns the navigation drawer's pieces for one main menu: a map from menu item ids to
 * the DrawerItem each one opens, the inbox icon in the menu, and the ActionBarDrawerToggle. The
 * constructor fills the map at once, choosing the energy entry from a remote config flag, and
 * subclasses add their own menu content through inflateMenu. setupMenuItems has to run before
 * hideInboxIcon or showInboxIcon, because it is what captures the inbox action view those two
 * change. createToggle sets the activity's toolbar as its action bar and wires a fresh
 * DrawerConfigurator into the drawer.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.contactus.ContactUsFragment;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryFragment2;
import com.cyteria.cma.aepmobileapp.outages.OutagesFragment;
import com.cyteria.cma.aepmobileapp.settings.notifications.NotificationsFragment;
import com.cyteria.cma.aepmobileapp.settings.profile.ProfileFragment;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import java.util.HashMap;

import app.providers.RemoteConfigManager;

/**
 * This Drawer Configuration controller SHOULD extracts shared code across drawer configurations,
 * and provide a central area for modifying menu items based on current RemoteConfig settings.
 */
public abstract class BaseDrawerController implements DrawerMenuIds {

    /**
     * Each controller has its own factory, so every createToggle call builds a new configurator
     * and a new listener.
     */
    DrawerConfiguratorFactory drawerConfiguratorFactory = new DrawerConfiguratorFactory();


    ResourceResolver contextCompatWrapper = new ResourceResolver();
    /**
     * Keyed by menu item id; getNavigationItem returns null for an id that has no entry.
     */
    protected HashMap<Integer, DrawerItem> navigationMap;
    RemoteConfigManager remoteConfigManager;

    /**
     * Set by setupMenuItems and null until then.
     */
    private ImageView inboxActionView;

    public BaseDrawerController(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
        // The map is filled here because its energy entry reads remoteConfigManager, which the
        // previous line must already have assigned.
        initNavigationMap();
    }

    /**
     * This fills in the navigation map with DrawerItems needed for this type of main menu, allowing
     * common items to be implemented here.
     */
    private void initNavigationMap() {
        // The anonymous HashMap subclass adds its entries in an instance initializer, which can
        // read the enclosing controller's remoteConfigManager.
        navigationMap = new HashMap<Integer, DrawerItem>() {{
            put(R.id.nav_account_summary, new DrawerItem(new AccountSummaryFragment2()));
            put(R.id.nav_outages, new DrawerItem(new OutagesFragment()));
            put(R.id.nav_contact_us, new DrawerItem(new ContactUsFragment()));
            put(R.id.nav_notifications, new DrawerItem(new NotificationsFragment()));
            put(R.id.nav_profile, new DrawerItem(new ProfileFragment()));
            put(R.id.nav_logout, new LogoutDrawerItem());
            // One id, nav_energy_use, maps to either fragment; useEnergyItem and useUsageItem can
            // swap it later.
            if (remoteConfigManager.isHemUsageDataEnabled()) {
                put(R.id.nav_energy_use, new DrawerItem(new UsageDataFragment()));
            } else {
                put(R.id.nav_energy_use, new DrawerItem(new EnergyUsageFragment()));
            }
        }};
    }

    @NonNull
    private ActionBarDrawerToggle createDrawerToggle(DrawerActivityQtn context, DrawerActivity activity) {
        DrawerConfigurator configurator = createConfigurator(activity);
        // The toolbar becomes the support action bar before the toggle is built against that same
        // toolbar.
        setupActionBar(context, activity);

        return setupToggle(context, activity, configurator);
    }

    private DrawerConfigurator createConfigurator(DrawerActivity activity) {
        return drawerConfiguratorFactory.createConfigurator(activity);
    }

    @NonNull
    private ActionBarDrawerToggle setupToggle(DrawerActivityQtn context, @NonNull DrawerActivity activity, @NonNull DrawerConfigurator configurator) {
        ActionBarDrawerToggle toggle = configurator.configureDrawer(context, activity.getDrawer(),
            activity.getToolbar(), activity.getNavigationView());

        // Aligns the toggle's indicator with whether the drawer is open right now.
        toggle.syncState();
        return toggle;
    }

    private void setupActionBar(@NonNull DrawerActivityQtn context, @NonNull DrawerActivity activity) {
        context.setSupportActionBar(activity.getToolbar());
    }

    public void setupMenuItems(@NonNull Menu menu) {
        MenuItem inboxMenuItem = menu.findItem(R.id.nav_notifications);
        // The cast requires the notifications item's action view to be an ImageView.
        inboxActionView = (ImageView) inboxMenuItem.getActionView();
        Context inboxContext = inboxActionView.getContext();
        inboxActionView.setImageDrawable(
            contextCompatWrapper.getDrawable(inboxContext, 2131231126));
        inboxActionView.setContentDescription(inboxContext.getString(R.string.action_notifications));

        // The icon starts hidden; callers reveal it with showInboxIcon.
        hideInboxIcon();

        // Subclass content is added only after the inbox item has been prepared.
        inflateMenu(menu);
    }

    /**
     * This method will inflate common and unique elements of the drawer menu
     */
    protected abstract void inflateMenu(Menu menu);


    public DrawerItem getNavigationItem(int menuItemId) {
        return navigationMap.get(menuItemId);
    }

    public void hideInboxIcon() {
        inboxActionView.setVisibility(View.GONE);
    }

    public ActionBarDrawerToggle createToggle(DrawerActivityQtn context, DrawerActivity activity) {
        return createDrawerToggle(context, activity);
    }

    public void showInboxIcon() {
        inboxActionView.setVisibility(View.VISIBLE);
    }

    /**
     * This method make sure that the energy usage view is used
     */
    public void useEnergyItem() {
        // Replaces the entry regardless of what the remote config flag chose at construction.
        navigationMap.remove(R.id.nav_energy_use);
        navigationMap.put(R.id.nav_energy_use, new DrawerItem(new EnergyUsageFragment()));
    }

    /**
     * This method makes sure that the usage view is used
     */
    public void useUsageItem() {
        navigationMap.remove(R.id.nav_energy_use);
        navigationMap.put(R.id.nav_energy_use, new DrawerItem(new UsageDataFragment()));
    }
}
