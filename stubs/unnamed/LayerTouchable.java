package unnamed;

/** Stand-in for Compose UI's OwnedLayer that invalidates (c) when its node's layer parameters change. */
public interface LayerTouchable extends Touchable {
    void c();
}
