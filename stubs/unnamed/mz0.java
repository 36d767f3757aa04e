package unnamed;

/** Stand-in for the media player's codec info: a the codec's name, h whether it can detach its output surface. */
public final class mz0 {
    public final String a;
    public final boolean h;

    public mz0(String a, boolean h) {
        this.a = a;
        this.h = h;
    }
}
