package unnamed;

/** Stand-in for emoji2's MetadataRepo under its renamed name: i is the font's metadata list. */
public final class zd {
    public final w11 i;

    public zd(w11 metadataList) {
        this.i = metadataList;
    }
}
