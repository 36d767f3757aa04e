package unnamed;

/** Stand-in for Compose's MutableState under its renamed name; MutableState2 is it. */
public interface f51 extends zx2, ActionBinding, ThumbnailState {
}
