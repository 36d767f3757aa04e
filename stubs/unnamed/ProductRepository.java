package unnamed;

/** The device list's reorder state as the home screen reads it: whether reordering is on. */
public class ProductRepository {
    public boolean reorderEnabled;
}
