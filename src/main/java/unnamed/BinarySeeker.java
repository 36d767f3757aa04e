/*
 * Runs a binary search over byte positions for a target time. startSearch must come first: it
 * builds a SearchState from the seek table's time and byte bounds. continueSearch then skips to
 * the state's next position, has the extractor probe there, and narrows the floor or ceiling from
 * the probe's timestamp and position. When the move is backward, too far to skip, or the search
 * has ended, finishAtPosition either reports that the input is already in place or returns a byte
 * position for the caller to seek to.
 */
package unnamed;

public final class BinarySeeker {
    public final PeriodFactory extractor;
    public final int searchThreshold;
    public final BinarySearchSeekMap seekTable;
    /**
     * Null when no search is running. continueSearch clears it on finishing and reads it without a
     * null check, so startSearch must have run.
     */
    public SearchState currentSearch;

    public BinarySeeker(TimestampMapper timestampMapper, PeriodFactory periodFactory, long totalTime, long startTime, long endTime, long startPosition, long endPosition, int searchThreshold) {
        this.extractor = periodFactory;
        this.searchThreshold = searchThreshold;
        this.seekTable = new BinarySearchSeekMap(timestampMapper, totalTime, startTime, endTime, startPosition, endPosition);
    }

    // Probes the input and narrows the search range until the target is found or the range is small enough.
    public final int continueSearch(ExtractorInput input, LongValueHolder seekPosition) {
        while (true) {
            SearchState searchState = this.currentSearch;
            long floorPosition = searchState.floorPosition;
            long ceilingPosition = searchState.ceilingPosition;
            long nextPosition = searchState.nextPosition;
            PeriodFactory extractor = this.extractor;
            // Once floor and ceiling bytes are within searchThreshold, the search stops at the
            // floor. Example: floor 1000, ceiling 1200 and threshold 256 give a gap of 200, so the
            // search finishes at 1000.
            if (ceilingPosition - floorPosition <= this.searchThreshold) {
                this.currentSearch = null;
                extractor.onReady();
                return finishAtPosition(input, floorPosition, seekPosition);
            }
            long skipDistance = nextPosition - input.getPosition();
            // Backward moves and jumps over 262144 bytes are not skipped in place. Instead the
            // caller is asked to seek there and call again, and currentSearch is kept.
            if (skipDistance < 0 || skipDistance > 262144) {
                return finishAtPosition(input, nextPosition, seekPosition);
            }
            input.skip((int) skipDistance);
            input.resetPeek();
            ProbeResult probeResult = extractor.createPeriod(input, searchState.targetTime);
            int type = probeResult.type;
            long timestamp = probeResult.timestamp;
            long position = probeResult.position;
            // Type -3 abandons the search at the planned next position. Type -2 raises the floor
            // and -1 lowers the ceiling before the loop probes again. Type 0 gives the exact
            // position.
            if (type == -3) {
                this.currentSearch = null;
                extractor.onReady();
                return finishAtPosition(input, nextPosition, seekPosition);
            }
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        long remaining = position - input.getPosition();
                        // The input is advanced to the found position only when that is a short
                        // forward skip; otherwise finishAtPosition returns it as a seek request.
                        if (remaining >= 0 && remaining <= 262144) {
                            input.skip((int) remaining);
                        }
                        this.currentSearch = null;
                        extractor.onReady();
                        return finishAtPosition(input, position, seekPosition);
                    }
                    Diagnostics.reportError("Invalid case");
                    return 0;
                }
                searchState.ceilingTime = timestamp;
                searchState.ceilingPosition = position;
                searchState.nextPosition = SearchState.nextState(searchState.targetTime, searchState.floorTime, timestamp, searchState.floorPosition, position, searchState.stride);
                continue;
            }
            searchState.floorTime = timestamp;
            searchState.floorPosition = position;
            searchState.nextPosition = SearchState.nextState(searchState.targetTime, timestamp, searchState.ceilingTime, position, searchState.ceilingPosition, searchState.stride);
        }
    }

    public final void startSearch(long targetTimestampUs) {
        SearchState searchState = this.currentSearch;
        if (searchState != null && searchState.seekTime == targetTimestampUs) {
            return;
        }
        BinarySearchSeekMap seekTable = this.seekTable;
        this.currentSearch = new SearchState(targetTimestampUs, seekTable.timestampMapper.scaleTimestamp(targetTimestampUs), seekTable.startTime, seekTable.endTime, seekTable.startPosition, seekTable.endPosition);
    }

    /**
     * Returns 0 when the input already sits at position. Otherwise stores position in seekPosition
     * and returns 1 to ask for a seek.
     */
    public static int finishAtPosition(ExtractorInput input, long position, LongValueHolder seekPosition) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.value = position;
        return 1;
    }

    /**
     * Reads four bytes from offset as a big-endian int; bytes 01 02 03 04 give 0x01020304.
     */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        return (bytes[offset + 3] & 255) | (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8;
    }
}
