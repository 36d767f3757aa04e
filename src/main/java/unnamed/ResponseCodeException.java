/*
 * Transport exception that keeps the response status in statusCode and puts it in the message
 * after a fixed prefix.
 */
package unnamed;

import java.util.Map;

public final class ResponseCodeException extends TransportException {
    public final int statusCode;

    public ResponseCodeException(int i, DataSpec requestSpec, Map map) {
        super(HashCombiner.concatStringInt("Response code: ", i), requestSpec, 2004);
        this.statusCode = i;
    }
}
