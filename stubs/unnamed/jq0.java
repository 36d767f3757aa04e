package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates under its renamed name: E is whether they are attached. */
public interface jq0 {
    boolean E();
}
