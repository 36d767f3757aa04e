/*
 * Task run against a DeviceLink for one request UUID. Kind 0 reports whether that request is still
 * the pending one. Any other kind closes the link's current session as unavailable when it is.
 */
package unnamed;

import kotlin.Unit;

import java.util.UUID;

public final class UuidCheckTask implements oe0 {
    public final int kind;
    public final DeviceLink store;
    public final UUID uuid;

    public UuidCheckTask(DeviceLink store, UUID uuid, int kind) {
        this.kind = kind;
        this.store = store;
        this.uuid = uuid;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                DeviceLink store = this.store;
                UUID requestId = this.uuid;
                boolean z;
                // Read under store.lock, so the comparison sees a pendingRequest consistent with
                // other holders of that lock.
                synchronized (store.lock) {
                    z = fo0.C(store.pendingRequest, requestId);
                }
                return z;
            }
            default: {
                DeviceLink store2 = this.store;
                UUID requestId2 = this.uuid;
                UUID sessionId;
                synchronized (store2.lock) {
                    sessionId = store2.sessionId;
                    // The session id is kept only when the request matches; closeSession then runs
                    // after the lock is released.
                    if (!fo0.C(store2.pendingRequest, requestId2)) {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    store2.closeSession(sessionId, new DeviceConnectException(ErrorCode.Unavailable, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
