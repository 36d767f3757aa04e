/*
 * Declares a source that is opened with a DataSpec, reports its Uri, accepts transfer listeners
 * and is closed; response headers default to an empty map.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends DataReader {
    void addTransferListener(TransferListener transferListener);

    void close() throws DataSourceException, ConnectionException, ReadException, TransportException, ProcessingException;

    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;
}
