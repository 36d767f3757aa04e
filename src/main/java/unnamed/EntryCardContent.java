/*
 * Composes the content of a help entry card unless the composer reports no change. Everything sits
 * in one full-width clickable layout that calls onOpen. With the large layout it is a
 * start-aligned column; otherwise it is a vertically centred row. Either way the gap is 12 and the
 * children are the same: the book icon from iconPlate, a column of title, description and model
 * caption spaced 4 apart, then the chevron from hintVector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The help entry card's content: the book icon on its plate, the title, description and model
 * caption, and the chevron; a tap opens the entry. With the large layout the icon sits above the
 * texts instead of beside them.
 */
public final class EntryCardContent implements Function3<Object, Object, Object, Object> {
    public final Function0 onOpen;
    public final boolean largeLayout;
    public final JSONObject card;
    public final JSONObject iconPlate;
    public final JSONObject title;
    public final JSONObject description;
    public final JSONObject modelCaption;
    public final JSONObject hintVector;

    public EntryCardContent(Function0 onOpen, boolean largeLayout, JSONObject card, JSONObject iconPlate, JSONObject title, JSONObject description, JSONObject modelCaption, JSONObject hintVector) {
        this.onOpen = onOpen;
        this.largeLayout = largeLayout;
        this.card = card;
        this.iconPlate = iconPlate;
        this.title = title;
        this.description = description;
        this.modelCaption = modelCaption;
        this.hintVector = hintVector;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit and bit 16 of changed are tested together. Only the value 16 lets the
        // composer skip the content; the low bit forces it to run.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SpacedAlignedArrangement gap = new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8));
        ModifierChain clickable = Modifiers.clickable(SizeMods.fillWidth, onOpen);
        // Only the measure policy and the text column's modifier depend on largeLayout. The gap
        // and the order of the children stay the same in both layouts.
        MeasurePolicy policy = largeLayout ? Layouts.column(gap, UiSlots.alignStart) : Layouts.row(gap, UiSlots.alignCenterVertically);
        Layouts.layout(composer, clickable, policy, (c, flags) -> {
            Composer inner = (Composer) c;
            ComposeHelpersKt2.BookIcon(iconPlate, DisplayStyle.NONE, iconPlate, ModifierCompanion.INSTANCE, inner, 0);
            // In the row, weight 1 lets the texts take the space left by the icon and the chevron.
            // In the large column the texts fill the width instead.
            ModifierChain texts = largeLayout ? SizeMods.fillWidth : new WeightModifier(1.0f, true);
            Layouts.layout(inner, texts, Layouts.column(new SpacedAlignedArrangement(4.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c2, f2) -> {
                Composer column = (Composer) c2;
                ComposeHelpersKt2.DrawLabelText(title, null, null, true, 0.0f, 0.0f, 0, null, false, null, column, 0, 1014);
                ComposeHelpersKt2.DrawLabelText(description, null, null, true, 0.0f, 0.0f, 0, null, false, null, column, 0, 1014);
                ComposeHelpersKt2.DrawLabelText(modelCaption, null, null, true, 0.0f, 0.0f, 0, null, false, null, column, 0, 1014);
                return Unit.INSTANCE;
            });
            ComposeHelpersKt2.ChevronIcon(hintVector, DisplayStyle.NONE, ModifierCompanion.INSTANCE, inner, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
