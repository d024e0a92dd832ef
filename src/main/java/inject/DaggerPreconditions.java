/*
 * Null checks that hand back their argument so a call can be inlined; each raises a different
 * exception type, with a message naming either the provides-method contract or the missing builder
 * class.
 */
package inject;

public final class DaggerPreconditions {
    public static <T> T checkProvidesNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> void checkBuilderRequirement(T reference, Class<T> cls) {
        if (reference == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Throwing a null reference makes the JVM raise a NullPointerException, here with no
            // message.
            throw null;
        }
        return reference;
    }
}
