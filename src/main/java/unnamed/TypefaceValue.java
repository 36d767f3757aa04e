/*
 * Wraps a Typeface as an AnimationValue whose getValue returns it as given; loaded is always true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements AnimationValue {
    public final Object value;
    public final boolean loaded;

    public TypefaceValue(Typeface typeface) {
        this.value = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
