package unnamed;

/** Stand-in for the media player's supplier of a component (renamed Supplier). */
public interface f03 {
    Object get();
}
