package unnamed;

/** Stand-in for Kotlin's class references (KClass) under their renamed name: the simple name of a class. */
public final class ClassRefUtils {
    public final Class type;

    private ClassRefUtils(Class type) {
        this.type = type;
    }

    public static ClassRefUtils forClass(Class type) {
        return new ClassRefUtils(type);
    }

    public String simpleName() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }

    public String getSimpleName() {
        return simpleName();
    }
}
