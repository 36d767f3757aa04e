package unnamed;

/**
 * One-argument action that returns an untyped result, with the continuation passed as the second
 * parameter.
 */
public interface SuspendAction {
    Object invoke(Object obj, eu continuation);
}
