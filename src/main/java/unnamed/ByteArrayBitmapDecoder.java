/*
 * Suspending coroutine body that turns a byte array into an ImageResource, or null when the bytes
 * do not decode to a bitmap. invoke builds a fresh instance through create and runs its
 * invokeSuspend with Unit. The mode copied into that instance decides whether a null array is
 * tolerated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a bitmap from a byte array.
 */
public final class ByteArrayBitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] imageBytes;
    public final int mode;

    /**
     * The 2 passed to the superclass is the lambda's arity, matching the scope and continuation
     * that invoke takes.
     */
    public ByteArrayBitmapDecoder(byte[] bArr, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.imageBytes = bArr;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches behave the same way, and create keeps the mode, so the new instance runs
        // the matching branch of invokeSuspend.
        switch(this.mode) {
            case 0:
                return ((ByteArrayBitmapDecoder) create(
                        continuation,
                        scope
                )).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ByteArrayBitmapDecoder) create(
                        continuation,
                        scope
                )).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.mode) {
            case 0:
                return new ByteArrayBitmapDecoder(this.imageBytes, completion, 0);
            default:
                return new ByteArrayBitmapDecoder(this.imageBytes, completion, 1);
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                DecoderBase.throwOnFailure(result);
                // Mode 0 returns null for a null array instead of reading its length.
                if(this.imageBytes != null) {
                    Bitmap bmp = BitmapFactory.decodeByteArray(
                            this.imageBytes,
                            0,
                            this.imageBytes.length
                    );
                    // decodeByteArray returns null when the bytes are not a decodable image, and
                    // that becomes a null result rather than an exception.
                    if (bmp != null) {
                        ImageResource image = new ImageResource(bmp);
                        return image;
                    }
                }
                return null;
            default:
                // Mode 1 has no null check, so a null array throws NullPointerException when its
                // length is read.
                DecoderBase.throwOnFailure(result);
                Bitmap bmp2 = BitmapFactory.decodeByteArray(
                        this.imageBytes,
                        0,
                        this.imageBytes.length
                );
                if(bmp2 != null) {
                    ImageResource image = new ImageResource(bmp2);
                    return image;
                }
                return null;
        }
    }
}
