package unnamed;

/** Stand-in for Kotlin's NoWhenBranchMatchedException under the merged name its caller throws (the int is the merged class's kind). */
public final class InvalidEventException extends kotlin.NoWhenBranchMatchedException {
    public InvalidEventException(int kind) {
    }
}
