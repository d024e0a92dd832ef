/*
 * Gets drawer state from a fragment by casting its host activity to DrawerActivityQtn and asking
 * that activity's presenter, so the fragment must be attached to that activity.
 */
package app.drawer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;

public class DrawerStateHelper {
    private DrawerActivityQtn getDrawerActivity(@NonNull Fragment fragment) {
        return (DrawerActivityQtn) fragment.getActivity();
    }

    public DrawerActivityState getDrawerState(Fragment fragment) {
        return getDrawerStateProvider(fragment).getState();
    }

    public DrawerStateProvider getDrawerStateProvider(Fragment fragment) {
        return getDrawerActivity(fragment).getPresenter();
    }
}
