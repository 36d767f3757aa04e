package unnamed;

/** One encoded frame of a sequence: its JPEG bytes and the work the device needs to decode it. */
public final class Frame {
    public final byte[] bytes;
    public final double cost;

    public Frame(byte[] bytes, double cost) {
        this.bytes = bytes;
        this.cost = cost;
    }
}
