package unnamed;

/** Stand-in for Compose foundation's Direction of a wrap-content or fill modifier. */
public enum LayoutAxis {
    Vertical,
    Horizontal,
    Both
}
