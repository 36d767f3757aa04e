/*
 * Carries the view-model cache that LifecycleHandler reads back from the last non-configuration
 * instance.
 */
package unnamed;

public final class NonConfigState {
    public EntryCache viewModelStore;
}
