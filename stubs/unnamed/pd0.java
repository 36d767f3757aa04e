package unnamed;

/** Stand-in for the media player's assertions under their renamed members (y/x state, o argument). */
public final class pd0 {
    private pd0() {
    }

    public static void y(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void x(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
