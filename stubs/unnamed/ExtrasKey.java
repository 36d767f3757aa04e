package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras.Key under its renamed name; keys compare by identity. */
public final class ExtrasKey {
    public final int kind;

    public ExtrasKey(int kind) {
        this.kind = kind;
    }
}
