package unnamed;

/** The last packed size a box was measured at. */
public final class SizeHolder {
    public long size;
}
