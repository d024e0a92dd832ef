package registration.confirmaccess;

/**
 * Single-action option combining a title, one message and its callback.
 */
public interface ConfirmAccessOption extends HasTitleRes, HasMessageAction {
}
