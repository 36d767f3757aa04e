package unnamed;

/**
 * Reads the given states in the current composition (their callers' keepAlive and bind), so that
 * the composition recomposes when one of them changes.
 */
public final class VisualStyles {
    private VisualStyles() {
    }

    public static void keepAlive(Object[] states, Composer composer, int changed) {
        for (Object state : states) {
            if (state instanceof ValueState) {
                ((ValueState) state).getValue();
            }
        }
    }
}
