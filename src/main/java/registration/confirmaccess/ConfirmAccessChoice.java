/*
 * A titled choice that offers separate primary and secondary button callbacks.
 */
package registration.confirmaccess;

public interface ConfirmAccessChoice extends HasTitleRes {
    PrimaryActionCallback getPrimaryAction();
    ActionCallback getSecondaryAction();
}
