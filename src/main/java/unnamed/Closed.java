/*
 * Failed channel result carrying an optional cause. equals, hashCode and toString all derive from
 * that cause alone, so two instances whose causes are equal, or both null, compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ChannelResult;

public final class Closed extends ChannelResult.Failed {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Closed)) {
            return false;
        } else {
            Throwable otherCause = ((Closed) other).cause;
            return Intrinsics.areEqual(this.cause, otherCause);
        }
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0.
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
