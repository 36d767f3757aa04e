package unnamed;

/** Stand-in for a created value's state: i whether creation finished, j the value once made. */
public class kg2 {
    public boolean i;
    public Object j;
}
