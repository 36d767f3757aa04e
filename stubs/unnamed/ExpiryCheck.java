package unnamed;

/** Stand-in for a library callback that knows whether it has expired. */
public interface ExpiryCheck {
    boolean isExpired();
}
