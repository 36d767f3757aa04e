package unnamed;

/** Stand-in for Kotlin's enum entries holder under its renamed name, as an enum's statics keep it. */
public final class EnumHelper {
    public final int kind;

    public EnumHelper(int kind) {
        this.kind = kind;
    }
}
