package unnamed;

/** Stand-in for a merged library lambda class under its renamed name; only its shared instance of kind 23 is made. */
public final class gi1 {
    public final int kind;

    public gi1(int kind) {
        this.kind = kind;
    }
}
