package unnamed;

public interface ValueProvider extends LifecycleComponent {
    /**
     * A lifecycle component that also yields a value on request.
     */
    Object provide();
}
