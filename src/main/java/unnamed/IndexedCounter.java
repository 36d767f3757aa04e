/*
 * Adjusts one target's nestingDepth by one. Kind 0 treats the target as a Composer, and any other
 * kind treats it as a GroupTracker.
 */
package unnamed;

public final class IndexedCounter {
    public final int kind;
    public final Object target;

    public IndexedCounter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The cast happens on every call, so a target that does not match its kind throws
     * ClassCastException.
     */
    public final void decrement() {
        int totalFrameCount = this.kind;
        Object tmp = this.target;
        switch (totalFrameCount) {
            case 0:
                ((Composer) tmp).nestingDepth--;
                return;
            default:
                ((GroupTracker) tmp).nestingDepth--;
                return;
        }
    }

    public final void increment() {
        int totalFrameCount = this.kind;
        Object tmp = this.target;
        switch (totalFrameCount) {
            case 0:
                ((Composer) tmp).nestingDepth++;
                return;
            default:
                ((GroupTracker) tmp).nestingDepth++;
                return;
        }
    }
}
