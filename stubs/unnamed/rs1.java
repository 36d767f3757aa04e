package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's lazy list layout info under its renamed name: a the visible
 * items, f the viewport start offset, g the viewport end offset, b and c the before and after
 * content paddings, h the items beyond the visible ones.
 */
public final class rs1 {
    public final List a;
    public final int b;
    public final int c;
    public final int f;
    public final int g;
    public final int h;

    public rs1(List visibleItems, int beforePadding, int afterPadding, int startOffset, int endOffset, int beyondBounds) {
        this.a = visibleItems;
        this.b = beforePadding;
        this.c = afterPadding;
        this.f = startOffset;
        this.g = endOffset;
        this.h = beyondBounds;
    }
}
