/*
 * Identifies a demo device by a session UUID and a non-zero ordinal. Display ids are derived from
 * a 64-bit hash of both: a short "L1-" hex id, a hex id of up to 16 characters and an "L1" string
 * of 13 decimal digits. Equality and hashCode use the two fields directly, not the hash.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ProductDemoTarget {
    public final UUID sessionId;
    public final long ordinal;

    public ProductDemoTarget(UUID sessionId, long ordinal) {
        sessionId.getClass();
        this.sessionId = sessionId;
        this.ordinal = ordinal;
        // The ordinal is compared unsigned, so only 0 fails, and -1 is accepted as the largest
        // unsigned value.
        if (Long.compareUnsigned(ordinal, 0L) <= 0) {
            ThrowingAdapter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    public final String shortId() {
        // Keeps the low 24 bits, which print as at most 6 hex digits; for example, 0xABC123 gives
        // L1-ABC123, and no leading zeros are added.
        long h = hash64() & 0xFFFFFFL;
        int radix = 16;
        ComposeLayout.requireRadix(radix);
        String raw = LongArrays.toRadix(radix, h).toUpperCase(Locale.ROOT);
        raw.getClass();
        return "L1-" + StringUtil.takeFirst(raw, 6);
    }

    // A new demo device is named after its short id.
    public final String defaultName() {
        return shortId();
    }

    public final String hexId() {
        long h = hash64();
        int radix = 16;
        ComposeLayout.requireRadix(radix);
        String raw = LongArrays.toRadix(radix, h).toUpperCase(Locale.ROOT);
        raw.getClass();
        return StringUtil.takeFirst(raw, 16);
    }

    // FNV-1a over the UUID bytes and the ordinal, finished with a 64-bit avalanche mix.
    public final long hash64() {
        Long[] elements = new Long[2];
        UUID sessionId = this.sessionId;
        elements[0] = sessionId.getMostSignificantBits();
        elements[1] = sessionId.getLeastSignificantBits();

        // The FNV-1a 64-bit offset basis; 1099511628211 below is the FNV prime.
        long h = -7046029254386353131L;
        for (Number wObj : (List<Number>) ComposeHelpersKt.listOfVarargs(elements)) {
            long w = wObj.longValue();
            int bi = 56;
            // The loop steps bi down by 8 from 56 and stops when it reaches lh; with lh at 0, each
            // word feeds 8 bytes, most significant first.
            int lh = DecoderBase.lastElement(56, 0, -8);
            if (lh <= 56) {
                while (true) {
                    h = (h ^ w >>> bi & 0xFFL) * 1099511628211L;
                    if (bi == lh) {
                        break;
                    }
                    bi -= 8;
                }
            }
        }

        // Folds the ordinal in with one more FNV-style step, then applies three xor-shift-multiply
        // rounds so that close inputs spread across all bits.
        long mixed = (h ^ ordinal * -7046029254386353131L) * 1099511628211L + -7046029254386353131L;
        long mixed2 = (mixed >>> 30 ^ mixed) * -4658895280553007687L;
        long mixed3 = (mixed2 ^ mixed2 >>> 27) * -7723592293110705685L;
        return mixed3 ^ mixed3 >>> 31;
    }

    public final String asDecimalString() {
        long value = hash64();
        StringBuilder sb = new StringBuilder();
        // Each of the 13 digits is the unsigned remainder by 10, after which value becomes value *
        // 7 plus the unsigned value / 10, wrapping on overflow. For example, 25 yields 5 and then
        // becomes 177, so the digits are not the plain decimal expansion.
        for (int i = 0; i < 13; i++) {
            long digit = Long.remainderUnsigned(value, 10L);
            sb.append(new UnsignedLong(digit));
            value = value * 7L + Long.divideUnsigned(value, 10L);
        }
        return "L1".concat(sb.toString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductDemoTarget)) return false;
        ProductDemoTarget other = (ProductDemoTarget) obj;
        if (!ComposeHelpersKt2.objectsEqual(sessionId, other.sessionId)) return false;
        return ordinal == other.ordinal;
    }

    @Override
    public int hashCode() {
        int hash = sessionId.hashCode() * 31;
        return Long.hashCode(ordinal) + hash;
    }

    @Override
    public String toString() {
        // The ordinal is printed in base 10 through toRadix.
        String ord = LongArrays.toRadix(10, ordinal);
        return "ProductDemoTarget(sessionID=" + sessionId + ", ordinal=" + ord + ")";
    }
}
