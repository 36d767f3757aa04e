/*
 * Feeds nanosecond timestamps through addSample: the first is stored, the second fixes the
 * baseline interval, and each later interval is checked against that baseline. A 15-slot ring
 * marks which recent positions were outliers. isSettled is true once more than 15 samples have
 * arrived and no slot is flagged. reset clears the counts and flags, so the next sample starts a
 * new sequence.
 */
package unnamed;

import java.util.Arrays;

// Checks whether sample intervals stay within 1 ms of the first measured interval
public final class MotionTracker {
  public final boolean[] outlierRing = new boolean[15];

  public int outlierCount;

  public long count;

  public long inlierCount;

  public long firstSample;

  public long baseline;

  public long sum;

  public long lastTime;

  public final void reset() {
    this.count = 0L;
    this.inlierCount = 0L;
    this.sum = 0L;
    this.outlierCount = 0;
    Arrays.fill(this.outlierRing, false);
  }

  public final boolean isSettled() {
    return (this.count > 15L && this.outlierCount == 0);
  }

  public final void addSample(long nowNanos) {
    int slot;
    long residual;
    if (this.count == 0L) {
      this.firstSample = nowNanos;
      this.count++;
      this.lastTime = nowNanos;
      return;
    } 
    if (this.count == 1L) {
      long l = nowNanos - this.firstSample;
      this.baseline = l;
      this.inlierCount = 1L;
      this.sum = l;
      this.count++;
      this.lastTime = nowNanos;
      return;
    } 
    long interval = nowNanos - this.lastTime;
    // Slots cycle with count: sample 17 writes slot 2, replacing whatever sample 2 left there.
    slot = (int)(this.count % 15L);
    residual = Math.abs(interval - this.baseline);
    // With a baseline of 16,666,666 ns, an interval of 17,500,000 ns is 833,334 ns away and counts
    // as an inlier.
    if (residual <= 1000000L) {
      this.inlierCount++;
      this.sum += interval;
      if (this.outlierRing[slot]) {
        this.outlierRing[slot] = false;
        this.outlierCount--;
      } 
    } else if (!this.outlierRing[slot]) {
      this.outlierRing[slot] = true;
      this.outlierCount++;
    } 
    this.count++;
    this.lastTime = nowNanos;
  }
}
