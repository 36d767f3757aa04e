/*
 * Function reference whose behaviour is fixed by kind. Kind 0, made by the Session constructor,
 * reorders items by from and to positions with a list on the session's current connection. Kind 1,
 * made by the general constructor, forwards to DeviceLink.openL2capChannel and returns its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public final class ReorderFunction extends of0 implements ComposableFunction {
    public final int kind;

    public ReorderFunction(Session session) {
        super(3, session, Session.class, "reorder", "reorder(IILjava/util/List;)V", 0, 0);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                int from = ((Number) p1).intValue();
                int to = ((Number) p2).intValue();
                List list = (List) p3;
                Session session = (Session) receiver;
                SavedDevice activeLink = session.getCurrentConnection();
                // With no current connection nothing is run and Unit is returned.
                if (activeLink != null) {
                    session.runWithConnection(activeLink, new BulkUpdateLambda(from, to, list, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductOwnerContext blockHeader = (ProductOwnerContext) p1;
                int i = ((Number) p2).intValue();
                Continuation continuation = (Continuation) p3;
                return ((DeviceLink) receiver).openL2capChannel(blockHeader, i, continuation);
            }
        }
    }

    /**
     * Receiver and metadata are passed to the superclass as given, but invoke then casts the
     * receiver to DeviceLink.
     */
    public ReorderFunction(int arity, Object receiver, Class ownerClass, String name, String signature, int kindFlags, int flags) {
        super(arity, receiver, ownerClass, name, signature, kindFlags, flags);
        this.kind = 1;
    }
}
