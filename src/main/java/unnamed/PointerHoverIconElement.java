/*
 * Compose modifier element that gives its HoverIconNode the icon held in AppUiUtils.largeSize,
 * with no override of descendants.
 */
package unnamed;

public final class PointerHoverIconElement extends ModifierNodeElement {
    @Override // unnamed.ModifierNodeElement
    public final BaseModifierNode create() {
        return new HoverIconNode(AppUiUtils.largeSize, null);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(BaseModifierNode baseModifierNode) {
        HoverIconNode hoverIconNode = (HoverIconNode) baseModifierNode;
        PointerStyle pointerIcon = hoverIconNode.icon;
        PointerStyle pointerIcon2 = AppUiUtils.largeSize;
        // Reassigns the icon only when it differs, and refreshes only while the node is attached,
        // so an unchanged icon or detached node does no further work.
        if (!ComposeHelpersKt2.objectsEqual(pointerIcon, pointerIcon2)) {
            hoverIconNode.icon = pointerIcon2;
            if (hoverIconNode.attached) {
                hoverIconNode.refreshIcon();
            }
        }
    }

    /**
     * Uses no instance state, so every instance hashes to the same value: 1237 + 31248 = 32485.
     */
    public final int hashCode() {
        return Boolean.hashCode(false) + 1008 * 31;
    }

    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + AppUiUtils.largeSize + ", overrideDescendants=false)";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointerHoverIconElement) {
            return AppUiUtils.largeSize.equals(AppUiUtils.largeSize);
        }
        return false;
    }
}
