package unnamed;

/** Stand-in for Compose animation's AnimationVector: a fixed-size vector of floats addressed by index. */
public abstract class AnimationVector {
    /** A new vector of the same size, all zero. */
    public abstract AnimationVector copy();

    public abstract int getSize$animation_core_release();

    public abstract float getComponent$animation_core_release(int i);

    public abstract void reset$animation_core_release();

    public abstract void setComponent$animation_core_release(float value, int i);
}
