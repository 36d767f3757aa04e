package unnamed;

/** Stand-in for a lazy list's item count provider under its renamed name: b reads the count. */
public interface us1 {
    Object b();
}
