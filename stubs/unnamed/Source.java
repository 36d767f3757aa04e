package unnamed;

/** Stand-in for a value source that a saveable holder follows: it tells its subscribers of changes. */
public interface Source {
    void subscribe(Object subscriber);

    void unsubscribe(Object subscriber);
}
