package registration.confirmaccess;

/**
 * An onclick handler with a callback for a primary button
 */
public interface PrimaryActionCallback {

    /**
     * Run for the primary button; it takes no arguments and returns nothing.
     */
    void invoke();
}
