package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ScrollAxisRange as accessibility reads it: the current scroll value. */
public class ValueSource {
    public final Function0 value;

    public ValueSource(Function0 value) {
        this.value = value;
    }

    /** The current value as a float, read when asked (a layer block's alpha source). */
    public float value() {
        return ((Number) value.invoke()).floatValue();
    }
}
