package unnamed;

/** Stand-in for Compose animation's updateState under its renamed holder (copies a run's value, velocity and frame times into a state), and the runtime's scope map. */
public final class Codec {
    private Codec() {
    }

    public static void copyInto(AnimationRun run, AnimationState2 state) {
        state.valueState.setValue(run.valueState.getValue());
        state.velocityVector = VectorOps.copy(run.velocity);
        state.lastFrameTimeNanos = run.lastFrameTime;
        state.finishedTimeNanos = run.finishedTime;
        state.isRunning = (Boolean) run.runningState.getValue();
    }

    /** A boxed packed value as its long. */
    public static long asLong(Object value) {
        return value instanceof LongValue ? ((LongValue) value).value : ((Number) value).longValue();
    }

    /** A scope map: each key's values as a set. */
    public static SparseMap newMap() {
        return new SparseMap();
    }

    /** Adds value to the key's set. */
    public static void put(SparseMap map, Object key, Object value) {
        java.util.Set set = (java.util.Set) map.get(key);
        if (set == null) {
            set = new java.util.LinkedHashSet();
            map.set(key, set);
        }
        set.add(value);
    }

    /** Drops the key with all its values. */
    public static void remove(SparseMap map, Object key) {
        map.removeEntry(key);
    }

    /** Compose UI's Offset.round: a packed float offset as a packed int offset. */
    public static long toIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
