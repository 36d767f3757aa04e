package unnamed;

/** Stand-in for a back gesture's event under its renamed name; zm1 keeps the latest one. */
public final class rm1 {
}
