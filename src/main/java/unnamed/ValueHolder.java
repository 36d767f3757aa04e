/*
 * Wraps a value with equality, hashing and text all derived from that value. A shared
 * ChannelResult.Failed instance serves as a sentinel, and nullIfSentinel turns any Failed element
 * into null. toString hands off to Closed values and otherwise prints Value(...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelResult;

public final class ValueHolder {
    public static final ChannelResult.Failed SENTINEL = new ChannelResult.Failed();
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * The instanceof test means any ChannelResult.Failed instance, not only SENTINEL, maps to
     * null; a null input also returns null.
     */
    public static final Object nullIfSentinel(Object element) {
        return (element instanceof ChannelResult.Failed) ? null : element;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueHolder && Intrinsics.areEqual(this.value, ((ValueHolder) other).value);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, which stays consistent with equals treating two null values as
        // equal.
        return (value == null) ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return (value instanceof Closed) ? ((Closed) value).toString() : ("Value(" + value + ')');
    }
}
