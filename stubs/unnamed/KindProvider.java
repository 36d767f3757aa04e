package unnamed;

/** Stand-in for a library's provider of one kind under its renamed name (SharedCodecs builds kind 12). */
public final class KindProvider {
    public final int kind;

    public KindProvider(int kind) {
        this.kind = kind;
    }
}
