/*
 * Composes the body of a management dialog in one of two layouts. When compact, it hands
 * dialogLayout a header built from info, items and onPrimary, and a body built from info, items,
 * style, primaryEnabled and onSecondary. Otherwise it emits a column with spacing 12 and one
 * dialogButton per item, the first item being the primary action and the rest secondary. Each
 * start call on the composer is matched by an end call in the same branch, and that pairing must
 * hold after any change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ManagementDialogContent implements Function2 {
    public final boolean isCompact;
    public final JSONObject info;
    public final List items;
    public final Function0 onPrimary;
    public final String style;
    public final boolean primaryEnabled;
    public final Function0 onSecondary;
    public final Function0 onTertiary;

    public ManagementDialogContent(boolean isCompact, JSONObject jSONObject, List list, Function0 function0, String str, boolean z, Function0 function02, Function0 function03) {
        this.isCompact = isCompact;
        this.info = jSONObject;
        this.items = list;
        this.onPrimary = function0;
        this.style = str;
        this.primaryEnabled = z;
        this.onSecondary = function02;
        this.onTertiary = function03;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int a2 = (Integer) o1;
        // Work runs only when the composer allows it; the second argument is true unless the low
        // two bits of the flags equal 2. When skipped, skipToGroupEnd keeps the composer's group
        // position in step.
        if (composer2.shouldExecute(a2 & 1, (a2 & 3) != 2)) {
            boolean isCompact = this.isCompact;
            JSONObject info = this.info;
            List items = this.items;
            String style = this.style;
            boolean primaryEnabled = this.primaryEnabled;
            Function0 fun = this.onSecondary;
            if (isCompact) {
                composer2.startReplaceGroup(-830755049);
                DeviceDialogComposablesKt.dialogLayout(
                        ComposeHelpersKt.getOrCreateHandle(1638038405, new DialogHeaderContent(info, items, onPrimary, 1), composer2),
                        ComposeHelpersKt.getOrCreateHandle(406745862, new ComposeSwitchLambda(info, items, style, primaryEnabled, fun), composer2),
                        composer2, 54);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-830740164);
                ColumnPolicy dp = ColumnPolicies.create(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), DisplayConstants.alignStart, composer2, 6);
                int i = Long.hashCode(composer2.compoundKeyHash);
                ApplierHandle cv = composer2.currentLocals();
                ModifierCompanion modifier = ModifierCompanion.empty;
                ModifierChain i1 = DeviceDialogComposablesKt.materializeModifier(composer2, modifier);
                // Inserting creates a node from the factory, and otherwise the existing node is
                // reused. The Updater calls below then set the measure policy, locals, key hash
                // and modifier on it in that order.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(ApplierNode.factory);
                } else {
                    composer2.useNode();
                }
                Updater.set(DisplayConstants.setMeasurePolicy, composer2, dp);
                Updater.set(DisplayConstants.setLocals, composer2, cv);
                Integer integer = i;
                Updater.set(DisplayConstants.setCompositeKeyHash, composer2, integer);
                Updater.applyUpdates(composer2);
                Updater.set(DisplayConstants.setModifier, composer2, i1);
                composer2.startReplaceGroup(-1188455700);
                Iterator obj1_6 = items.iterator();
                int i5 = 0;
                while (obj1_6.hasNext()) {
                    Object obj2_4 = obj1_6.next();
                    int index = i5 + 1;
                    // Guards the running index against int overflow before it is used.
                    if (i5 < 0) {
                        ComposeHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject jSONObject = (JSONObject) obj2_4;
                    // Index 0 is tagged and styled as the primary button, as danger when style is
                    // unbind-failure, and only index 0 can be disabled through primaryEnabled. For
                    // example, item 1 is always a secondary, enabled button.
                    ModifierChain i4 = TagModifiers.withTag(modifier, i5 == 0 ? "management-dialog-primary" : "management-dialog-secondary", composer2, 6);
                    String str8 = i5 == 0 ? style.equals("unbind-failure") ? "danger" : "primary" : "secondary";
                    boolean enabled;
                    if (i5 == 0 && !primaryEnabled) {
                        enabled = false;
                    } else {
                        enabled = true;
                    }
                    // The callback is remembered and rebuilt only when the index, onSecondary or
                    // onTertiary changes, or when nothing has been remembered yet.
                    boolean n = composer2.changedInt(i5) | composer2.changed(fun);
                    Function0 actionCallback0 = this.onTertiary;
                    boolean n2 = n | composer2.changed(actionCallback0);
                    Object obj22 = composer2.rememberedValue();
                    if (n2 || obj22 == ComposerConstants.EMPTY) {
                        obj22 = new DualActionCallback(i5, fun, actionCallback0);
                        composer2.updateRememberedValue(obj22);
                    }
                    DeviceDialogComposablesKt.dialogButton(info, jSONObject, i4, str8, enabled, (Function0) obj22, composer2, 0, 0);
                    i5 = index;
                }
                // Closes the item group, the reusable node and the outer replace group opened
                // above, in the reverse order of opening.
                composer2.end(false);
                composer2.end(true);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
