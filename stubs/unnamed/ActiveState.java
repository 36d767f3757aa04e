package unnamed;

/** A settings screen's state while its reorder mode is active. */
public final class ActiveState {
}
