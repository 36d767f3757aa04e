package unnamed;

/** Stand-in for androidx.startup's StartupException under its renamed name. */
public final class bq extends RuntimeException {
    public bq(Throwable cause) {
        super(cause);
    }
}
