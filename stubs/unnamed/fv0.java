package unnamed;

/**
 * Stand-in for the media player's listener holder: a the listener, b the events since the last
 * iteration, c whether an iteration-finished call is due, d whether it was removed.
 */
public final class fv0 {
    public final Object a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public fv0(Object listener) {
        this.a = listener;
    }

    /** The event flags gathered for the listener; b builds them. */
    public static final class Flags {
        public int bits;

        public int b() {
            int value = bits;
            bits = 0;
            return value;
        }
    }
}
