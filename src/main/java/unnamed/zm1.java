/*
 * Back-gesture state holding the latest rm1 event. Equality and hashing depend only on that event,
 * and toString always reports direction -1.
 */
package unnamed;

public final class zm1 extends BackGestureState {
    public final rm1 a;

    public zm1(rm1 latestEvent) {
        // getClass throws NullPointerException for a null event.
        latestEvent.getClass();
        this.a = latestEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class clazz = other.getClass();
                if (zm1.class == clazz) {
                    zm1 otherState = (zm1) other;
                    if (fo0.C(a, otherState.a)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an event hash of 100 gives 69.
        return a.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + a + ", direction=-1)";
    }
}
