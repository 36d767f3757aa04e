/*
 * Immutable description of one media file kept on a device: its id, byte size, CRC, whether it is
 * an animation, and an optional legacy name and type. At construction the size, animation flag and
 * legacy type are copied into slot, active and activeCode. fileName builds a storage name from id,
 * size and CRC, and isComplete tells whether the entry has both bytes and a checksum. equals and
 * hashCode look only at the six primary fields.
 */
package unnamed;

import java.util.Locale;

public final class ProductMediaEntry {
    public final boolean animation;
    public final int id;
    public final String legacyName;
    public final Integer legacyType;
    public final long size;
    public final long crc;
    /** The same fields under the names the firmware store gives them. */
    public final long slot;
    public final boolean active;
    public final Integer activeCode;

    /**
     * This form always passes a null legacyName to the main constructor.
     */
    public ProductMediaEntry(int id, long size, long crc, boolean animation, Integer legacyType, int mask) {
        // bit 0x20 of the mask selects the default (null) legacy type
        this(id, size, crc, animation, null, (((mask & 0x20)) != 0 ? null : legacyType));
    }

    public ProductMediaEntry(int id, long size, long crc, boolean animation, String legacyName, Integer legacyType) {
        this.id = id;
        this.size = size;
        this.crc = crc;
        this.animation = animation;
        this.legacyName = legacyName;
        this.legacyType = legacyType;
        // slot, active and activeCode are final copies of size, animation and legacyType, so they
        // can never diverge from them.
        this.slot = size;
        this.active = animation;
        this.activeCode = legacyType;
    }

    /** An entry the device stored whole: it has bytes and a checksum. */
    public final boolean isComplete() {
        // Both conditions must hold: size 1024 with crc 0 counts as incomplete.
        return size > 0 && crc != 0;
    }

    public final String fileName() {
        ComposeLayout.checkRadix(16);
        // Long.toString with radix 16 yields lower-case digits, and a leading minus for a negative
        // crc. The text is upper-cased with Locale.ROOT so the name does not vary with the device
        // locale, then fitted to 8 characters.
        String hex = Long.toString(this.crc, 16);
        // getClass() on a null reference throws, so these calls work as null checks.
        hex.getClass();
        String upper = hex.toUpperCase(Locale.ROOT);
        upper.getClass();
        String crcPart = StringUtil.fitToLength(upper, 8);
        String extension;
        if(this.animation) {
            extension = "mjpeg";
        }
        else {
            extension = "jpg";
        }
        // Example: id 3, size 1024, crc 0xABC and no animation give "3-1024-" followed by the
        // fitted "ABC" and ".jpg"; animations end in ".mjpeg" instead.
        return this.id + "-" + this.size + "-" + crcPart + "." + extension;
    }

    public final boolean isLegacyType() {
        int type;
        if(this.legacyType != null) {
            type = this.legacyType.intValue();
        }
        else {
            // Without an explicit legacyType the animation flag stands in as 1 or 0, so the result
            // is then always true. An explicit type of 2 or more gives false.
            type = this.animation ? 1 : 0;
        }
        return type <= 1;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProductMediaEntry)) {
            return false;
        }
        // slot, active and activeCode are not compared because they mirror size, animation and
        // legacyType.
        if(this.id != ((ProductMediaEntry)other).id) {
            return false;
        }
        if(this.size != ((ProductMediaEntry)other).size) {
            return false;
        }
        if(this.crc != ((ProductMediaEntry)other).crc) {
            return false;
        }
        if(this.animation != ((ProductMediaEntry)other).animation) {
            return false;
        }
        if(!ComposeViewFactory.objectsEqual(this.legacyName, ((ProductMediaEntry)other).legacyName)) {
            return false;
        }
        if(!ComposeViewFactory.objectsEqual(this.legacyType, ((ProductMediaEntry)other).legacyType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, size, crc and animation are folded with multiplier 31, then the nullable name and
        // type are added, each counting 0 when null.
        int result = ComposeUtils.hashBoolean(ComposeUtils.hashLong(ComposeUtils.hashLong((Integer.hashCode(this.id) * 31), 31, this.size), 31, this.crc), 31, this.animation);
        int nameHash;
        if(this.legacyName == null) {
            nameHash = 0;
        }
        else {
            nameHash = this.legacyName.hashCode();
        }
        result = (result + nameHash) * 31;
        int typeHash;
        if(this.legacyType != null) {
            typeHash = this.legacyType.hashCode();
        }
        else {
            typeHash = 0;
        }
        return result + typeHash;
    }

    @Override
    public final String toString() {
        return "ProductMediaEntry(id=" + this.id + ", size=" + this.size + ", crc=" + this.crc + ", animation=" + this.animation + ", legacyName=" + this.legacyName + ", legacyType=" + this.legacyType + ")";
    }

    public final int getId() {
        return this.id;
    }

    public final long getSize() {
        return this.size;
    }

    public final long getCrc() {
        return this.crc;
    }

    public final boolean getAnimation() {
        return this.animation;
    }

    public final String getLegacyName() {
        return this.legacyName;
    }

    public final Integer getLegacyType() {
        return this.legacyType;
    }
}
