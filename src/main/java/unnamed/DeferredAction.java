/*
 * Packages a deferred composable call as a two-argument function. Each constructor records which
 * of two composables to run (variant 0 or 1) together with its arguments, and invoke later replays
 * that call with the composer it receives. All values are held in untyped fields and cast back at
 * call time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

import org.json.JSONObject;

public final class DeferredAction implements Function2 {
    public final int variant;
    public final JSONObject json;
    public final float value;
    public final Object first;
    public final Object second;

    public DeferredAction(JSONObject json, JSONObject first, JSONObject second, float value, int flags) {
        this.variant = 0;
        this.json = json;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    public DeferredAction(JSONObject json, float value, Map first, Function1 second, int flags) {
        this.variant = 1;
        this.json = json;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        // The changed argument given to invoke is not forwarded; both branches pass
        // ChangedFlags.update(1) instead. Because first and second are stored as Object and cast
        // here, their runtime types must match what the constructor that set variant stored.
        switch (kind) {
            case 0:
                ComposeHelpersKt2.ActionSection(this.json, ((JSONObject) firstArg), ((JSONObject) secondArg), this.value, ((Composer) composer), ChangedFlags.update(1));
                return unit;
            default:
                DeviceDialogComposablesKt.ContactChannelsList(this.json, this.value, ((Map) firstArg), ((Function1) secondArg), ((Composer) composer), ChangedFlags.update(1));
                return unit;
        }
    }
}
