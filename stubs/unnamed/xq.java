package unnamed;

/** Stand-in for a merged library listener class under its renamed name; only its shared instance of kind 2 is made. */
public final class xq {
    public final int kind;

    public xq(int kind) {
        this.kind = kind;
    }
}
