package unnamed;

/** Stand-in for emoji2's MetadataRepo under its renamed name: i is the font's metadata list. */
public final class zd {
    public final w11 i;
    /** The root of the emoji sequence trie. */
    public final y11 k = new y11();

    public zd(w11 metadataList) {
        this.i = metadataList;
    }
}
