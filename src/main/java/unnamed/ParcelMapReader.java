/*
 * Reads and writes a Parcel laid out as blocks, each headed by an int size, counted from the
 * block's start, and an int field id. seekKey moves a read cursor (left) through the blocks
 * between offset and bottom until it finds an id. createChild opens a reader for the current
 * block. beginBlock writes block headers and fills in each earlier block's size once the next
 * block starts.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelMapReader extends ParcelWriterBase {
    public final SparseIntArray backStack;
    public final int bottom;
    /**
     * Starts at -1, which means no header has been read yet.
     */
    public int currentKey;
    public int left;
    public int openBlock;
    public final int offset;
    public final Parcel parcel;
    public final String prefix;

    public ParcelMapReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public final ParcelMapReader createChild() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int end = this.left;
        // Before any block is read, the child gets the rest of this reader's range instead of a
        // single block.
        if (end == this.offset) {
            end = this.bottom;
        }
        return new ParcelMapReader(parcel, position, end, OutlineHelpers.concat(new StringBuilder(), this.prefix, "  "), this.first, this.second, this.third);
    }

    @Override
    public final boolean seekKey(int fieldId) {
        while (this.left < this.bottom) {
            if (this.currentKey == fieldId) {
                return true;
            }
            // Ids are compared as decimal text, and the search stops as soon as the current id
            // sorts after the wanted one.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int position = this.left;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            // After these two reads the Parcel sits at the payload of the block just reached.
            this.left += parcel.readInt();
            this.currentKey = parcel.readInt();
        }
        return this.currentKey == fieldId;
    }

    @Override
    public final void beginBlock(int fieldId) {
        int previous = this.openBlock;
        SparseIntArray sparseIntArray = this.backStack;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            // write the size of the block opened before
            int start = sparseIntArray.get(previous);
            int position = parcel.dataPosition();
            parcel.setDataPosition(start);
            // If the previous block started at 100 and the Parcel is now at 140, 40 is written at
            // 100, a size that includes the 8-byte header.
            parcel.writeInt(position - start);
            parcel.setDataPosition(position);
        }
        this.openBlock = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        // Placeholder size, replaced when the next block begins.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelMapReader(Parcel parcel, int offset, int end, String prefix, ArrayMap firstBuffer, ArrayMap secondBuffer, ArrayMap thirdBuffer) {
        super(firstBuffer, secondBuffer, thirdBuffer);
        this.backStack = new SparseIntArray();
        this.openBlock = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.bottom = end;
        this.left = offset;
        this.prefix = prefix;
    }
}
