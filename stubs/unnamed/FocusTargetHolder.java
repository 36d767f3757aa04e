package unnamed;

/** Stand-in for the holder a Compose UI focus target hands its properties' read: the target node. */
public final class FocusTargetHolder {
    public FocusProperties focusNode;
}
