/*
 * Predicate over byte packets. It is true when SessionController.hasHeader accepts the packet for
 * expectedType and, for packets of 5 or more bytes, when Checks.valueAt(3, bytes) also equals
 * expectedSubtype.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HeaderMatcher implements Function1 {
    public final int expectedType;
    public final int expectedSubtype;

    public HeaderMatcher(SessionController controller, int expectedType, int expectedSubtype) {
        this.expectedType = expectedType;
        this.expectedSubtype = expectedSubtype;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        // A null packet throws NullPointerException here, before any check runs.
        bytes.getClass();
        // packets shorter than 5 bytes carry no subtype to compare
        return SessionController.hasHeader(this.expectedType, bytes) && (bytes.length < 5 || Checks.valueAt(3, bytes) == this.expectedSubtype);
    }
}
