package unnamed;

/**
 * Stand-in for Compose UI's SemanticsPropertyReceiver under the name its callers give it: where a
 * semantics block sets its properties. SemanticsConfig is the one receiver.
 */
public interface DrawTarget extends hs2 {
    void set(SemanticsKey key, Object value);

    @Override
    default void a(gs2 key, Object value) {
        set((SemanticsKey) key, value);
    }

    default void apply(SemanticsKey key, Object value) {
        set(key, value);
    }
}
