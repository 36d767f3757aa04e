package unnamed;

/** Stand-in for a small library value (an int and a byte flag) under its renamed name; only its shared empty instance is made. */
public final class ge1 {
    public final int value;
    public final byte flags;

    public ge1(int value, byte flags) {
        this.value = value;
        this.flags = flags;
    }
}
