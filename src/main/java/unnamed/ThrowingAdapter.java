/*
 * Static helpers that build a message and throw a chosen exception, plus an instance whose kind
 * field picks its behavior across several interfaces. apply casts its argument or takes one side
 * of a ResultPair, and createExtractors builds a one-element array by kind. interpolate gives an
 * easing curve, and supportLevel scores codecs by name prefix. accept shuts down an
 * ExecutorService, transform returns its input, and isEnabled is always false.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class ThrowingAdapter implements Mapper, Consumer, Curve, Interpolator, ExtractorProvider, Flagged, SupportChecker {
    public final int kind;

    /**
     * The holder is ignored, and kind is 0.
     */
    public ThrowingAdapter(Holder holder) {
        this.kind = 0;
    }

    public ThrowingAdapter(int i) {
        this.kind = i;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOutOfBounds(int first, int second, Object value, String prefix) {
        // The message is prefix, first, value and second, in that order: (5, 3, " > ", "Index ")
        // gives "Index 5 > 3".
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(value).append(second).toString());
    }

    public static void throwWrapped(ErrorCode code) {
        throw sneakyThrow(new DeviceConnectException(code, null));
    }

    public static void throwIllegalState(Object value, String prefix) {
        String msg = prefix + value;
        throw new IllegalStateException(msg);
    }

    /**
     * illegalArgument, throwIllegalArgument, fail and requirementFailed all throw
     * IllegalArgumentException with the message as given.
     */
    public static void illegalArgument(String msg) { throwIllegalArgument(msg); }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** A failure whose message is prefix and value, caused by cause. */
    public static void throwWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(prefix + value, cause);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String prefix, Object suffix, Throwable cause) {
        throw new RuntimeException(prefix + suffix, cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentWithValues(int first, int second, Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(value).append(second).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIOException(String msg) {
        // IOException is checked but leaves without a throws clause. Java rejects a catch of
        // IOException around a call that doesn't declare it, so callers must catch Exception or
        // Throwable.
        throw sneakyThrow(new IOException(msg));
    }

    public static void ioFailure(String msg) {
        throw sneakyThrow(new IOException(msg));
    }

    public static void requirementFailed(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void failWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void failWithCause(String prefix, Object suffix, Throwable cause) {
        throw new RuntimeException(prefix + suffix, cause);
    }

    @Override
    public void accept(Object o) {
        ((ExecutorService) o).shutdown();
    }

    @Override
    public Object apply(Object o) {
        // Kind 0 and any unlisted kind cast the argument to Item, failing with ClassCastException
        // for other types. Kinds 9 and 10 take the first or second of a ResultPair. Kind 11
        // collects the wrapper's items with a kind-12 adapter, which uses the default branch.
        switch (this.kind) {
            case 0:
                return (Item) o;
            case 9:
                return ((ResultPair) o).first;
            case 10:
                return ((ResultPair) o).second;
            case 11:
                return ConfigDefaults.toList(DecoderBase.collect(((Wrapper) o).getValues().items, new ThrowingAdapter(12)));
            default:
                return (Item) o;
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a fresh one-element array: kind 16 gives a FlaggedExtractor, kind 20 a
        // ChunkExtractor, and any other kind a RawExtractor.
        switch (this.kind) {
            case 16:
                return new Extractor[]{new FlaggedExtractor(ExtractorFlags.DEFAULT, 16)};
            case 20:
                return new Extractor[]{new ChunkExtractor()};
            default:
                return new Extractor[]{new RawExtractor()};
        }
    }

    @Override
    public int supportLevel(Object codec) {
        String codecName = ((CodecInfo) codec).name;
        // Returns 1 for names starting with OMX.google or c2.android, and 0 otherwise.
        return ((codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) ? 1 : 0);
    }

    @Override
    public float interpolate(float f) {
        switch (this.kind) {
            case 17: {
                float result = 1.0F;
                if (!(f >= 1.0F)) {
                    // Kind 17 computes 1 - e^-d(d + 1) with d = 9.15f. This gives 0 at f = 0 and
                    // about 0.94 at f = 0.5, and f of 1 or more returns exactly 1.
                    double d = f * 9.15;
                    result = (float) (1.0 - Math.exp(-d) * (d + 1.0));
                }
                return result;
            }
            default: {
                double d = f;
                double clamp;
                // NaN and infinities fall back to 0.
                if (Math.abs(d) <= Double.MAX_VALUE) {
                    clamp = LongArrays.clamp(d, 0.0, 1.0);
                } else {
                    clamp = 0.0;
                }
                // Smoothstep 3c^2 - 2c^3 on the clamped input: f = 0.25 gives 0.15625, and f = 2
                // clamps to 1.
                return (float) ((3.0 - 2.0 * clamp) * (clamp * clamp));
            }
        }
    }

    @Override
    public double transform(double d) {
        return d;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
