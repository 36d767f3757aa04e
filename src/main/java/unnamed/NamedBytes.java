/*
 * Metadata frame made of an id plus raw bytes, compared and hashed by the id and the byte content.
 */
package unnamed;

import java.util.Arrays;

public final class NamedBytes
extends MetadataFrame {
    public final byte[] data;

    public NamedBytes(String string, byte[] byArray) {
        super(string);
        this.data = byArray;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal only to another NamedBytes with an equal id and the same bytes, element by
        // element.
        return this == object || object != null && NamedBytes.class == object.getClass() && this.id.equals(((NamedBytes) object).id) && Arrays.equals(this.data, ((NamedBytes) object).data);
    }

    @Override
    public final int hashCode() {
        // Combines the id with 527 and 31 through BitUtils.combine, then adds the array's content
        // hash, covering the same fields that equals compares.
        int seed = BitUtils.combine(527, 31, this.id);
        return Arrays.hashCode(this.data) + seed;
    }
}
