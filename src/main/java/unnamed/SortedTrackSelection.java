/*
 * Fixed selection of tracks from one TrackGroup. The constructor copies the chosen formats, sorts
 * them with TRACK_COMPARATOR, and records each sorted format's index in the group, so formats[i]
 * and trackIndices[i] always describe the same track. Position 0 after sorting is the selected
 * track. The playback callbacks have no effect. Equality and a cached hash depend only on the
 * group and the indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SortedTrackSelection implements TrackSelectionContract {
   public static final ComparatorSwitch TRACK_COMPARATOR = new ComparatorSwitch(2);
   public int hashCache;
   public final int groupIndex;
   public final TrackGroup trackGroup;
   public final int trackCount;
   public final Format[] formats;
   public final int[] trackIndices;

   /**
    * tracks must be non-empty, which checkArgument enforces, and each entry must be a valid index
    * into the group's formats.
    */
   public SortedTrackSelection(int groupIndex, TrackGroup trackGroup, int[] tracks) {
      this.groupIndex = groupIndex;
      CommonUtils.checkArgument(tracks.length > 0);
      trackGroup.getClass();
      Format[] groupFormats = trackGroup.formats;
      this.trackGroup = trackGroup;
      this.trackCount = tracks.length;
      this.formats = new Format[this.trackCount];
      for(int i = 0; i < tracks.length; ++i) {
         this.formats[i] = groupFormats[tracks[i]];
      }

      Arrays.sort(this.formats, TRACK_COMPARATOR);
      this.trackIndices = new int[this.trackCount];

      for(int i = 0; i < this.trackCount; ++i) {
         Format format = this.formats[i];
         // Position of the sorted format within the group, matched by identity
         int index = 0;

         while(true) {
            // The scan returns the first identical reference, or -1 if none is found. For group
            // formats [A, B, C] and tracks [2, 0], a sort that puts C first gives trackIndices [2,
            // 0].
            if(index >= groupFormats.length) {
               index = -1;
               break;
            }

            if(format == groupFormats[index]) {
               break;
            }

            ++index;
         }

         this.trackIndices[i] = index;
      }

      long[] trackTimes = new long[this.trackCount];
   }

   @Override
   public final int length() {
      return this.trackIndices.length;
   }

   @Override
   public final TrackGroup getTrackGroup() {
      return this.trackGroup;
   }

   @Override
   public final int getIndexInTrackGroup(int index) {
      return this.trackIndices[index];
   }

   @Override
   public final Format getFormat(int index) {
      return this.formats[index];
   }

   /**
    * Linear scan that returns the position in the sorted selection, or -1 when the group index is
    * not selected.
    */
   @Override
   public final int indexOf(int indexInTrackGroup) {
      int index = 0;

      int result;
      while(true) {
         if(index >= this.trackCount) {
            result = -1;
            break;
         }

         if(this.trackIndices[index] == indexInTrackGroup) {
            result = index;
            break;
         }

         ++index;
      }

      return result;
   }

   /**
    * The first format after sorting is treated as the selected one.
    */
   @Override
   public final Format getSelectedFormat() {
      return this.formats[0];
   }

   @Override
   public final int getSelectedIndexInTrackGroup() {
      return this.trackIndices[0];
   }

   @Override
   public void onPlaybackSpeedChanged(float speed) {
      int groupIndex = this.groupIndex;
   }

   @Override
   public void onEnable() {
      int groupIndex = this.groupIndex;
   }

   @Override
   public void onDisable() {
      int groupIndex = this.groupIndex;
   }

   /**
    * Sums every entry of results into totalTime, then gives each non-null child i a
    * Checkpoint(totalTime, results[i]). results needs at least children.size() entries, and each
    * element must be a ListBuilder. For example, results [3, 5] with two children gives
    * Checkpoint(8, 3) and Checkpoint(8, 5).
    */
   public static void notifyListeners(ArrayList children, long[] results) {
      long totalTime = 0L;
      int i = 0;

      for(int index = 0; index < results.length; ++index) {
         totalTime += results[index];
      }

      while(i < children.size()) {
         CollectionBuilder builder = (ListBuilder)children.get(i);
         if(builder != null) {
            builder.add(new Checkpoint(totalTime, results[i]));
         }

         ++i;
      }

   }

   public final void onDiscontinuity() {
   }

   private final void onPlaybackStopped() {
   }

   private final void onQualityChanged() {
   }

   private final void onBufferLevelChanged(float level) {
   }

   @Override
   public final void onPlayingChanged(boolean playing) {
   }

   public final void onPlaybackStarted() {
   }

   public final void onBufferedDurationChanged(float duration) {
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other != null && this.getClass() == other.getClass()) {
         SortedTrackSelection that = (SortedTrackSelection)other;
         // Requires the exact same class; groupIndex and the formats array are not compared.
         if(this.trackGroup.equals(that.trackGroup) && Arrays.equals(this.trackIndices, that.trackIndices)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A cache value of 0 means not yet computed, so a hash that really is 0 is recomputed on
      // every call.
      if(this.hashCache == 0) {
         this.hashCache = this.trackGroup.hashCode() * 31 + Arrays.hashCode(this.trackIndices);
      }

      return this.hashCache;
   }
}
