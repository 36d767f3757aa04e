package unnamed;

/**
 * Whether the content below can scroll (a panel that is shown and not expanded lets its list
 * scroll; the panel provides it). Without a provider, it can.
 */
public final class ToggleDefaults {
    public static final LogTag CHECKED = new LogTag(() -> Boolean.TRUE);
    public static final LogTag local = CHECKED;
    /** The pages a page cache (ComposeCache) keeps besides the one shown: none. */
    public static final java.util.Set pinned = java.util.Collections.emptySet();

    private ToggleDefaults() {
    }

    /** Material's toggle, its track and thumb (the stand-in MaterialToggle), under this merged name. */
    public static void Toggle(ColorScheme colors, Alignment2 shape, InteractionTracker interactionSource, InteractionTracker pressedSource, boolean solid,
            boolean checked, boolean settled, float alpha, ColorValue onColor, ColorValue offColor, ComposableLambda2 content, Composer composer, int changed) {
        MaterialToggle.render(shape, solid, checked, alpha, onColor, offColor, content, composer);
    }
}
