/*
 * An immutable group of page inputs with value-based equals, hashCode and toString. Route and
 * identity are compared with ComposeHelpersKt2.objectsEqual, insets with equals, and content by
 * reference.
 */
package unnamed;

public final class ProductPageInputs {

    public final DeviceBase route;
    public final DeviceBase identity;
    public final boolean blocked;
    public final boolean parentBlocked;
    public final float floatingHeight;
    public final p83 rootInsets;
    public final p83 detailInsets;
    public final ComposableLambda2 content;

    public ProductPageInputs(DeviceBase route, DeviceBase identity,
                             boolean blocked, boolean parentBlocked,
                             float floatingHeight,
                             p83 rootInsets, p83 detailInsets,
                             ComposableLambda2 content) {
        // Only route and identity are null-checked, but hashCode and equals call methods on both
        // insets and on content, so those must be non-null as well.
        route.getClass();
        identity.getClass();
        this.route = route;
        this.identity = identity;
        this.blocked = blocked;
        this.parentBlocked = parentBlocked;
        this.floatingHeight = floatingHeight;
        this.rootInsets = rootInsets;
        this.detailInsets = detailInsets;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductPageInputs)) return false;
        ProductPageInputs key = (ProductPageInputs) o;
        return ComposeHelpersKt2.objectsEqual(route, key.route) &&
                ComposeHelpersKt2.objectsEqual(identity, key.identity) &&
                blocked == key.blocked &&
                parentBlocked == key.parentBlocked &&
                Float.compare(floatingHeight, key.floatingHeight) == 0 &&
                rootInsets.equals(key.rootInsets) &&
                detailInsets.equals(key.detailInsets) &&
                content == key.content;
    }

    @Override
    public final int hashCode() {
        int result = route.hashCode();
        result = 31 * result + identity.hashCode();
        // The flags and height are folded in with the ComposeUtils helpers, and each insets hash
        // is added before multiplying by 31.
        result = ComposeUtils.hashBoolean(result * 31, 31, blocked);
        result = ComposeUtils.hashBoolean(result, 31, parentBlocked);
        result = ComposeUtils.hashFloat(floatingHeight, result, 31);
        result = 31 * (result + rootInsets.hashCode());
        result = 31 * (result + detailInsets.hashCode());
        result = result + content.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text in pieces that join into "ProductPageInputs(route=..., content=...)".
        String keyName = route.toString() +
                ", identity=" + identity +
                ", blocked=" + blocked +
                ", parentBlocked=" + parentBlocked;
        String heightAndInsets = keyName + ", floatingHeight=" + floatingHeight +
                ", rootInsets=" + rootInsets +
                ", detailInsets=" + detailInsets;
        String bar = heightAndInsets + ", content=" + content + ")";
        return "ProductPageInputs(route=" + bar;
    }
}
