package unnamed;

/** A store of values by key, with the lock its bucket is filled under. */
public class Store {
    public final Object lock = new Object();
    public Bucket map;
}
