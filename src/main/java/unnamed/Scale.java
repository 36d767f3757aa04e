package unnamed;

/** The gloss pass's layout: the drawn width is split into strideCount equal strides, one a pixel. */
public final class Scale {
    public final int strideCount;

    public Scale(int strideCount) {
        this.strideCount = strideCount;
    }
}
