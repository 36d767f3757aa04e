package unnamed;

/** Stand-in for Compose's State under its renamed name. */
public interface zx2 extends ValueState {
}
