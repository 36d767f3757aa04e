/*
 * A two-argument coroutine lambda that crops a bitmap to a ProductCropRect and yields the encoded
 * bytes. The variant field chooses whether those bytes are returned raw or wrapped as a validated
 * avatar image. h is the entry point: it gets a fresh copy bound to the given continuation through
 * p, then runs that copy's body r with Unit. p carries bitmap, source and variant into each copy,
 * so every call runs on its own continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.graphics.Bitmap;

public final class AvatarSuspendLambda extends l03 implements ef0 {
    public final int variant;
    public final Bitmap bitmap;
    public final ProductCropRect source;

    public AvatarSuspendLambda(Bitmap bitmap, ProductCropRect source, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bitmap = bitmap;
        this.source = source;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // Both branches are identical because the variant already travels into the copy
                // made by p.
                return ((AvatarSuspendLambda) p(continuation, scope)).r(unit);
            default:
                return ((AvatarSuspendLambda) p(continuation, scope)).r(unit);
        }
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        int variant = this.variant;
        ProductCropRect source = this.source;
        Bitmap bitmap = this.bitmap;
        switch (variant) {
            case 0:
                return new AvatarSuspendLambda(bitmap, source, continuation, 0);
            default:
                // Any variant other than 0 becomes 1 in the copy, so r takes its raw-bytes branch.
                return new AvatarSuspendLambda(bitmap, source, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        int variant = this.variant;
        ProductCropRect source = this.source;
        Bitmap bitmap = this.bitmap;
        // variant 0 passes the cropped bytes on as an avatar, the other variant returns them as they are
        switch (variant) {
            case 0:
                {
                    DecoderBase.J(obj);
                    // The crop is the same in both branches; only the wrapping of the result
                    // differs.
                    byte[] croppedBytes = CharClass.cropToBytes(bitmap, source);
                    ThrowingAdapter throwingAdapter = new ThrowingAdapter(21);
                    return UiHelpers.createValidatedImage(croppedBytes, MediaKind.Avatar, throwingAdapter);
                }
            default:
                DecoderBase.J(obj);
                return CharClass.cropToBytes(bitmap, source);
        }
    }
}
