package unnamed;

/** Stand-in for a library comparison callback: m answers whether two values count as the same. */
public interface Listener {
    boolean m(Object first, Object second);
}
