package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's graphics layer block node: the block that sets up its layer. */
public final class LayerNode {
    public final Function1 layerBlock;

    public LayerNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
