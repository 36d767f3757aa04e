package unnamed;

/** The key KeyHolder wraps and compares by. */
public final class Key2 {
}
