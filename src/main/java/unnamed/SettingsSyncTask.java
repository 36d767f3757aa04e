/*
 * Each invoke writes value into one of two bindings, chosen by condition and key, then removes
 * from entries every key that is no longer in use. The converter turns a binding's value into its
 * key string. It is used both for the match check and for building the set of keys to keep.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SettingsSyncTask implements Function0 {
    public final String key;
    public final String otherKey;
    public final Object value;
    public final Function1 converter;
    public final Map entries;
    public final ActionBinding condition;
    public final ActionBinding primary;
    public final ActionBinding secondary;

    public SettingsSyncTask(String key, String otherKey, Object value, Function1 converter, Map entries, ActionBinding condition, ActionBinding primary, ActionBinding secondary) {
        this.key = key;
        this.otherKey = otherKey;
        this.value = value;
        this.converter = converter;
        this.entries = entries;
        this.condition = condition;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        String key = this.key;
        Object newValue = this.value;
        Function1 converter = this.converter;
        ActionBinding condition = this.condition;
        ActionBinding primary = this.primary;
        ActionBinding secondary = this.secondary;
        String fallback = null;
        // With condition false, primary takes the value only when key is non-null and equals
        // otherKey. With condition true, secondary takes it only when key equals its converted
        // current value.
        if (key != null && !DialogMotionKt.asBoolean(condition) && key.equals(otherKey)) {
            primary.setValue(newValue);
        } else if (DialogMotionKt.asBoolean(condition)) {
            Object value = secondary.getValue();
            if (ComposeHelpersKt2.objectsEqual(key, value != null ? (String) converter.invoke(value) : null)) {
                secondary.setValue(newValue);
            }
        }
        Object value = primary.getValue();
        String primaryText = value != null ? (String) converter.invoke(value) : null;
        Object secondaryValue = secondary.getValue();
        // Null candidates are dropped and duplicates merge in the set. For example, if primary
        // converts to a, secondary is null and key is b, entries keeps only the keys a and b.
        String[] candidates = {primaryText, secondaryValue != null ? (String) converter.invoke(secondaryValue) : fallback, key};
        ArrayList list = new ArrayList<>();
        for (int idx = 0; idx < 3; idx++) {
            String candidate = candidates[idx];
            if (candidate != null) {
                list.add(candidate);
            }
        }
        Set keep = CollectionStrings.toSet(list);
        // retainAll on the live key set removes the other mappings from entries itself.
        entries.keySet().retainAll((Collection) keep);
        return Unit.INSTANCE;
    }
}
