/*
 * Creates a new android.os.Message through an overridable instance method.
 */
package messages;

import android.os.Message;

public class MessageFactory {
    public Message createMessage() {
        return new Message();
    }
}
