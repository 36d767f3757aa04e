package unnamed;

/** Stand-in for Compose UI's FocusStateImpl: a focus target's state, as the focus invalidation sets it. */
public enum FocusStateImpl implements FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}
