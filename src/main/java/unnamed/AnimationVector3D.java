/*
 * Holds a mutable three-float animation vector. Its components can be reached as the fields x, y
 * and z, or by index 0, 1 and 2 through the get/set component overrides. Generic code can
 * therefore loop up to getSize without knowing the concrete type.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float x;
    public float y;
    public float z;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.x = v1;
        this.y = v2;
        this.z = v3;
    }

    /**
     * Yields a new three-component vector with every component zero, not the current x, y, z
     * values.
     */
    @Override
    public final AnimationVector copy() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final int getSize$animation_core_release() {
        return 3;
    }

    /**
     * Index 0, 1 and 2 read x, y and z; any other index returns 0 instead of throwing.
     */
    @Override
    public final float getComponent$animation_core_release(int i) {
        if (i == 0) {
            return this.x;
        }
        if (i == 1) {
            return this.y;
        }
        if (i != 2) {
            return 0.0f;
        }
        return this.z;
    }

    @Override
    public final void reset$animation_core_release() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }

    /**
     * Uses the same index mapping as getComponent; an index outside 0 to 2 leaves the vector
     * unchanged.
     */
    @Override
    public final void setComponent$animation_core_release(float value, int i) {
        if (i == 0) {
            this.x = value;
            return;
        }
        if (i == 1) {
            this.y = value;
        } else {
            if (i != 2) {
                return;
            }
            this.z = value;
        }
    }

    public final boolean equals(Object other) {
        if (!(other instanceof AnimationVector3D)) {
            return false;
        }
        AnimationVector3D animationVector3D = (AnimationVector3D) other;
        return animationVector3D.x == this.x && animationVector3D.y == this.y && animationVector3D.z == this.z;
    }

    /**
     * The hash of x times 31 is combined with y through ComposeUtils.hashFloat, then the hash of z
     * is added.
     */
    public final int hashCode() {
        return Float.hashCode(this.z) + ComposeUtils.hashFloat(this.y, Float.hashCode(this.x) * 31, 31);
    }

    /**
     * For (1, 2, 3) this yields "AnimationVector3D: v1 = 1.0, v2 = 2.0, v3 = 3.0".
     */
    public final String toString() {
        float v1 = this.x;
        float v2 = this.y;
        float v3 = this.z;
        StringBuilder sb = new StringBuilder("AnimationVector3D: v1 = ");
        sb.append(v1);
        sb.append(", v2 = ");
        sb.append(v2);
        sb.append(", v3 = ");
        sb.append(v3);
        return sb.toString();
    }
}
