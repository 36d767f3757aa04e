package unnamed;

/** Stand-in for Kotlin's KProperty under its renamed name; PropertyRef is it. */
public interface mp0 {
}
