package app.callback;

/**
 * Callback that receives values of type T, a Throwable on failure, a completion signal, and a
 * StreamControl.
 */
public interface ValueListener<T> {
    void accept(final T value);
    void fail(final Throwable t);
    void finish();
    void begin(final StreamControl control);
}
