/*
 * Holds every argument of one MediaPanelComposable.render call so that the call can be repeated
 * later. Invoking it with a composer and an Integer replays render with the same stored values and
 * the given composer. The changed mask passed to render comes only from the stored flags, never
 * from the Integer argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContentRow implements Function2 {
    public final Function1 onLongClick;
    public final Function1 onClick;
    public final ModifierChain modifier;
    public final String title;
    public final boolean enabled;
    public final ImageSource shape;
    public final SolidColor textStyle;
    public final InputOptions colors;
    public final InputActions border;
    public final boolean selected;
    public final int maxWidth;
    public final int flags;
    public final ModeMarker spacing;
    public final Function3 icon;
    public final int minWidth;

    /**
     * Parameters arrive in the same order that render takes them, but the fields are declared in a
     * different order, so match them by name, not by position, when adding one.
     */
    public ContentRow(String title, Function1 onClick, ModifierChain modifier, boolean enabled, ImageSource shape, InputOptions colors, InputActions border, boolean selected, int minWidth, int maxWidth, ModeMarker spacing, Function1 onLongClick, SolidColor textStyle, Function3 icon, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.selected = selected;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.onLongClick = onLongClick;
        this.textStyle = textStyle;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before updating, so stored flags of 4 become 5; the Integer argument
        // is only cast and null-checked, and its value plays no part.
        int changedFlags = ParamsFactory.updateChangedFlags(this.flags | 1);
        MediaPanelComposable.render(this.title, this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.border, this.selected, this.minWidth, this.maxWidth, this.spacing, this.onLongClick, this.textStyle, this.icon, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
