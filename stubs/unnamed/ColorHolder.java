package unnamed;

/** A colour default that composition locals hand out (packed colour). */
public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }
}
