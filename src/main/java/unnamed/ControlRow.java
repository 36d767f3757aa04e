/*
 * Captures the arguments of one ActionOps.actionButton call and replays that call with the stored
 * values whenever a composer invokes it. The changed mask comes from the stored flags with bit 1
 * forced on, and the Integer argument is only cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.json.JSONObject;

public final class ControlRow implements Function2 {
    public final JSONObject config;
    public final int flags;
    public final boolean selected;
    public final String label;
    public final boolean visible;
    public final ModifierChain modifier;
    public final Function0 onChange;
    public final int index;
    public final boolean enabled;

    /**
     * The parameter order follows actionButton except that flags and index come last; on invoke,
     * flags becomes the changed mask and index is passed as the final argument after it.
     */
    public ControlRow(JSONObject config, ModifierChain modifier, boolean enabled, boolean selected, String label, boolean visible, Function0 onChange, int flags, int index) {
        this.config = config;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.visible = visible;
        this.onChange = onChange;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ParamsFactory.updateChangedFlags(this.flags | 1);
        ActionOps.actionButton(this.config, this.modifier, this.enabled, this.selected, this.label, this.visible, this.onChange, composer, changedFlags, this.index);
        return Unit.INSTANCE;
    }
}
