package unnamed;

/** An Offset restored from its two saved numbers. */
public final class FloatPair extends Point {
    public FloatPair(float x, float y) {
        super(x, y);
    }
}
