package unnamed;

/** Stand-in for Kotlin's property references (KProperty) that delegated semantics properties are listed by. */
public interface PropertyRef extends mp0 {
}
