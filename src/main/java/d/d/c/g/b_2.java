package d.d.c.g;

/**
 * Marks the holder of the running application.
 */
public interface b_2 {
}
