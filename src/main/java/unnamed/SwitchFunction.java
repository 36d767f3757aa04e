/*
 * Packs six single-argument actions into one Function1, chosen by kind. payload and flag are the
 * captured inputs, and the argument is the scope or state being acted on. Kind 0 builds a
 * SwitchableNode, kinds 1 and 4 set layer properties, kind 2 sets text semantics and kind 3 draws
 * content. Any other kind returns an updated ProductDemoFlowState.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SwitchFunction implements Function1 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public SwitchFunction(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public SwitchFunction(boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                yq element = (yq) payload;
                DisposableEffectScope input = (DisposableEffectScope) view;
                element.setEnabled(flag);
                return new SwitchableNode(input, element);
            case 1:
                ValueStream stream = (ValueStream) payload;
                AlphaTarget scope = (AlphaTarget) view;
                scope.getClass();
                // Compositing mode 1 and a 60 corner radius apply only when flag is set and the
                // stream is not suppressed; otherwise both are 0.
                scope.setCompositingMode(flag && !stream.suppressed ? 1 : 0);
                float f = (!flag || stream.suppressed) ? 0.0f : 60.0f;
                scope.setShape(new CornerShape(f, f, f, f));
                return Unit.INSTANCE;
            case 2:
                String name = (String) payload;
                DrawTarget scope2 = (DrawTarget) view;
                scope2.getClass();
                TextSource text = new TextSource(name);
                PropertyRef[] properties = DrawHelper.delegatedProperties;
                // The text is always set, while MARKED is added only when flag is true.
                scope2.set(SemanticKeys.TEXT, Collections2.singletonListOf(text));
                if (flag) {
                    scope2.set(SemanticKeys.MARKED, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                ToggleState2 toggleState = (ToggleState2) payload;
                DrawScope drawScope = (DrawScope) view;
                drawScope.getClass();
                // active is only ever set here, never cleared, and the content is drawn either
                // way.
                if (flag) {
                    toggleState.active = true;
                }
                drawScope.drawContent();
                return Unit.INSTANCE;
            case 4:
                ScaleState scaleState = (ScaleState) payload;
                AlphaTarget scope3 = (AlphaTarget) view;
                scope3.getClass();
                scope3.setScaleX(scaleState.scale);
                scope3.setScaleY(scaleState.scale);
                // Both axes use the same scale. The origin is packFloats(0, 0.5) when flag is set,
                // otherwise OriginDefaults.DEFAULT.
                scope3.setTransformOrigin(flag ? RangeFactory.packFloats(0.0f, 0.5f) : OriginDefaults.DEFAULT);
                return Unit.INSTANCE;
            default:
                AvatarOperation avatarOperation = (AvatarOperation) payload;
                ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState) view;
                productDemoFlowState.getClass();
                boolean z2 = flag;
                // Opens the Media modal with a new DemoState for the operation, whose phase is
                // Clip when flag is set and Crop otherwise.
                return ProductDemoFlowState.copy$default(productDemoFlowState, null, null, null, DemoModal.Media, null, false, null, null, false, new DemoState(avatarOperation, z2, z2 ? ProcessingPhase.Clip : ProcessingPhase.Crop, null, 0.0d, false, null, false, false, null, null), null, null, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33553911);
        }
    }
}
