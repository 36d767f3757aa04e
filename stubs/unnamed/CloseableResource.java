package unnamed;

/** Something a lambda closes once it is done with it. */
public interface CloseableResource {
    void close();
}
