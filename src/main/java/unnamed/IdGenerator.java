/*
 * Produces sequential string ids. The first call to generateNewId sets the number to start, each
 * later call adds step, and currentId is the optional prefix followed by that number.
 * Integer.MIN_VALUE marks both an absent prefix and a generator that has not produced an id yet,
 * and ensureGenerated reports the latter.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final int step;
    // Integer.MIN_VALUE until the first id has been generated
    public int currentNumber;
    public String currentId;

    public IdGenerator(int prefix, int start, int step) {
        // A prefix of 7 becomes "7/", and Integer.MIN_VALUE gives an empty prefix.
        this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
        this.start = start;
        this.step = step;
        this.currentNumber = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public final void generateNewId() {
        // Example: prefix 7, start 100 and step 5 give "7/100", then "7/105".
        currentNumber = (currentNumber == Integer.MIN_VALUE) ? start : (currentNumber + step);
        currentId = prefix + currentNumber;
    }

    /**
     * Only reports through Logger.error; no state changes either way.
     */
    public final void ensureGenerated() {
        if (currentNumber == Integer.MIN_VALUE) {
            Logger.error("generateNewId() must be called before retrieving ids.");
        }
    }

    public final void generateNewId2() {
        generateNewId();
    }

    public final void checkInitialized() {
        ensureGenerated();
    }
}
