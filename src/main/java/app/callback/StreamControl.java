package app.callback;

/**
 * Handed to a ValueListener when its stream begins.
 */
public interface StreamControl {
}
