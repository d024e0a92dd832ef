package inject;

import javax.inject.Provider;

/**
 * Scoped provider that calls its delegate at most once and then returns the cached result.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {

  /**
   * A private sentinel rather than null, so a null result from the delegate is still cached.
   */
  private static final Object UNINITIALIZED = new Object();

  /**
   * Volatile, so a thread that sees the cached instance also sees the delegate cleared.
   */
  private volatile Provider<T> delegate;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheckProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a {@link DoubleCheckProvider} that wraps the given delegate provider.
   *
   * @throws NullPointerException if {@code delegate} is null
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    DaggerPreconditions.checkNotNull(delegate);
    // Wrapping an existing DoubleCheckProvider again would add a second lock for nothing.
    return delegate instanceof DoubleCheckProvider
        ? delegate
        : new DoubleCheckProvider<>(delegate);
  }

  /**
   * Checks that a recursive invocation did not store an instance different from the newly
   * created one.
   */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // A recursive get() on the same thread re-enters the lock and may already have stored an
    // instance.
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newInstance;
  }

  /** Returns the scoped instance, constructing it if necessary. */
  @Override
  public T get() {
    // Double-checked locking: the delegate is invoked at most once.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // This must run after delegate.get(), because that call may have set instance through
          // recursion.
          instance = reentrantCheck(instance, result);
          // The delegate is no longer needed once the instance is cached.
          delegate = null;
        }
      }
    }

    return (T) result;
  }
}
