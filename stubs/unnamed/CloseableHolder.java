package unnamed;

/** Something closed when its owner goes. */
public interface CloseableHolder {
    void close();
}
