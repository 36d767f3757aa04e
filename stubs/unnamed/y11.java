package unnamed;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node under its renamed name: a the children by code point, b the emoji it ends. */
public final class y11 {
    public SparseArray a;
    public CodepointTable b;
}
