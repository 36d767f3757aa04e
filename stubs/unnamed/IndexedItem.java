package unnamed;

/** The item that an IndexedProvider gives by index; the first commit reads no member of it. */
public interface IndexedItem {
}
