/*
 * Registry of string keys mapped to lists, kept in two scatter maps: static values copied from the
 * constructor's map, and providers added later through register. toMap merges both into one
 * HashMap, calling each provider and validating every non-null result, with dynamic entries
 * written last. getFirst pops values from the static map only, one per call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ParameterRegistry implements Registry {
    /**
     * Created on the first register call and null until then.
     */
    public MutableScatterMap dynamicMap;
    /**
     * Maps a provided value to a Boolean; false makes toMap throw IllegalStateException.
     */
    public final Function1 validator;
    public final MutableScatterMap staticMap;

    public ParameterRegistry(Map staticParams, Function1 validator) {
        this.validator = validator;

        MutableScatterMap initialMap;
        // A null or empty map leaves staticMap null, which toMap and getFirst treat as having no
        // static entries. Values are stored as given, though both methods later cast them to List.
        if (staticParams != null && !staticParams.isEmpty()) {
            initialMap = new MutableScatterMap(staticParams.size());
            for (Map.Entry entry : (Set<Map.Entry>) staticParams.entrySet()) {
                initialMap.put(entry.getKey(), entry.getValue());
            }
        } else {
            initialMap = null;
        }

        staticMap = initialMap;
    }

    @Override
    public final Registration register(String key, Function0 value) {
        int length = key.length();
        // A key is accepted at its first non-whitespace character, so "  a" passes at index 2; an
        // empty or all-whitespace key reaches fail below.
        for (int index = 0; index < length; index++) {
            if (!ComposeLayout.isWhitespace(key.charAt(index))) {
                MutableScatterMap dynamic = dynamicMap;
                if (dynamic == null) {
                    long[] emptyGroup = ScatterMapKt.EmptyGroup;
                    dynamic = new MutableScatterMap();
                    dynamicMap = dynamic;
                }

                // Providers for one key gather in a list in registration order, so two
                // registrations under "k" give a two-element list.
                Object values = dynamic.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    dynamic.put(key, values);
                }

                ((List) values).add(value);
                return new BindingStore(dynamic, key, value);
            }
        }
        ThrowingAdapter.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean validate(Object value) {
        // A null or non-Boolean result from the validator throws when cast and unboxed.
        return (Boolean) validator.invoke(value);
    }

    @Override
    public final Map toMap() {
        MutableScatterMap staticValues = staticMap;
        // With neither map present, the shared empty map is returned.
        if (staticValues == null && dynamicMap == null) {
            return EmptyMap.INSTANCE;
        }
        int staticSize = staticValues != null ? staticValues._size : 0;
        MutableScatterMap dynamicValues = dynamicMap;
        int dynamicSize = dynamicValues != null ? dynamicValues._size : 0;
        // Sized for both maps; a key present in both is overwritten.
        Map result = new HashMap<>(staticSize + dynamicSize);
        // Both maps are scanned group by group; a control byte below 128 marks an occupied slot.
        if (staticValues != null) {
            Object[] keys = staticValues.keys;
            Object[] values = staticValues.values;
            long[] hashes = staticValues.metadata;
            // Each metadata long packs eight control bytes. With a three-long array, lastGroup is
            // 1, so groups 0 and 1 are scanned.
            int lastGroup = hashes.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = hashes[group];
                    if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        // With lastGroup 1, group 0 gives ~(-1) >>> 31 = 0 and scans 8 slots,
                        // while group 1 gives ~0 >>> 31 = 1 and scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 255L) < 128L) {
                                // group << 3 is group times 8, so group 1, slot 2 reads index 10
                                // of keys and values.
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Static lists go in as stored, with nothing called or validated.
                                result.put((String) key, list);
                            }

                            // Brings the next slot's control byte into the low eight bits.
                            slots >>= 8;
                        }

                        // Only the last group scans fewer than 8 slots, so this ends the walk
                        // there.
                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        MutableScatterMap dynamicEntries = dynamicMap;
        if (dynamicEntries != null) {
            Object[] keys = dynamicEntries.keys;
            Object[] values = dynamicEntries.values;
            long[] hashes = dynamicEntries.metadata;
            int lastGroup = hashes.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = hashes[group];
                    if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 255L) < 128L) {
                                int index = (group << 3) + slot;
                                Object rawKey = keys[index];
                                List providers = (List) values[index];
                                String key = (String) rawKey;
                                // A single provider is called once. A null result adds nothing and
                                // leaves any static list for the key, while a non-null result must
                                // pass validate and is wrapped in a one-element list.
                                if (providers.size() == 1) {
                                    Object value = ((Function0) providers.get(0)).invoke();
                                    if (value != null) {
                                        if (!validate(value)) {
                                            String description = Checks.describe(value);
                                            throw new IllegalStateException(description.toString());
                                        }
                                        result.put(key, ComposeHelpersKt.listOf(value));
                                    }
                                } else {
                                    int size = providers.size();
                                    ArrayList evaluated = new ArrayList<>(size);
                                    // With several providers, every result is kept, nulls
                                    // included, so the list length equals the provider count; only
                                    // non-null results are validated.
                                    for (int position = 0; position < size; position++) {
                                        Object boxedValue = ((Function0) providers.get(position)).invoke();
                                        if (boxedValue != null && !validate(boxedValue)) {
                                            String description = Checks.describe(boxedValue);
                                            throw new IllegalStateException(description.toString());
                                        }

                                        evaluated.add(boxedValue);
                                    }
                                    // Put after the static pass, so it replaces a static list
                                    // under the same key.
                                    result.put(key, evaluated);
                                }
                            }

                            slots >>= 8;
                        }

                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        return result;
    }

    @Override
    public final Object getFirst(String key) {
        MutableScatterMap staticValues = staticMap;
        // Providers added through register are not read here.
        List values = staticValues != null ? (List) staticValues.get(key) : null;
        if (values != null && !values.isEmpty()) {
            if (values.size() > 1 && staticValues != null) {
                List remaining = values.subList(1, values.size());
                // A negative index is complemented, so -4 becomes 3.
                int index = staticValues.findInsertIndex(key);
                if (index < 0) {
                    index = ~index;
                }

                Object[] storedValues = staticValues.values;
                Object previous = storedValues[index];
                // Writes the key and the tail list into that slot, so later reads there see the
                // list without its first element.
                staticValues.keys[index] = key;
                storedValues[index] = remaining;
                List previousList = (List) previous;
            } else if (staticValues != null) {
                // A one-element list removes the key, so the next call for it returns null.
                staticValues.remove(key);
            }

            return values.get(0);
        } else {
            return null;
        }
    }
}
