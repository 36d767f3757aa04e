package unnamed;

/** Stand-in for a renamed callback type that a stepped suspend function keeps in its continuation while it is suspended. */
public interface StepCallback {
}
