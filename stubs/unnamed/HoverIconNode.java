package unnamed;

/** Stand-in for Compose UI's pointer hover icon node: the icon shown while a mouse hovers the node. The host has no mouse pointer, so refreshing shows nothing. */
public final class HoverIconNode extends BaseModifierNode {
    public PointerStyle icon;
    public final Object iconService;

    public HoverIconNode(PointerStyle icon, Object iconService) {
        this.icon = icon;
        this.iconService = iconService;
    }

    public void refreshIcon() {
    }
}
