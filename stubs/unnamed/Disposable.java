package unnamed;

/** Stand-in for Compose runtime's DisposableEffectResult as a delayed-removal handle (DelayedRemovalHandle) is one: dispose undoes what the effect did. */
public interface Disposable {
    void dispose();
}
