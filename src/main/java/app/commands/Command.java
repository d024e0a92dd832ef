/*
 * Serializable no-argument action; NULL_COMMAND is a shared do-nothing instance.
 */
package app.commands;

import java.io.Serializable;

public interface Command extends Serializable {
    Command NULL_COMMAND = Command::noOp;

    private static void noOp() {}

    void invoke();
}
