package unnamed;

/** Stand-in for Guava's base encoding alphabet: the characters of a power-of-two radix, one per value. */
public final class Alphabet {
    public final String name;
    public final char[] chars;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }
}
