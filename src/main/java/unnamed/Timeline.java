/*
 * Exposes a range, a tag, samples by time and seeking. The default reachedStart is true once time
 * is at or after getStartTime.
 */
package unnamed;

public interface Timeline {
   TwoWayConverter getRange();

   Object getTag();

   Object getSample(long time);

   long getStartTime();

   boolean isEmpty();

   AnimationVector seekTo(long time);

   default boolean reachedStart(long time) {
      return time >= this.getStartTime();
   }
}
