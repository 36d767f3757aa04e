package unnamed;

/** Stand-in for Compose UI's AutofillTree: the autofill nodes a host's autofill binding answers for. */
public interface AutofillCallbacks {
}
