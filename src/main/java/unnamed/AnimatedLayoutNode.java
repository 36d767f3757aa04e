/*
 * Gives a placeable a fixed measured size at construction and answers alignment and placement
 * calls with constant results. The kind field is stored and switched on, but each switch takes the
 * same action in every branch, so the measured size, alignment answer and placement do not vary
 * with kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedLayoutNode extends Measurable2 {
    public final int kind;

    public AnimatedLayoutNode(int width, int height, int kind) {
        super();
        this.kind = kind;
        // Width goes into the high 32 bits, height into the low 32 bits.
        switch (kind) {
            case 1:
                // Masking the height with 0xffffffffL stops a negative int from sign-extending
                // over the width bits. For width 100 and height 40, the packed value is 100 × 2^32
                // + 40 = 429496729640.
                setMeasuredSize((height & 0xffffffffL) | ((long) width << 32));
                return;
            case 2:
                setMeasuredSize((height & 0xffffffffL) | ((long) width << 32));
                return;
            default:
                setMeasuredSize((height & 0xffffffffL) | ((long) width << 32));
                return;
        }
    }

    private final void scheduleAnimation(long position, float zIndex, Function1 callback) {
    }

    private final void updateAnimation(long position, float zIndex, Function1 callback) {
    }

    private final void finishAnimation(long position, float zIndex, Function1 callback) {
    }

    @Override
    public final int alignmentPosition(AlignmentKey alignmentLine) {
        // The alignment key is ignored and Integer.MIN_VALUE is returned for every kind, so this
        // node never reports a position for any alignment line.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 callback) {
        // Placement returns at once for every kind, and position, zIndex and callback are left
        // untouched.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
