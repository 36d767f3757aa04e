// New file: waits for p83 to compile
package unnamed;

/**
 * How one cached page is laid out: the destination its content shows, whether it is the page in
 * front and whether it or its parent is blocked, the floating bar's height, the insets of root and
 * detail pages, and the content itself.
 */
public final class PanelLayout {
    public final DeviceBase device;
    public final boolean visible;
    public final boolean expanded;
    public final boolean themeMode;
    public final float fontScale;
    public final p83 sharedCompact;
    public final p83 sharedExpanded;
    public final ComposableLambda2 content;

    public PanelLayout(DeviceBase device, boolean visible, boolean expanded, boolean themeMode, float fontScale, p83 sharedCompact, p83 sharedExpanded, ComposableLambda2 content) {
        this.device = device;
        this.visible = visible;
        this.expanded = expanded;
        this.themeMode = themeMode;
        this.fontScale = fontScale;
        this.sharedCompact = sharedCompact;
        this.sharedExpanded = sharedExpanded;
        this.content = content;
    }
}
