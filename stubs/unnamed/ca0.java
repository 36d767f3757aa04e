package unnamed;

/** Stand-in for a pair of dp paddings (horizontal, vertical) under its renamed name. */
public final class ca0 {
    public final float a;
    public final float b;

    public ca0(float horizontal, float vertical) {
        this.a = horizontal;
        this.b = vertical;
    }
}
