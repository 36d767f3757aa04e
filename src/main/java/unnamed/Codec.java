package unnamed;

/** Stand-in for Compose animation's updateState under its renamed holder: copies a run's value into a state. */
public final class Codec {
    private Codec() {
    }

    public static void copyInto(AnimationRun run, AnimationState2 state) {
        state.valueState.setValue(run.valueState.getValue());
    }

    /** A boxed packed value as its long. */
    public static long asLong(Object value) {
        return value instanceof LongValue ? ((LongValue) value).value : ((Number) value).longValue();
    }
}
