/*
 * Holds four nullable drawing objects as public mutable fields: a bitmap, a canvas, a draw scope
 * and a path. Each starts null and callers assign it directly. Equality, hashing and the text form
 * are computed over all four in declaration order.
 */
package unnamed;

public final class BorderCache
{
    public ImageResource imageBitmap;
    public CanvasDrawWriter canvas;
    public CanvasDrawScope canvasDrawScope;
    public PathShape borderPath;
    
    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only when the other object is a BorderCache and all four fields match through
        // Collections3.objectsEqual, checked in field order.
        return this == o || (o instanceof BorderCache && Collections3.objectsEqual(this.imageBitmap, ((BorderCache)o).imageBitmap) && Collections3.objectsEqual(this.canvas, ((BorderCache)o).canvas) && Collections3.objectsEqual(this.canvasDrawScope, ((BorderCache)o).canvasDrawScope) && Collections3.objectsEqual(this.borderPath, ((BorderCache)o).borderPath));
    }
    
    @Override
    public final int hashCode() {
        final ImageResource imageBitmap = this.imageBitmap;
        final int nullHash = 0;
        int hashCode;
        if (imageBitmap == null) {
            hashCode = 0;
        }
        else {
            hashCode = imageBitmap.hashCode();
        }
        final CanvasDrawWriter canvas = this.canvas;
        int hashCode2;
        if (canvas == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = canvas.hashCode();
        }
        final CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int hashCode3;
        if (canvasDrawScope == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = canvasDrawScope.hashCode();
        }
        final PathShape borderPath = this.borderPath;
        int hashCode4 = nullHash;
        if (borderPath != null) {
            hashCode4 = borderPath.hashCode();
        }
        // Null fields count as 0, and the four hashes are folded with the multiplier 31 in field
        // order. For example, with only borderPath set the result is ((0*31+0)*31+0)*31 +
        // borderPath.hashCode(), which is just the path's hash.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }
    
    @Override
    public final String toString() {
        final ImageResource imageBitmap = this.imageBitmap;
        final CanvasDrawWriter canvas = this.canvas;
        final CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        final PathShape borderPath = this.borderPath;
        // Produces BorderCache(imageBitmap=..., canvas=..., canvasDrawScope=..., borderPath=...),
        // and StringBuilder.append prints a null field as null.
        final StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(imageBitmap);
        sb.append(", canvas=");
        sb.append(canvas);
        sb.append(", canvasDrawScope=");
        sb.append(canvasDrawScope);
        sb.append(", borderPath=");
        sb.append(borderPath);
        sb.append(")");
        return sb.toString();
    }
}
