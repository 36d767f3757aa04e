package unnamed;

/** Stand-in for Compose UI's PopupProperties, as a popup layout keeps them (LayoutTarget). */
public final class LayoutSpec {
}
