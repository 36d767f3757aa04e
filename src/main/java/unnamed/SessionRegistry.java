/*
 * Tracks per-node values and callbacks for a traversal and hooks into SnapshotObservers. Events
 * queue in pendingEvents, with onStart adding start events, and reach values only when onFinish
 * runs under the entries lock. createHandler caches one callback per source node, and reset
 * unregisters the observer handler and clears the queue, the callbacks and the values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SessionRegistry extends TraversalVisitor {
   public final SparseMap values = Codec.newMap();
   public final ArrayList pendingEvents = new ArrayList<>();
   public final SparseMap callbacks = new SparseMap();
   public final ActionAdapter listenerHandle;

   public SessionRegistry() {
      super(1);
      EventHandler handler = new EventHandler(12, this);
      SnapshotObservers.register(SnapshotObservers.INSTANCE);
      synchronized(SnapshotObservers.lock) {
         // Adds the handler by building a new list under the shared lock;
         // ActionAdapter.removeListener, called through listenerHandle on reset, is the
         // counterpart.
         SnapshotObservers.listeners = CollectionStrings.plus(SnapshotObservers.listeners, handler);
      }

      this.listenerHandle = new ActionAdapter(22, handler);
   }

   @Override
   public final void onStart(TraversalNode source) {
      StartEvent event = new StartEvent(source);
      this.pendingEvents.add(event);
   }

   @Override
   public final void onFinish() {
      synchronized(entries) {
         ArrayList pending = this.pendingEvents;
         int size = pending.size();
         for (int index = 0; index < size; index++) {
            PendingEvent event = (PendingEvent)pending.get(index);
            if (event instanceof UpdateEvent) {
               Codec.put(this.values, ((UpdateEvent)event).source, ((UpdateEvent)event).target);
            } else {
               if (!(event instanceof StartEvent)) {
                  // Any pending event that is neither an update nor a start aborts the flush, and
                  // pendingEvents is then not cleared.
                  throw new InvalidEventException(0);
               }

               Codec.remove(this.values, ((StartEvent)event).source);
            }
         }
      }

      this.pendingEvents.clear();
   }

   @Override
   public final void reset() {
      this.listenerHandle.removeListener();
      this.pendingEvents.clear();
      this.callbacks.clear();
      synchronized(entries) {
         this.values.clear();
      }
   }

   @Override
   public final Function1 createHandler(TraversalNode source) {
      SparseMap callbacks = this.callbacks;
      Function1 callback = (Function1)callbacks.get(source);
      if (callback == null) {
         callback = new DispatchLambda(18, this, source);
         int index = callbacks.indexOf(source);
         // A negative index encodes the insertion slot
         if (index < 0) {
            // Bitwise inversion recovers the slot, e.g. -3 becomes 2.
            index ^= 0xffffffff;
         }

         Object[] slots = callbacks.values;
         Object previous = slots[index];
         callbacks.keys[index] = source;
         slots[index] = callback;
      }

      return callback;
   }

   @Override
   public final void process(Job4 job) {
      // Drops the cached callback, then queues and immediately flushes a start event, so the job's
      // value is removed at once.
      this.callbacks.removeEntry(job);
      this.onStart(job);
      this.onFinish();
   }
}
