package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose UI's LoadedFontFamily: a family of one loaded typeface (holder.typeface). */
public final class ResourceFontSource extends KeyHolder2 {
    public final TypefaceHolder holder;

    public ResourceFontSource(Typeface typeface) {
        this.holder = new TypefaceHolder(typeface);
    }

    /** Stand-in for Compose UI's AndroidTypeface wrapper. */
    public static final class TypefaceHolder {
        public final Object typeface;

        public TypefaceHolder(Typeface typeface) {
            this.typeface = typeface;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceFontSource && ((ResourceFontSource) other).holder.typeface == holder.typeface;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(holder.typeface);
    }
}
