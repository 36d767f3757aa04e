/*
 * A final DataSourceException that hands its cause and int id to the super constructor.
 */
package unnamed;

public final class ExceptionWrapper extends DataSourceException {
    public ExceptionWrapper(Exception error, int id) {
        super(error, id);
    }
}
