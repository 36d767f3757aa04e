/*
 * Two-argument function object that forwards a byte array and a coroutine continuation to
 * ConnectionSession2.exchangeBytes, together with the connection, device UUID, session holder and
 * saved device captured at construction. The superclass receives arity 2, SharedFunctions as
 * owner, the name "bond" and a JVM method signature for the target.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class RebindBondFunction extends of0 implements Function2<Object, Object, Object> {
    public final int variant;
    public final ConnectionSession2 connection;
    public final UUID deviceUuid;
    public final ValueHolder2 sessionRef;
    public final SavedDevice savedDevice;

    public RebindBondFunction(ConnectionSession2 connection, UUID deviceUuid, ValueHolder2 sessionRef, SavedDevice savedDevice, int variant) {
        super(2, SharedFunctions.class, "bond", "rebindSaved$bond(Lcom/acmevendor/link/product/platform/ProductAndroidSavedConnection;Ljava/util/UUID;Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/acmevendor/link/product/ProductSavedDevice;[BLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = variant;
        // Both arms assign the same four fields, so every variant leaves the object in the same
        // state.
        switch (variant) {
            case 1:
                this.connection = connection;
                this.deviceUuid = deviceUuid;
                this.sessionRef = sessionRef;
                this.savedDevice = savedDevice;
                return;
            default:
                this.connection = connection;
                this.deviceUuid = deviceUuid;
                this.sessionRef = sessionRef;
                this.savedDevice = savedDevice;
                return;
        }
    }

    @Override
    public final Object invoke(Object bytes, Object continuation) {
        // All variant values reach the same exchangeBytes call with the same captured fields; the
        // casts to byte[] and Continuation throw ClassCastException for other argument types,
        // while a null bytes argument passes the cast unchanged.
        int i = this.variant;
        if (i == 0) {
            return ConnectionSession2.exchangeBytes(this.connection, this.deviceUuid, this.sessionRef, this.savedDevice, (byte[]) bytes, (Continuation) continuation);
        }
        if (i != 1) {
            return ConnectionSession2.exchangeBytes(this.connection, this.deviceUuid, this.sessionRef, this.savedDevice, (byte[]) bytes, (Continuation) continuation);
        }
        return ConnectionSession2.exchangeBytes(this.connection, this.deviceUuid, this.sessionRef, this.savedDevice, (byte[]) bytes, (Continuation) continuation);
    }
}
