package unnamed;

/** Stand-in for Compose UI's Constraints boxed (a value class): value is the packed constraints. */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
