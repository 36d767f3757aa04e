package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the merged setter lambdas of Compose UI's ComposeUiNode and AndroidView under their
 * renamed class, chosen by kind: 0 density, 1 lifecycle owner, 2 saved-state owner, 3 layout
 * direction, 4 reset, 5 and 7 update, 6 and 8 release, 9 modifier of an embedded view's node; 15
 * and 27 an empty composable content; 16 to 19 a layout node's modifier, measure policy, locals and key hash.
 */
public final class u9 implements NodeSetter {
    public final int kind;

    public u9(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0:
                ((ApplierNode) node).setDensity((Density) value);
                break;
            case 1:
                ((EmbeddedViewNode) node).setLifecycleOwner(value);
                break;
            case 2:
                ((EmbeddedViewNode) node).setSavedStateOwner(value);
                break;
            case 3:
                ((ApplierNode) node).setLayoutDirection((LayoutDirection) value);
                break;
            case 4:
                ((EmbeddedViewNode) node).setReset((Function1) value);
                break;
            case 5:
            case 7:
                ((EmbeddedViewNode) node).setUpdate((Function1) value);
                break;
            case 6:
            case 8:
                ((EmbeddedViewNode) node).setRelease((Function1) value);
                break;
            case 9:
                ((ApplierNode) node).setModifier((ModifierChain) value);
                break;
            case 15:
                // An empty content: (composer, changed) -> Unit.
                break;
            case 16:
                return LayoutNodeDefaults.setModifier.invoke(node, value);
            case 17:
                return LayoutNodeDefaults.setMeasurePolicy.invoke(node, value);
            case 18:
                return LayoutNodeDefaults.setLocals.invoke(node, value);
            default:
                return LayoutNodeDefaults.setKeyHash.invoke(node, value);
        }
        return Unit.INSTANCE;
    }
}
