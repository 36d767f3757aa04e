/*
 * Holder whose two Object slots take different types by constructor. Mode 1 puts two FloatLists in
 * them for addSample to fill; any other int sets an EmptyBuffer and no secondary, and build checks
 * that layout before wrapping this in a SettingsHolder.
 */
package unnamed;

public final class SampleBuffer {
    public long position;
    public Object primary;
    public Object secondary;

    public SampleBuffer() {
    }

    public SampleBuffer(int i) {
        switch (i) {
            case 1:
                this.primary = new FloatList();
                this.secondary = new FloatList();
                break;
            default:
                this.position = 0;
                this.primary = EmptyBuffer.EMPTY;
                this.secondary = null;
                break;
        }
    }

    public void addSample(long timeUs, long packedValue) {
        // packedValue carries two float bit patterns: the high 32 bits go to primary and the low
        // 32 to secondary, both with timeUs; 0x3F80000040000000 adds 1.0 and 2.0.
        int highBits = (int) (packedValue >> 32);
        int lowBits = (int) packedValue;
        FloatList primaryList = (FloatList) this.primary;
        primaryList.add(Float.intBitsToFloat(highBits), timeUs);
        FloatList secondaryList = (FloatList) this.secondary;
        secondaryList.add(Float.intBitsToFloat(lowBits), timeUs);
    }

    public SettingsHolder build() {
        // addSample needs the FloatList layout and build the EmptyBuffer layout; calling either on
        // the other layout fails with ClassCastException.
        if (!((EmptyBuffer) this.primary).isEmpty()) {
            Object secondary = this.secondary;
            if (secondary != null) {
                // A secondary that is set must be found in a non-empty primary, or checkState
                // fails.
                ArrayUtils.checkState(((EmptyBuffer) this.primary).indexOf(secondary) != -1);
            }
        }
        return new SettingsHolder(this);
    }
}
