package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.pethesya.link.product.media.ProductJpeg;

public final class ProductJpegContinuation extends ContinuationImpl {
    public ProductJpeg jpeg;
    public Object result;
    public int label;
    public final LinkProtocol protocol;

    public ProductJpegContinuation(LinkProtocol linkProtocol, ContinuationImpl $completion) {
        super($completion);
        this.protocol = linkProtocol;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumed call before encodeProductImage is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.protocol.encodeProductImage(null, null, this);
    }
}
