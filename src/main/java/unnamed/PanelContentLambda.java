/*
 * Composable lambda with two modes chosen by switchId. Mode 0 emits a layout node that fills the
 * available size with a top-left measure policy and renders the panel content for the given
 * placement inside it. Any other mode provides four composition locals derived from the
 * PanelLayout and the placement, then composes a new PanelContentLambda in mode 0 as their
 * content, so the node is composed under those locals.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PanelContentLambda implements Function2 {
    public final int switchId;
    public final PanelLayout layout;
    public final DeviceBase placement;
    public PanelContentLambda(PanelLayout panelLayout, DeviceBase deviceBase, int i) {
        this.switchId = i;
        this.layout = panelLayout;
        this.placement = deviceBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        DeviceBase placement = this.placement;
        PanelLayout layout = this.layout;
        Composer composer = (Composer) obj;
        int mask = (Integer) obj2;
        switch (this.switchId) {
            case 0:
                // (mask & 3) != 2 is false only when bit 1 says unchanged and bit 0 is clear: a
                // mask of 2 lets the composer skip, while 3 makes it run.
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    ModifierChain fillMax = SizeModifiers.FILL;
                    MeasurePolicy measurePolicy = TransitionDefaults.specFor(DisplayConstants.TOP_LEFT, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    ApplierHandle currentCompositionContext = composer.getCompositionContext();
                    ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, fillMax);
                    ColorPalette.INSTANCE.getClass();

                    // The order of node setup matters: start the reusable node, create it when
                    // inserting or reuse it otherwise, apply measure policy, composition context
                    // and key hash, end setup, set the modifier, emit the children, then close the
                    // group.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ApplierNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.rememberOrUpdate(DisplayConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    UiHelpers.rememberOrUpdate(DisplayConstants.SET_COMPOSITION_CONTEXT, composer, currentCompositionContext);
                    Integer boxedKeyHash = keyHash;
                    UiHelpers.rememberOrUpdate(DisplayConstants.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    UiHelpers.endSetup(composer);
                    UiHelpers.rememberOrUpdate(DisplayConstants.SET_MODIFIER, composer, modifier);
                    layout.content.render(placement, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    ProvidedValue[] valueArr = new ProvidedValue[4];
                    // CHECKED is true only when the layout is visible and not expanded.
                    valueArr[0] = ToggleDefaults.CHECKED.provides(layout.visible && !layout.expanded);
                    LogTag typographyLocal = TextStyles.TypographyLocal;
                    boolean isScale = placement instanceof ScopeSpec;
                    float scale;
                    // ScopeSpec placements get the layout's font scale and the compact shared
                    // state; any other placement gets scale 0 and the expanded state.
                    if (isScale) {
                        scale = layout.fontScale;
                    } else {
                        scale = 0.0f;
                    }
                    valueArr[1] = typographyLocal.provides(scale);
                    valueArr[2] = LocalStateHolder.sharedState.provides(isScale ? layout.sharedCompact : layout.sharedExpanded);
                    valueArr[3] = TextStyles.ThemeStaticLocal.provides(layout.themeMode);
                    // The content is a new mode-0 lambda over the same layout and placement, so
                    // both modes render the same panel.
                    ComposableLambda2 composedLambda = ComposeHelpersKt.composableLambda(892655049, new PanelContentLambda(layout, placement, 0), composer);
                    BoxLayout.provideLocals(valueArr, composedLambda, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;

    }
}
