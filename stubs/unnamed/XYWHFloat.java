package unnamed;

/** Stand-in for Compose animation's AnimationVector4D under the name its converter gives it: v1 to v4, size 4. */
public final class XYWHFloat extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public XYWHFloat(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    /**
     * Gives a zeroed vector of size 4, as Compose's newVector does; Compose's copy keeps all four
     * components, which VectorOps.copy fills in here.
     */
    @Override
    public AnimationVector copy() {
        return new XYWHFloat(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public int getSize$animation_core_release() {
        return 4;
    }

    @Override
    public float getComponent$animation_core_release(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : i == 2 ? v3 : i == 3 ? v4 : 0.0f;
    }

    @Override
    public void reset$animation_core_release() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
        v4 = 0.0f;
    }

    @Override
    public void setComponent$animation_core_release(float value, int i) {
        if (i == 0) {
            v1 = value;
        } else if (i == 1) {
            v2 = value;
        } else if (i == 2) {
            v3 = value;
        } else if (i == 3) {
            v4 = value;
        }
    }
}
