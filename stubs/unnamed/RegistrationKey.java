package unnamed;

/** Stand-in for the key an owner registers under in a NodeRegistry. */
public final class RegistrationKey {
}
