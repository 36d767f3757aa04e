/*
 * Mutable pair of a key and its main-axis size, with a readable toString; DEFAULT_ITEM is one
 * shared EmptyMarker built once at class load.
 */
package unnamed;

public final class CachedItem {
    public static final EmptyMarker DEFAULT_ITEM = new EmptyMarker(7, false);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        StringBuilder sb3 = new StringBuilder();
        sb3.append("CachedItem(key=");
        sb3.append(this.key);
        sb3.append(", mainAxisSize=");
        sb3.append(this.mainAxisSize);
        sb3.append(")");
        return sb3.toString();
    }
}
