package app.startup;

/**
 * Marks the holder of the running application.
 */
public interface Holder {
}
