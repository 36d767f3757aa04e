package unnamed;

/** Stand-in for a library's registration handle: removeListener undoes the registration. */
public interface Unsubscribable {
    void removeListener();
}
