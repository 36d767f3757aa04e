package unnamed;

/** Stand-in for the interface a shared state holder (SharedStateHolder) implements; it has no members. */
public interface ErrorHandlerSlot {
}
