package unnamed;

/**
 * Stand-in for the small merged class whose INSTANCE is the composer's empty-slot marker
 * (Composer.Empty); other instances are told apart by kind.
 */
public class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker(0, false);

    public final int kind;
    public final boolean flag;

    public EmptyMarker(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return this == INSTANCE ? "Empty" : "EmptyMarker(" + kind + ")";
    }
}
