/*
 * Finds the largest weight among an ItemGroup's items and returns it boxed as a Float. mode 0
 * reads each item's node.primaryValue(); every other mode reads node.secondary.value(). Both
 * branches scan the list once, keep the first item holding the running maximum, then read the
 * winning item's value again for the result, and an empty list yields 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxWeightFinder implements ValueSupplier {
    public final int mode;
    public final ItemGroup owner;

    public MaxWeightFinder(ItemGroup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        float f = 0.0f;
        Object best = null;
        int index = 1;
        ItemGroup group = this.owner;
        switch (this.mode) {
            case 0: {
                ArrayList items = (ArrayList) group.items;
                // Seeding with element 0 lets the loop start at index 1; a one-item list skips the
                // loop because 1 <= 0 is false and returns that item's value.
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((WeightedItem) best).node.primaryValue();
                    int lastIndex = items.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(index);
                            float value = ((WeightedItem) candidate).node.primaryValue();
                            // Float.compare is strictly less-than, so ties keep the earlier item;
                            // it also orders NaN above every number and -0.0 below 0.0, so a NaN
                            // weight wins. Example: weights 2, 5, 5, 3 pick index 1 and return
                            // 5.0.
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                WeightedItem item = (WeightedItem) best;
                // The value is read again from the chosen item instead of reusing max, so the
                // result comes from a second call to primaryValue().
                return Float.valueOf(item != null ? item.node.primaryValue() : f);
            }
            default: {
                ArrayList items = (ArrayList) group.items;
                if (!items.isEmpty()) {
                    best = items.get(0);
                    float max = ((WeightedItem) best).node.secondary.value();
                    int lastIndex = items.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(index);
                            float value = ((WeightedItem) candidate).node.secondary.value();
                            // Same strict comparison and tie rule as mode 0, applied to the
                            // secondary values.
                            if (Float.compare(max, value) < 0) {
                                best = candidate;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                WeightedItem item = (WeightedItem) best;
                return Float.valueOf(item != null ? item.node.secondary.value() : f);
            }
        }
    }
}
