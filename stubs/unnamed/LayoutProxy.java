package unnamed;

/** Stand-in for Compose foundation's TextLayoutResultProxy: the layout and the field's inner and outer coordinates. */
public class LayoutProxy {
    public TextLayout layout;
    public CoordinatesRef primary;
    public CoordinatesRef secondary;
}
