package unnamed;

/** Stand-in for Compose UI's ResolvedTextDirection. */
public enum TextDirection {
    Ltr,
    Rtl
}
