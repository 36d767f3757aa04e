/*
 * Draws a header row across the full width with its items vertically centred: an optional
 * clickable back label, the title, then optional header actions. Colours come from the
 * NativeProductEnvironment read out of the composer, and each optional part sits in its own
 * replaceable group.
 */
package unnamed;

import kotlin.Unit;

/**
 * The product page's header (kind 7): the back action when there is one, the title, and the
 * header's actions after it.
 */
public final class zr0 implements ef0 {
    /**
     * The title is always drawn; onBack and headerActions may each be null, which drops their part
     * of the row.
     */
    public final String title;
    public final oe0 onBack;
    public final vu0 interaction;
    public final ef0 headerActions;
    public final int kind;

    public zr0(String title, oe0 onBack, vu0 interaction, ef0 headerActions, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.interaction = interaction;
        this.headerActions = headerActions;
        this.kind = kind;
    }

    @Override
    public Object h(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Read once, outside the row's lambda; the lambda uses it for both label colours.
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        // Items are spaced 12 apart in a row that fills the width.
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
            Composer header = (Composer) c2;
            // The group key differs with whether onBack is set, and the group closes before the
            // title, so a back label that comes or goes changes only this group.
            header.startReplaceGroup(onBack != null ? 1 : 2);
            if (onBack != null) {
                // The "page-back" test tag lets tests tap this label to run onBack.
                ModifierChain back = TestTagging.tag(Modifiers.clickable(ModifierCompanion.INSTANCE, onBack), "page-back", header, 0);
                // The back label uses size 15, weight 500 and the environment's secondary text
                // colour.
                ProductUi.label("\u8fd4\u56de", back, 15.0f, 500, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, header, 0, 0, 16352);
            }
            header.endReplaceGroup();
            // The title uses size 20, weight 700 and the primary text colour, so it stands out
            // from the back label.
            ProductUi.label(title, ModifierCompanion.INSTANCE, 20.0f, 700, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, header, 0, 0, 16352);
            // Keys 3 and 4 are distinct from the back group's keys 1 and 2, so the two optional
            // groups cannot be confused.
            header.startReplaceGroup(headerActions != null ? 3 : 4);
            if (headerActions != null) {
                // The actions compose inside the row's composer with changed set to 0, after the
                // title.
                headerActions.h(header, 0);
            }
            header.endReplaceGroup();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
