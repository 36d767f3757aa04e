/*
 * Holds the state of a suspended ProductSession.uploadFile call. invokeSuspend saves the delivered
 * value and sets the sign bit of flags to mark a resumption. It then re-enters uploadFile with
 * this continuation and passes uploadFile's return value back unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

public final class DeviceUuidContinuation extends ContinuationImpl {
    public String name;
    public RequestRefresher refresher;
    public CachedBlob blob;
    public ProductMediaUploadProgress uploadState;
    public UUID uuid;
    public Object result;
    public int flags;

    public final ProductSession owner;
    public DeviceUuidContinuation(ProductSession owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.uploadFile((String)null, (ResourceFile)null, (RequestRefresher)null, this);
    }
}
