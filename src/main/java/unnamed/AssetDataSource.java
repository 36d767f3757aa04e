/*
 * Streams the bytes of a packaged app asset named by a URI, and reports transfer start, bytes read
 * and transfer end to the BaseTransferTracker base. A caller opens with a DataSpec, reads until
 * read returns -1, then closes. open fills uri, inputStream and bytesRemaining, read draws
 * bytesRemaining down, and close clears all three. A bytesRemaining of -1 means the length is
 * unknown and reads are not capped.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseTransferTracker {

    public Uri uri;
    public InputStream inputStream;
    public long bytesRemaining;
    /**
     * Set only after open fully succeeds, so close reports a transfer end only for an open that
     * reported a start.
     */
    public boolean opened;
    public final AssetManager assets;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            // The stream reference is dropped even when closing it throws, so a second close does
            // not try it again.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                notifyTransferEnd();
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                this.uri = uri;
                String path = uri.getPath();
                // Throws NullPointerException when the URI has no path.
                path.getClass();
                if (path.startsWith("/android_asset/")) {
                    // Drops the 15-character "/android_asset/" prefix, so
                    // "/android_asset/img/a.png" becomes "img/a.png"; for any other path only a
                    // single leading slash is dropped.
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                validateListeners();
                InputStream stream = this.assets.open(path, 1);
                this.inputStream = stream;
                // A short skip means the asset ends before the requested start position; the
                // stream is already stored, so a later close still releases it.
                if (stream.skip(position) < position) {
                    throw new DataSourceException(null, 2008);
                }
                long length = dataSpec.length;
                if (length != -1) {
                    this.bytesRemaining = length;
                } else {
                    long available = stream.available();
                    this.bytesRemaining = available;
                    // When available() returns Integer.MAX_VALUE it gives no real size, so the
                    // length is marked unknown.
                    if (available == 2147483647L) {
                        this.bytesRemaining = -1L;
                    }
                }
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e) {
                // A missing asset maps to 2005 and any other I/O failure maps to 2000.
                throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
            this.opened = true;
            notifyTransferStart(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable th) {
            // Rethrows DataSourceException and any other checked exception unchanged, even though
            // open declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            // With 10 bytes remaining and a length of 4096, at most 10 bytes are requested; with
            // an unknown length the caller's full length is requested.
            int readLength = remaining == -1 ? length : (int) Math.min(remaining, length);
            InputStream inputStream = this.inputStream;
            String deviceInfo = MimeTypes.INFO;
            int bytesRead = inputStream.read(buffer, offset, readLength);
            if (bytesRead != -1) {
                long left = this.bytesRemaining;
                if (left != -1) {
                    this.bytesRemaining = left - bytesRead;
                }
                addBytesTransferred(bytesRead);
                return bytesRead;
            }
            return -1;
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
