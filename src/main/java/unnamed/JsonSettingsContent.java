/*
 * Composable lambda that renders one settings item: invoke casts its first argument to a Composer
 * and forwards the stored JSON object, title, value, key, the SlotBounds held as onClick, the
 * enabled flag and the change callback to DeviceDialogComposablesKt.settingsItem. The changed
 * flags come from ComposerUtil.updateChangedFlags(49). The fields are fixed at construction, so
 * each invocation draws the same item.
 */
package unnamed;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.json.JSONObject;

public final class JsonSettingsContent implements Function2 {
    public final JSONObject json;
    public final String title;
    public final float value;
    public final String key;
    public final SlotBounds onClick;
    public final boolean enabled;
    public final Function0 onChange;

    public JsonSettingsContent(JSONObject json, String title, float value, String key,
                               SlotBounds onClick, boolean enabled, Function0 onChange, int flags) {
        this.json = json;
        this.title = title;
        this.value = value;
        this.key = key;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ComposerUtil.updateChangedFlags(49);
        DeviceDialogComposablesKt.settingsItem(this.json, this.title, this.value, this.key, this.onClick,
                this.enabled, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
