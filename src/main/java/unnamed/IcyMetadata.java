/*
 * Wraps ICY stream metadata as a title, a URL and the raw metadata bytes. populate copies only a
 * non-null title into the builder and leaves the builder's existing title in place otherwise.
 * Equality and hashing look at the raw bytes alone, and toString prints their count rather than
 * their contents.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements MediaMetadata {

    public final String title;
    public final String url;
    public final byte[] rawMetadata;

    public IcyMetadata(String title, String url, byte[] rawMetadata) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void populate(MetadataBuilder mediaMetadataBuilder) {
        if (title != null) {
            mediaMetadataBuilder.title = title;
        }
    }
    @Override
    public final boolean equals(Object obj) {
        boolean equals = false;
        if (this != obj) {
            if (obj != null && IcyMetadata.class == obj.getClass()) {
                IcyMetadata other = (IcyMetadata) obj;
                // Title and url are ignored here, so two instances with identical bytes are equal
                // even if their titles differ, which matches hashCode below.
                equals = Arrays.equals(rawMetadata, other.rawMetadata);
            }
        } else {
            equals = true;
        }
        return equals;
    }
    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(rawMetadata);
        return result;
    }
    @Override
    public final String toString() {
        byte[] bArr = rawMetadata;
        String title = this.title;
        String url = this.url;
        // rawMetadata must be non-null at this point, because its length is read.
        int byteLength = bArr.length;
        return ComposeUtils.builderOf("ICY: title=\"", title, "\", url=\"", url, "\", rawMetadata.length=\"") + byteLength + "\"";
    }
}
