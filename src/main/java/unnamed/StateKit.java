package unnamed;

import kotlin.Unit;

/** Snapshot state, a drop shadow modifier and the upload body's conversions, under the merged class name their callers use. */
public final class StateKit {
    private StateKit() {
    }

    public static MutableState2 mutableState(Object value) {
        return new MutableState2(value);
    }

    /** Draws the shape filled with the shadow's colour behind the content, moved by its offset. */
    public static ModifierChain shadow(ModifierChain modifier, Alignment2 shape, ShadowSpec spec) {
        return DrawModifiers.drawBehind(modifier, scope -> {
            DrawHelpers draw = (DrawHelpers) scope;
            float dx = Float.intBitsToFloat((int) (spec.offset >> 32));
            float dy = Float.intBitsToFloat((int) spec.offset);
            PathShape path = new PathShape();
            shape.createOutline(draw.getSize(), draw.getLayoutDirection(), draw).addTo(path);
            draw.getDrawContext().getCanvas().translate(dx, dy);
            draw.drawPathSolid(path, spec.color, FillStyle.INSTANCE);
            draw.getDrawContext().getCanvas().translate(-dx, -dy);
            return Unit.INSTANCE;
        });
    }

    /** The upload body's model is already the presentation the status card shows. */
    public static ProductMediaPresentation toUploadState(ProductMediaPresentation model) {
        return model;
    }

    public static ProductMediaEditorActions toActions(ProductMediaEditorActions actions) {
        return actions;
    }
}
