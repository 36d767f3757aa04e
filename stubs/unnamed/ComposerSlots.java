package unnamed;

/** The composer's empty slot marker under the name its callers give it. */
public final class ComposerSlots {
    public static final EmptyMarker EMPTY = ComposerConstants.EMPTY;

    private ComposerSlots() {
    }
}
