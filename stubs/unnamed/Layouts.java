package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Layout emission for the stand-in: a layout node created (or reused) at the composer's
 * place with its measure policy, composition locals, key hash and modifier, and its content
 * composed as children. Also the Spacer and empty Box measure policies.
 */
public final class Layouts {
    /** Spacer: the smallest size the constraints allow. */
    public static final MeasurePolicy SPACER = (scope, measurables, c) ->
            scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), EmptyMap.INSTANCE, placement -> Unit.INSTANCE);
    /** An empty Box: the smallest size the constraints allow. */
    public static final MeasurePolicy EMPTY_BOX = SPACER;

    private Layouts() {
    }

    /** Emits a layout node; content (composable, or null for none) composes its children. */
    public static void layout(Composer composer, ModifierChain modifier, MeasurePolicy policy, Function2 content) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentLocals();
        ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodes.factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutNodeDefaults.setMeasurePolicy, composer, policy);
        NodeUpdater.set(LayoutNodeDefaults.setLocals, composer, locals);
        NodeUpdater.set(LayoutNodeDefaults.setKeyHash, composer, keyHash);
        NodeUpdater.set(LayoutNodeDefaults.setModifier, composer, materialized);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        layout(composer, modifier, SPACER, null);
    }

    public static void emptyBox(Composer composer, ModifierChain modifier) {
        layout(composer, modifier, EMPTY_BOX, null);
    }

    public static ColumnMeasurePolicy column(SampleDecoder arrangement, HorizontalAlignment alignment) {
        return ColumnMeasurePolicy.column(arrangement, alignment);
    }

    public static ColumnMeasurePolicy row(SpacedArrangement arrangement, VerticalAlignment alignment) {
        return ColumnMeasurePolicy.row(arrangement, alignment);
    }

    public static BoxMeasurePolicy box(TimeCombiner alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
