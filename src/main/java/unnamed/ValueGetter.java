/*
 * A zero-argument callback whose id picks one action on a single ActionBinding. It can return a
 * required EntryCache, a Boolean, an int, a LanguageTag or the result of a stored function, derive
 * an adjusted ProductMediaCrop from the stored one, or set the binding to true. The crop branches
 * only return the new crop and do not write it back to the binding.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ValueGetter implements Function0 {
    public final int id;
    public final ActionBinding state;

    public ValueGetter(int id, ActionBinding state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        EntryCache result = null;
        ActionBinding state = this.state;
        switch (id) {
            case 0:
                {
                    // Ids 0, 1 and every id not listed share this path: a null value triggers
                    // Requirements.fail and an error report, and if those return, null is
                    // returned.
                    EntryCache value = (EntryCache) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        Requirements.fail("Required value was null.");
                        Logger.reportError();
                    }
                    return result;
                }
            case 1:
                {
                    EntryCache value = (EntryCache) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        Requirements.fail("Required value was null.");
                        Logger.reportError();
                    }
                    return result;
                }
            case 2:
                {
                    Boolean bool = (Boolean) state.getValue();
                    // Unboxing makes a null value fail with a NullPointerException rather than
                    // return null.
                    bool.booleanValue();
                    return bool;
                }
            case 3:
                return ((Function0) state.getValue()).invoke();
            case 4:
                // offsetBy steps by 0.025 on one coordinate (ids 4 and 10 on the first, 11 and 12
                // on the second), while the clampOffset ids 5, 6, 13 and 14 pass 0.05 on one
                // coordinate.
                return ((ProductMediaCrop) state.getValue()).offsetBy(-0.025, 0.0);
            case 5:
                return ((ProductMediaCrop) state.getValue()).clampOffset(0.0, -0.05);
            case 6:
                return ((ProductMediaCrop) state.getValue()).clampOffset(0.0, 0.05);
            case 7:
                // The zoom factors are reciprocal: 0.9090909... is 1/1.1, so one step with id 7
                // followed by one with id 8 multiplies the scale back to 1, up to rounding.
                return ((ProductMediaCrop) state.getValue()).scaleBy(1.1);
            case 8:
                return ((ProductMediaCrop) state.getValue()).scaleBy(0.9090909090909091);
            case 9:
                return ((ProductMediaCrop) state.getValue()).reset();
            case 10:
                return ((ProductMediaCrop) state.getValue()).offsetBy(0.025, 0.0);
            case 11:
                return ((ProductMediaCrop) state.getValue()).offsetBy(0.0, -0.025);
            case 12:
                return ((ProductMediaCrop) state.getValue()).offsetBy(0.0, 0.025);
            case 13:
                return ((ProductMediaCrop) state.getValue()).clampOffset(-0.05, 0.0);
            case 14:
                return ((ProductMediaCrop) state.getValue()).clampOffset(0.05, 0.0);
            case 15:
                return (LanguageTag) state.getValue();
            case 16:
                // intValue truncates any fractional part of the stored number.
                return ((Number) state.getValue()).intValue();
            case 17:
                // The only branch that writes to the binding; it returns Unit.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                {
                    EntryCache value = (EntryCache) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        Requirements.fail("Required value was null.");
                        Logger.reportError();
                    }
                    return result;
                }
        }
    }
}
