package unnamed;

/** Stand-in for Compose UI's pointer icon of a platform type (android.view.PointerIcon's TYPE_*). */
public final class SystemPointer implements PointerStyle {
    public final int type;

    public SystemPointer(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemPointer && ((SystemPointer) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
