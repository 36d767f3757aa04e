package unnamed;

/** Stand-in for Compose UI's Autofill: what a host's autofill binding (AutofillBinding) is. */
public interface AutofillBinder {
}
