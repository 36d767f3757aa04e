package unnamed;

/**
 * Stand-in for the media player's track id generator under its renamed name: a makes the next id
 * (kept in d), b checks that one was made.
 */
public final class r73 {
    private final int first;
    private final int increment;
    public int d = Integer.MIN_VALUE;

    public r73(int first, int increment) {
        this.first = first;
        this.increment = increment;
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + increment;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
