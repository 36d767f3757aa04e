package unnamed;

/** Stand-in for Compose animation's AnimationVector.copy(): a vector of the same size holding the same components. */
public final class VectorOps {
    private VectorOps() {
    }

    public static AnimationVector copy(AnimationVector vector) {
        AnimationVector copy = vector.copy();
        for (int i = 0; i < vector.getSize$animation_core_release(); i++) {
            copy.setComponent$animation_core_release(vector.getComponent$animation_core_release(i), i);
        }
        return copy;
    }
}
