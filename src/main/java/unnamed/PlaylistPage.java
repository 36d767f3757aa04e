/*
 * Immutable value for one page of a playlist response: request id, snapshot, total count, offset,
 * a more flag and the page's entries. equals compares all six fields and hashCode mixes every one
 * of them. toString prints them under a ProductPlaylistPage label.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaylistPage {
    public final int requestId;
    public final long snapshot;
    public final int total;
    public final int offset;
    public final boolean more;
    public final ArrayList entries;

    public PlaylistPage(int requestId, long snapshot, int total, int offset, boolean more, ArrayList entries) {
        this.requestId = requestId;
        this.snapshot = snapshot;
        this.total = total;
        this.offset = offset;
        this.more = more;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistPage)) {
            return false;
        }
        PlaylistPage playlistPage = (PlaylistPage) obj;
        // entries are compared with ArrayList.equals, element by element and in order.
        return this.requestId == playlistPage.requestId && this.snapshot == playlistPage.snapshot && this.total == playlistPage.total && this.offset == playlistPage.offset && this.more == playlistPage.more && this.entries.equals(playlistPage.entries);
    }

    @Override
    public final int hashCode() {
        // Folds requestId, snapshot, total, offset and more, in that order, through the helpers
        // with multiplier 31, then adds the entries hash, so pages equal under equals hash alike.
        return this.entries.hashCode() + ComposeUtils.hashBoolean(BitUtils.hashInt(this.offset, BitUtils.hashInt(this.total, ComposeUtils.hashLong(Integer.hashCode(this.requestId) * 31, 31, this.snapshot), 31), 31), 31, this.more);
    }

    @Override
    public final String toString() {
        return "ProductPlaylistPage(requestID=" + this.requestId + ", snapshot=" + this.snapshot + ", total=" + this.total + ", offset=" + this.offset + ", more=" + this.more + ", entries=" + this.entries + ")";
    }
}
