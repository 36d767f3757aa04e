package unnamed;

/** Stand-in for a renamed type that a stepped suspend function keeps in its continuation while it is suspended. */
public interface StepContext {
}
