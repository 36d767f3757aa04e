/*
 * Serves two roles through its two constructors. Built with the thirteen grid arguments, its
 * two-argument invoke recomposes ComposerUtil.lazyGrid with them; built from a popup state and a
 * kind, the grid fields stay null, zero or false and its one-argument invoke hands laid-out
 * coordinates to that popup. Each invoke reads only the fields its own constructor fills.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ComposerUtil.lazyGrid with the arguments it was composed with; made with a popup (kind 1),
 * the popup's anchor placed: its coordinates go to the popup.
 */
public final class LayoutCallback implements Function2<Object, Object, Object>, Function1<Object, Object> {
    public final ItemList columns;
    public final ModifierChain modifier;
    public final ChartLayout padding;
    public final ArrangementKind arrangement;
    public final int span;
    public final HorizontalBias alignment;
    public final ScaleAnimationState state;
    public final boolean userScrollEnabled;
    public final Decoration fling;
    public final PathShape snap;
    public final ScalarHolder overscroll;
    public final ContentLambda content;
    /**
     * Holds the grid's changed flags, or the kind in the popup form.
     */
    public final int changed;

    public LayoutCallback(ItemList columns, ModifierChain modifier, ChartLayout padding, ArrangementKind arrangement, int span, HorizontalBias alignment, ScaleAnimationState state, boolean userScrollEnabled, Decoration fling, PathShape snap, ScalarHolder overscroll, ContentLambda content, int changed) {
        this.columns = columns;
        this.modifier = modifier;
        this.padding = padding;
        this.arrangement = arrangement;
        this.span = span;
        this.alignment = alignment;
        this.state = state;
        this.userScrollEnabled = userScrollEnabled;
        this.fling = fling;
        this.snap = snap;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the captured flags before updateChangedFlags; changedArg is not read.
        ComposerUtil.lazyGrid(columns, modifier, padding, arrangement, span, alignment, state, userScrollEnabled, fling, snap, overscroll, content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Set only by the popup constructor; stays null in the grid form.
     */
    public ContentManagerState popup;

    public LayoutCallback(ContentManagerState popup, int kind) {
        // Delegates with every grid field empty and the kind stored in changed.
        this(null, null, null, null, 0, null, null, false, null, null, null, null, kind);
        this.popup = popup;
    }

    @Override
    public Object invoke(Object coordinates) {
        // Casts the coordinates to MediaStream, the type updateParentLayoutCoordinates takes in
        // this program.
        popup.updateParentLayoutCoordinates((MediaStream) coordinates);
        return Unit.INSTANCE;
    }
}
