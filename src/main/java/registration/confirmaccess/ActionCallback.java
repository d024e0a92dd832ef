/*
 * A single no-argument callback that confirm-access options return as their action.
 */
package registration.confirmaccess;

public interface ActionCallback {

    void invoke();
}
