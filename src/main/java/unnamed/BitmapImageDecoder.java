/*
 * Decodes one compressed image held in an input buffer into a bitmap on a BitmapPoolItem output
 * buffer, and copies the input's timestamp across. decodeBuffer picks a maximum decode size from
 * maxSize, from the point g93.o derives from the context, and from the format's tile counts, then
 * hands the buffer's whole backing array to BitstreamUtil.decodeBytes. Failures are returned as
 * DecodeException values rather than thrown, and a null return means success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BitmapImageDecoder extends BufferedDecoder {
    public final Context context;
    public final int maxSize;

    public BitmapImageDecoder(Context context) {
        // Passes one-element input and output buffer arrays to BufferedDecoder.
        super(new BufferBase[1], new BitmapPoolItem[1]);
        this.context = context;
        // -1 means there is no fixed limit, so decodeBuffer derives one on every call; this
        // constructor always leaves it at -1.
        this.maxSize = -1;
    }

    @Override // unnamed.BufferedDecoder
    public final BufferBase createInputBuffer() {
        return new BufferBase(1);
    }

    @Override // unnamed.BufferedDecoder
    public final OutputBuffer createOutputBuffer() {
        return new BitmapPoolItem(this);
    }

    @Override // unnamed.BufferedDecoder
    public final DecoderError createException(Throwable th) {
        return new DecodeException("Unexpected decode error", th);
    }

    @Override // unnamed.BufferedDecoder
    public final DecoderError decodeBuffer(BufferBase decoderInputBuffer, OutputBuffer decoderOutputBuffer, boolean z) {
        int iMax;
        DecoderError decodeException;
        BitmapPoolItem outputBuffer = (BitmapPoolItem) decoderOutputBuffer;
        ByteBuffer byteBuffer = decoderInputBuffer.data;
        Objects.requireNonNull(byteBuffer);
        // The backing array is handed over from index zero, so the buffer must have one and it
        // must start at array offset zero.
        pd0.y(byteBuffer.hasArray());
        pd0.o(byteBuffer.arrayOffset() == 0);
        try {
            int iIntValue = this.maxSize;
            if (iIntValue == -1) {
                Context context = this.context;
                if (context != null) {
                    Point displaySize = g93.o(context);
                    int iMax2 = displaySize.x;
                    int iMax3 = displaySize.y;
                    Format format = decoderInputBuffer.format;
                    if (format != null) {
                        int i = format.tileCountHorizontal;
                        if (i != -1) {
                            iMax2 *= i;
                        }
                        int i2 = format.tileCountVertical;
                        if (i2 != -1) {
                            iMax3 *= i2;
                        }
                    }
                    // The larger side is doubled, minus one; e.g. a point of 1080 by 2400 with 3
                    // horizontal tiles gives max(3240, 2400) * 2 - 1 = 6479.
                    iMax = (Math.max(iMax2, iMax3) * 2) - 1;
                } else {
                    // Fixed limit used when there is no context to measure against.
                    iMax = 4096;
                }
            } else {
                iMax = iIntValue;
            }
            // The length passed is remaining(), counted from the start of the backing array.
            outputBuffer.bitmap = BitstreamUtil.decodeBytes(byteBuffer.array(), byteBuffer.remaining(), iMax);
            outputBuffer.timeUs = decoderInputBuffer.timeUs;
            return null;
        } catch (ParseException e) {
            decodeException = new DecodeException("Could not decode image data with BitmapFactory.", e);
            return decodeException;
        } catch (IOException e2) {
            decodeException = new DecodeException(e2);
            return decodeException;
        }
    }
}
