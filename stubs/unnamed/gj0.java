package unnamed;

/** Stand-in for a library wrapper of a ge1 under its renamed name; only its shared empty instance is made. */
public final class gj0 {
    public final ge1 value;

    public gj0(ge1 value) {
        this.value = value;
    }
}
