package unnamed;

/** Stand-in for Compose animation's AnimationVector2D under the name its converter gives it: x and y, size 2. */
public final class XYFloat extends AnimationVector {
    public float x;
    public float y;

    public XYFloat(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Gives a zeroed vector of size 2, as Compose's newVector does; Compose's copy keeps the
     * components, which VectorOps.copy fills in here.
     */
    @Override
    public AnimationVector copy() {
        return new XYFloat(0.0f, 0.0f);
    }

    @Override
    public int getSize$animation_core_release() {
        return 2;
    }

    @Override
    public float getComponent$animation_core_release(int i) {
        return i == 0 ? x : i == 1 ? y : 0.0f;
    }

    @Override
    public void reset$animation_core_release() {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public void setComponent$animation_core_release(float value, int i) {
        if (i == 0) {
            x = value;
        } else if (i == 1) {
            y = value;
        }
    }
}
