/*
 * Immutable value for one demo sync run: a generation id, a phase, progress and a reconnecting
 * flag, with done derived from the phase. Equality, hashing and text cover the four constructor
 * inputs, and copy builds a variant that always keeps the generation.
 */
package unnamed;

import java.util.UUID;

public final class DemoSyncState {
    public final DemoSyncPhase phase;

    public final double progress;
    public final UUID generation;

    public final boolean reconnecting;

    // A sync is done once it reaches its last stage.
    public final boolean done;

    public DemoSyncState(UUID uuid, DemoSyncPhase demoSyncPhase, double d, boolean z) {
        demoSyncPhase.getClass();
        this.generation = uuid;
        this.phase = demoSyncPhase;
        this.progress = d;
        this.reconnecting = z;
        this.done = demoSyncPhase == DemoSyncPhase.Complete;
    }

    public static DemoSyncState copy(DemoSyncState demoSyncState, DemoSyncPhase demoSyncPhase, double d, int i) {
        UUID uuid = demoSyncState.generation;
        // Set bits in i keep old fields: 2 keeps the phase, 4 the progress and 8 the reconnecting
        // flag, and with bit 8 clear reconnecting becomes false; so i = 12 with Complete changes
        // only the phase.
        if ((i & 2) != 0) {
            demoSyncPhase = demoSyncState.phase;
        }
        DemoSyncPhase demoSyncPhase2 = demoSyncPhase;
        if ((i & 4) != 0) {
            d = demoSyncState.progress;
        }
        double d2 = d;
        boolean reconnecting = (i & 8) != 0 ? demoSyncState.reconnecting : false;
        demoSyncState.getClass();
        demoSyncPhase2.getClass();
        return new DemoSyncState(uuid, demoSyncPhase2, d2, reconnecting);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoSyncState)) {
            return false;
        }
        DemoSyncState demoSyncState = (DemoSyncState) obj;
        // Double.compare makes NaN progress equal to itself and tells 0.0 apart from -0.0; done is
        // skipped because the phase fixes it.
        return this.generation.equals(demoSyncState.generation) && this.phase == demoSyncState.phase && Double.compare(this.progress, demoSyncState.progress) == 0 && this.reconnecting == demoSyncState.reconnecting;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the same four fields that equals compares, so equal states hash alike.
        int result = this.generation.hashCode() * 31;
        int withPhase = (this.phase.hashCode() + result) * 31;
        int withProgress = HashCodes.combine(this.progress, withPhase, 31);
        return Boolean.hashCode(this.reconnecting) + withProgress;
    }

    @Override
    public final String toString() {
        return "ProductDemoSync(generation=" + this.generation + ", phase=" + this.phase + ", progress=" + this.progress + ", reconnecting=" + this.reconnecting + ")";
    }
}
