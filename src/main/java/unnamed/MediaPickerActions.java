/*
 * Value object grouping a target with four callbacks, compared, hashed and printed field by field
 * in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class MediaPickerActions {

    public final oe0 target;
    public final Function1 open;
    public final Function2 begin;
    public final Function1 current;
    public final Function2 failed;

    public MediaPickerActions(oe0 target, Function1 open, Function2 begin, Function1 current, Function2 failed) {
        this.target = target;
        this.open = open;
        this.begin = begin;
        this.current = current;
        this.failed = failed;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal. The first mismatch returns false.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MediaPickerActions)) {
                return false;
            } else {
                MediaPickerActions that = (MediaPickerActions) other;
                if (!Intrinsics.areEqual(this.target, that.target)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.open, that.open)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.begin, that.begin)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.current, that.current)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.failed, that.failed);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Yields target*31^4 + open*31^3 + begin*31^2 + current*31 + failed, each term being that
     * field's hashCode, with int overflow wrapping. Every field must be non-null here, since
     * hashCode is called on each directly.
     */
    public final int hashCode() {
        int result = this.target.hashCode();
        result = (result * 31 + this.open.hashCode()) * 31;
        result = (result + this.begin.hashCode()) * 31;
        result = (result + this.current.hashCode()) * 31;
        result += this.failed.hashCode();
        return result;
    }

    public final String toString() {
        return "ProductMediaPickerActions(target=" + this.target + ", open=" + this.open + ", begin=" + this.begin + ", current=" + this.current + ", failed=" + this.failed + ')';
    }

}
