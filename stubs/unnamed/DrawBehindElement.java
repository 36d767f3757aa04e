/*
 * One element serves both drawBehind and drawWithContent. With behind false, the block must call
 * drawContent itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's DrawBehindElement and DrawWithContentElement: the block draws with the
 * layout's draw scope, behind the content (behind) or in its place, calling drawContent itself.
 */
public final class DrawBehindElement extends ModifierNodeElement implements SizeModifier {
    public final Function1 block;
    public final boolean behind;

    public DrawBehindElement(Function1 block, boolean behind) {
        this.block = block;
        this.behind = behind;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).element = this;
        DecoderBase.invalidateDraw(node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).block == block
                && ((DrawBehindElement) other).behind == behind;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + Boolean.hashCode(behind);
    }

    static final class Node extends BaseModifierNode implements DrawBlock {
        DrawBehindElement element;

        @Override
        public void drawBlock(ContentDrawer scope) {
            element.block.invoke(scope);
            if (element.behind) {
                scope.drawContent();
            }
        }
    }
}
