package unnamed;

/** Stand-in for a Compose state with the value it started at (i) under its renamed name. */
public abstract class h83 implements zx2 {
    public Object i;
}
