package unnamed;

/** Stand-in for Compose UI's PopupProperties: how a popup window behaves. */
public final class ViewDescriptor {
    public final boolean focusable;
    public final boolean dismissOnBackPress;

    public ViewDescriptor(boolean focusable, boolean dismissOnBackPress) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
    }
}
