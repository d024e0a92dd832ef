/*
 * Callback invoked when the keyboard's soft return action is triggered.
 */
package listeners;

public interface SoftReturnCallback {
    void onSoftReturn();
}
