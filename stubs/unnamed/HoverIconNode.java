package unnamed;

/**
 * Stand-in for Compose UI's pointer hover icon node over the first commit's hover icon base
 * (SwipeBackNode): the icon shown while a pointer hovers the node. The host draws no mouse pointer,
 * so showing an icon changes nothing on screen; its pointers are touches, all of them relevant.
 */
public final class HoverIconNode extends SwipeBackNode {
    public PointerStyle icon;
    public final Object iconService;
    public PointerStyle shown;

    public HoverIconNode(PointerStyle icon, Object iconService) {
        super(icon, null);
        this.icon = icon;
        this.iconService = iconService;
    }

    /** Takes a new icon, shown at once while the pointer is in the node. */
    public void refreshIcon() {
        target = icon;
        if (pendingSwipe) {
            tryResolve();
        }
    }

    @Override
    public Object provide() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public void navigateTo(PointerStyle destination) {
        shown = destination;
    }

    @Override
    public boolean matchesPointer(int pointerId) {
        return true;
    }
}
