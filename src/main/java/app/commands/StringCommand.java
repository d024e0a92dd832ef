/*
 * Action taking one String; NULL_COMMAND ignores its input entirely.
 */
package app.commands;

public interface StringCommand {
    StringCommand NULL_COMMAND = StringCommand::noOp;

    private static void noOp(String input) {}

    void execute(String input);
}
