/*
 * Boolean supplier that reports whether a connection's session id equals a given device UUID while
 * the owning controller's transport is active. provide() compares connection.sessionId with
 * deviceUuid through ComposeHelpersKt2.objectsEqual and checks predicateOwner.transport.isActive()
 * only when they match, then boxes the answer. The four fields are fixed at construction, so each
 * call re-reads only the current session id and transport state.
 */
package unnamed;

import java.util.UUID;

public final class DeviceMatchPredicate implements ValueSupplier {
    public final int predicateType;
    public final SessionController predicateOwner;
    public final ConnectionSession2 connection;
    public final UUID deviceUuid;

    public DeviceMatchPredicate(SessionController predicateOwner, ConnectionSession2 connection, UUID deviceUuid, int predicateType) {
        this.predicateType = predicateType;
        this.predicateOwner = predicateOwner;
        this.connection = connection;
        this.deviceUuid = deviceUuid;
    }

    @Override
    public final Object provide() {
        // Every value of predicateType, negatives and values above 4 included, runs the same
        // two-step test, so the tag never changes the outcome; a matching UUID with an inactive
        // transport yields false in every branch.
        int i = this.predicateType;
        boolean matches = false;
        if (i == 0) {
            // The transport is queried only after the ids match, so a mismatch returns false
            // without touching predicateOwner.transport.
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        } else if (i == 1) {
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        } else if (i == 2) {
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        } else if (i == 3) {
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        } else if (i != 4) {
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        } else {
            if (ComposeHelpersKt2.objectsEqual(this.connection.sessionId, this.deviceUuid)) {
                if (this.predicateOwner.transport.isActive()) {
                    matches = true;
                }
            }
            return Boolean.valueOf(matches);
        }
    }
}
