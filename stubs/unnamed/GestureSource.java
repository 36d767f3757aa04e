package unnamed;

/** Stand-in for Compose UI's NestedScrollConnection: what a node consumes of a nested scroll. */
public interface GestureSource {
    /** onPostFling in its compiled form: the part of a fling's leftover velocity (a packed pair) it uses; none by default. */
    default Object onPostFling(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        return 0L;
    }
}
