package app.drawer;

/**
 * Exposes access to the drawer state.
 * <p>
 * Child fragments reach it through their parent activity.
 */
public interface DrawerStateProvider {
    /**
     * Fragments reach this through DrawerStateHelper, which takes it from the hosting activity's
     * presenter.
     */
    DrawerActivityState getState();
}
