/*
 * Adapts one target object to several callback interfaces, with classId choosing how target is
 * cast and used. apply switches on classId to add into Totals, set a label or feed a Builder, and
 * writeSamples switches the same way over UserDataReader tracks. The other methods each assume a
 * single target type. removeListener pairs with SessionRegistry, which registers a handler in
 * SnapshotObservers.listeners and keeps an adapter with classId 22 to unregister it on reset.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ActionAdapter implements IndexResolver, Consumer2, TrackCreator, TimestampMapper, Unsubscribable {
   /**
    * Selects the branch in apply and writeSamples; a target of the wrong type for the chosen
    * branch fails with ClassCastException.
    */
   public final int classId;
   public final Object target;

   /**
    * Always uses classId 5, whose apply branch only checks that the argument is non-null; snapshot
    * and the long are not stored.
    */
   public ActionAdapter(RenderSnapshot snapshot, Object target, long unused) {
      this.classId = 5;
      this.target = target;
   }

   @Override
   public void apply(Object o) {
      int classId = this.classId;
      Object target = this.target;
      switch(classId) {
      case 4: {
         Increment increment = (Increment)target;
         Totals totals = (Totals)o;
         // Adds both counts, e.g. totals (3, 4) plus increment (1, 2) gives (4, 6).
         totals.first += increment.first;
         totals.second += increment.second;
         return;
      }
      case 5:
         ((Totals)o).getClass();
         return;
      case 6: {
         Label label = (Label)target;
         ((Totals)o).label = label;
         return;
      }
      case 9: {
         Span span = (Span)target;
         ((Builder)o).append(span);
         return;
      }
      case 10: {
         Style style = (Style)target;
         ((Builder)o).applyStyle(style);
         return;
      }
      case 11: {
         SpanSource policy = (SpanSource)target;
         ((Builder)o).append(policy.source.span);
         return;
      }
      case 12: {
         MediaSampleSet samples = (MediaSampleSet)target;
         ((Builder)o).setSamples(samples);
         return;
      }
      // Every classId other than 4, 5, 6 and 9 to 12 lands here and treats target as a List.
      default: {
         List list = (List)target;
         ((Builder)o).addAll(list);
         return;
      }
      }
   }

   @Override
   public void accept(Object o) {
      ((ListBuilder)this.target).add((Item)o);
   }

   @Override
   public RegularImmutableList createTrack(int rendererIndex, TrackGroup group, int[] supports) {
      TrackSelectionParameters parameters = (TrackSelectionParameters)this.target;
      ListBuilder builder = ConfigDefaults.builder();

      // supports must hold at least group.length entries; each track index is paired with the
      // entry at the same index.
      for(int index = 0; index < group.length; ++index) {
         builder.add(new TrackEntry(rendererIndex, group, index, parameters, supports[index]));
      }

      return builder.build();
   }

   public void writeSamples(long timeUs, BitReader2 data) {
      int classId = this.classId;
      Object target = this.target;
      switch(classId) {
      case 16:
         AppUiUtils.consumeSeiMessages(timeUs, data, ((UserDataReader)target).tracks);
         return;
      case 21:
         AppUiUtils.consumeSeiMessages(timeUs, data, ((UserDataReader)target).tracks);
         return;
      // Classes 16 and 21 consume SEI messages; any other classId uses consumeSeiPayload.
      default:
         AppUiUtils.consumeSeiPayload(timeUs, data, ((UserDataReader)target).tracks);
         return;
      }
   }

   @Override
   public int resolveIndex(int index, LayoutDirection direction) {
      return ((ImageConfig)this.target).getIndex(0, index);
   }

   @Override
   public long scaleTimestamp(long timeUs) {
      SeekMapInfo info = (SeekMapInfo)this.target;
      // Converts microseconds to timescale units and clamps to the last sample, e.g. 2,500,000 us
      // at timescale 90,000 gives 225,000, cut to sampleCount - 1 if that is smaller.
      return MimeTypes.clamp(timeUs * info.timescale / 1000000L, 0L, info.sampleCount - 1L);
   }

   public void removeListener() {
      Function2 listener = (Function2)this.target;
      // Builds a new list and swaps the shared reference under the lock instead of mutating the
      // old list; if the listener is absent the content stays the same.
      synchronized(SnapshotObservers.lock) {
         Iterable listeners = SnapshotObservers.listeners;
         listeners.getClass();
         ArrayList remaining = new ArrayList<>(ComposeHelpersKt.sizeOrDefault(listeners));
         boolean removed = false;

         // Drops only the first matching listener
         for (Object candidate : listeners) {
            boolean keep = true;
            if (!removed && ComposeHelpersKt2.objectsEqual(candidate, listener)) {
               removed = true;
               keep = false;
            }

            if (keep) {
               remaining.add(candidate);
            }
         }

         SnapshotObservers.listeners = remaining;
      }
   }

   public ActionAdapter(RenderSnapshot snapshot, Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   public ActionAdapter(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }
}
