package unnamed;

/** Stand-in for the media player's player id; c is the unset one, a its name. */
public final class ix1 {
    public static final ix1 c = new ix1("");

    public final String a;

    public ix1(String name) {
        this.a = name;
    }
}
