package unnamed;

/** Stand-in for Compose UI's RoundedCornerShape with one size for every corner. */
public final class RoundedShape extends CornerShape {
    public RoundedShape(CornerSize corner) {
        super(corner, corner, corner, corner);
    }
}
