/*
 * Immutable path command holding two relative offset pairs, (dx1, dy1) and (dx2, dy2), with
 * equality, hashing and text built from those four floats.
 */
package unnamed;

public final  class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, matching what
        // Float.hashCode distinguishes.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    public final int hashCode() {
        // Seeds with dx1's hash times 31, folds dy1 and then dx2 through mixHash with 31, then
        // adds dy2's hash.
        int hash = Float.hashCode(this.dx1) * 31;
        int withDy1 = ComposeUtils.mixHash(this.dy1, hash, 31);
        int withDx2 = ComposeUtils.mixHash(this.dx2, withDy1, 31);
        return Float.hashCode(this.dy2) + withDx2;
    }

    public final String toString() {
        return ComposeUtils.startBuilder("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=").append(this.dx2).append(", dy2=").append(this.dy2).append(")")
                .toString();
    }
}
