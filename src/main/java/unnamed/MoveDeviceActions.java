/*
 * Builds two labeled actions and sets them as the items of a DrawTarget. Each action pairs a
 * translated label with a ConditionalCallable. The callable carries this object's captured
 * settings plus the order value of its entry, -1 or 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

public final class MoveDeviceActions implements Function1 {
    public final NativeProductEnvironment resources;
    public final boolean reversed;
    public final oe0 onClick;
    public final ArrayList items;
    public final int flags;
    public final ProductLiveHomeItem scope;
    public final Function2 content;

    public MoveDeviceActions(NativeProductEnvironment resources, boolean reversed, oe0 onClick, ArrayList items, int flags, ProductLiveHomeItem scope, Function2 content) {
        this.resources = resources;
        this.reversed = reversed;
        this.onClick = onClick;
        this.items = items;

        this.flags = flags;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object target) {
        DrawTarget drawTarget = (DrawTarget) target;

        drawTarget.getClass();
        // The first entry has order -1 and the second 1; their label strings go through the
        // translator rather than being shown as written.
        ColorStop[] stops = new ColorStop[2];

        stops[0] = new ColorStop(-1, "\u4e0a\u79fb\u8bbe\u5907");
        stops[1] = new ColorStop(1, "\u4e0b\u79fb\u8bbe\u5907");

        Iterable<ColorStop> stopsList = ComposeHelpersKt.listOfVarargs(stops);
        ArrayList items = new ArrayList(ComposeHelpersKt.sizeOrDefault(stopsList));

        for (ColorStop stop : stopsList) {
            int intValue = ((Number) stop.order).intValue();
            String label = (String) stop.second;

            Translator cache = this.resources.textCache;
            // Both callables get the same captured values except the order number, so the two
            // actions differ only in that number and in their label.
            items.add(new LabeledAction(cache.lookup(label), new ConditionalCallable(this.reversed, this.onClick, this.items, this.flags, intValue, this.scope, this.content)));
        }

        DrawHelper.setItems(drawTarget, items);
        return Unit.INSTANCE;
    }
}
