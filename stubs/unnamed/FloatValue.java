package unnamed;

/** Stand-in for Compose animation's AnimationVector1D under the name its frame callback gives it. */
public final class FloatValue extends AnimationVector {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /**
     * This gives a zero vector, as Compose's newVector does, where Compose's copy would keep the
     * value.
     */
    @Override
    public AnimationVector copy() {
        return new FloatValue(0f);
    }

    @Override
    public int getSize$animation_core_release() {
        return 1;
    }

    @Override
    public float getComponent$animation_core_release(int i) {
        return i == 0 ? value : 0f;
    }

    @Override
    public void reset$animation_core_release() {
        value = 0f;
    }

    @Override
    public void setComponent$animation_core_release(float value, int i) {
        if (i == 0) {
            this.value = value;
        }
    }
}
