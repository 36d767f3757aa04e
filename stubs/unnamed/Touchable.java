package unnamed;

/** Stand-in for Compose UI's OwnedLayer. */
public interface Touchable {
}
