package unnamed;

/** Stand-in for Compose animation's AnimationVector1D under its renamed name: a is its value. */
public final class ja {
    public final float a;

    public ja(float value) {
        this.a = value;
    }
}
