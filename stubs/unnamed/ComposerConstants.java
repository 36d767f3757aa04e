package unnamed;

/** Stand-in for Composer.Companion: the marker a slot holds before anything is stored in it. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker a = EMPTY;
    public static final EmptyMarker marker = EMPTY;

    private ComposerConstants() {
    }
}
