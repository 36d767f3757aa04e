/*
 * Fills a drawing target with the crop menu when it is invoked with that target. Each candidate
 * pairs a label with a zero-argument action. Every label, including the header, is looked up
 * through the localizer's text cache. Every action is wrapped in a CropActionRunner that shares
 * the same interactive and visible flags and result handler. Most actions are ValueGetter
 * instances on the crop state that differ only by kind code, while the two range-size entries use
 * a ShadowOffsetSupplier over both the crop state and the crop bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

// Builds the crop menu: a header followed by one entry per crop action.
public final class CropMenuInitializer implements Function1 {
    /**
     * Only its textCache is used here, for every label shown in the menu.
     */
    public final NativeProductEnvironment localizer;
    public final ActionBinding cropState;
    public final DoubleSink cropBounds;
    public final boolean interactive;
    public final boolean visible;
    public final ActionBinding resultHandler;

    public CropMenuInitializer(NativeProductEnvironment localizer, ActionBinding cropState, DoubleSink cropBounds, boolean interactive, boolean visible, ActionBinding resultHandler) {
        this.localizer = localizer;
        this.cropState = cropState;
        this.cropBounds = cropBounds;
        this.interactive = interactive;
        this.visible = visible;
        this.resultHandler = resultHandler;
    }

    @Override
    public final Object invoke(Object value) {
        DrawTarget target = (DrawTarget)value;
        NativeProductEnvironment localizer = this.localizer;
        DrawHelper.addHeader(target, localizer.textCache.lookupSimplified("\u88c1\u526a\u8303\u56f4"));
        // Entries are added to the result list in this array's order.
        ColorStop[] candidates = {
            new ColorStop("\u5411\u5de6\u79fb\u52a8", new ValueGetter(4, this.cropState)),
            new ColorStop("\u5411\u53f3\u79fb\u52a8", new ValueGetter(10, this.cropState)),
            new ColorStop("\u5411\u4e0a\u79fb\u52a8", new ValueGetter(11, this.cropState)),
            new ColorStop("\u5411\u4e0b\u79fb\u52a8", new ValueGetter(12, this.cropState)),
            new ColorStop("\u5411\u5de6\u79fb\u52a8\u753b\u9762", new ValueGetter(13, this.cropState)),
            new ColorStop("\u5411\u53f3\u79fb\u52a8\u753b\u9762", new ValueGetter(14, this.cropState)),
            new ColorStop("\u5411\u4e0a\u79fb\u52a8\u753b\u9762", new ValueGetter(5, this.cropState)),
            new ColorStop("\u5411\u4e0b\u79fb\u52a8\u753b\u9762", new ValueGetter(6, this.cropState)),
            new ColorStop("\u653e\u5927", new ValueGetter(7, this.cropState)),
            new ColorStop("\u7f29\u5c0f", new ValueGetter(8, this.cropState)),
            new ColorStop("\u6269\u5927\u88c1\u526a\u8303\u56f4", new ShadowOffsetSupplier(this.cropState, this.cropBounds, 0)),
            new ColorStop("\u7f29\u5c0f\u88c1\u526a\u8303\u56f4", new ShadowOffsetSupplier(this.cropState, this.cropBounds, 1)),
            new ColorStop("\u91cd\u7f6e\u88c1\u526a", new ValueGetter(9, this.cropState))
        };
        Iterable iterable = ComposeHelpersKt.listOfVarargs(candidates);
        // The list is presized from the iterable's size or a default; this affects capacity only,
        // not content.
        ArrayList arrayListKt = new ArrayList(ComposeHelpersKt.sizeOrDefault(iterable));
        for (ColorStop iterator : (Iterable<ColorStop>) iterable) {
            String s = (String) iterator.label;
            Function0 action = (Function0) iterator.action;
            String simplified = localizer.textCache.lookupSimplified(s);
            boolean flag = this.interactive;
            boolean flag2 = this.visible;
            ActionBinding binding = this.resultHandler;
            // Every runner gets the same two flags, the same result handler and a trailing 0, so
            // entries differ only in label and action.
            LabeledAction marginValue = new LabeledAction(simplified, new CropActionRunner(flag, flag2, action, binding, 0));
            arrayListKt.add(marginValue);
        }
        DrawHelper.addItems(target, arrayListKt);
        // The result is Unit because the function is used only for its effect on the target.
        return Unit.INSTANCE;
    }
}
