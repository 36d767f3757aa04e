package unnamed;

/** Stand-in for Compose foundation's Orientation under its renamed name. */
public enum Orientation2 {
    Vertical,
    Horizontal;
}
