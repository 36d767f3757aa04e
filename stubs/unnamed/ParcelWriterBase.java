package unnamed;

import androidx.collection.ArrayMap;

/**
 * Stand-in for androidx.versionedparcelable's VersionedParcel under its renamed name, as its
 * parcel-backed reader extends it: the three caches (read methods, write methods, parcelizer
 * classes) shared with every child, and the field steps a subclass gives (beginBlock starts field
 * id, seekKey finds field id, createChild reads a nested object).
 */
public abstract class ParcelWriterBase {
    public final ArrayMap first;
    public final ArrayMap second;
    public final ArrayMap third;

    public ParcelWriterBase(ArrayMap first, ArrayMap second, ArrayMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract ParcelWriterBase createChild();

    public abstract boolean seekKey(int fieldId);

    public abstract void beginBlock(int fieldId);
}
