package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import org.json.JSONObject;

/**
 * Contents of the help cards built on SettingsCard, one class for both by kind: 0 an entry row
 * (its first text, the selected value when there is one) that opens on a tap; 1 the version rows
 * (each label child shows the label, each value child the value).
 */
public final class SectionContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Function0 onSelect;
    public JSONObject group;
    public JSONObject firstText;
    public JSONObject groupChild;
    public String selected;
    public List labels;
    public List values;
    public String versionLabel;
    public String versionValue;
    public JSONObject rectangle;

    public SectionContent(Function0 onSelect, JSONObject group, JSONObject firstText, JSONObject groupChild, String selected) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.group = group;
        this.firstText = firstText;
        this.groupChild = groupChild;
        this.selected = selected;
    }

    public SectionContent(List labels, List values, String versionLabel, String versionValue, JSONObject rectangle) {
        this.kind = 1;
        this.labels = labels;
        this.values = values;
        this.versionLabel = versionLabel;
        this.versionValue = versionValue;
        this.rectangle = rectangle;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            ModifierChain row = Modifiers.clickable(SizeMods.fillWidth, onSelect);
            Layouts.layout(composer, row, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, flags) -> {
                Composer inner = (Composer) c;
                ComposeHelpersKt2.DrawLabelText(firstText, new WeightModifier(1.0f, true), null, true, 0.0f, 0.0f, 0, null, false, null, inner, 0, 1012);
                inner.startReplaceGroup(selected != null ? 1 : 2);
                if (selected != null) {
                    ComposeHelpersKt2.DrawLabelText(firstText, ModifierCompanion.INSTANCE, selected, true, 0.0f, 0.0f, 0, null, false, null, inner, 0, 1008);
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            });
        } else {
            // One line, inset as the card's divider: the labels and values fill it, each aligned as its text says.
            ModifierChain line = Modifiers.paddingSymmetric(SizeMods.fillWidth, JsonReader.getFloat(rectangle, "x"), 13.0f, 0);
            Layouts.layout(composer, line, Layouts.box(UiSlots.alignCenterStart, false), (c, flags) -> {
                Composer inner = (Composer) c;
                for (Object label : labels) {
                    ComposeHelpersKt2.DrawLabelText((JSONObject) label, null, versionLabel, true, 0.0f, 0.0f, 0, null, false, null, inner, 0, 1010);
                }
                for (Object value : values) {
                    ComposeHelpersKt2.DrawLabelText((JSONObject) value, null, versionValue, true, 0.0f, 0.0f, 0, null, false, null, inner, 0, 1010);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** The content drawn with no scope, as the soft-off page draws its footer. */
    public void render(Composer composer, int changed) {
        invoke(null, composer, changed);
    }
}
