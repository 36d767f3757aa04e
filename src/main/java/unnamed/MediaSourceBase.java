/*
 * Base for media sources that track attached SourceEventListeners on a single Looper and tell
 * subclasses when the source is prepared, enabled, disabled or released. The first
 * addSourceListener call fixes the looper and calls prepareSourceInternal, while later listeners
 * receive the last published buffer at once. enabledListeners holds listeners added through
 * addSourceListener or enableListener; when that set turns non-empty or empty, onEnabled or
 * onDisabled is called. Removing the last listener resets all shared state. Two event dispatchers
 * keep separately registered callbacks.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
  public final ArrayList listeners = new ArrayList(1);
  public final HashSet enabledListeners = new HashSet(1);
  public final EventDispatcher primaryDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
  public final EventDispatcher drmDispatcher = new EventDispatcher(new CopyOnWriteArrayList(), 0, null);
  public Looper looper;
  public EmptyBuffer emptyBuffer;
  public ix1 handler;
  public TransferListener host;

  /**
   * Calls onDisabled only when the set goes from non-empty to empty; if the set was already empty
   * or others stay enabled, nothing more happens.
   */
  public final void disableListener(SourceEventListener listener) {
    HashSet hashSet = this.enabledListeners;
    boolean isEmpty = hashSet.isEmpty();
    hashSet.remove(listener);
    if (isEmpty || !hashSet.isEmpty()) {
      return;
    }
    onDisabled();
  }

  public void onDisabled() {
  }

  public final void enableListener(SourceEventListener listener) {
    // Requires an earlier addSourceListener, which sets the looper.
    Objects.requireNonNull(this.looper);
    HashSet hashSet = this.enabledListeners;
    boolean isEmpty = hashSet.isEmpty();
    hashSet.add(listener);
    // onEnabled fires only for the first listener added to an empty set.
    if (isEmpty) {
      onEnabled();
    }
  }

  public void onEnabled() {
  }

  public EmptyBuffer getEmptyBuffer() {
    return null;
  }

  public boolean canReleaseEarly() {
    return true;
  }

  public final void addSourceListener(SourceEventListener listener, ix1 eventHandler, TransferListener mediaTransferListener) {
    Looper myLooper = Looper.myLooper();
    Looper looper = this.looper;
    boolean z = true;
    // Every call must come from the same looper as the first one; the first call, or the first
    // after a release, accepts any looper.
    if (looper != null && looper != myLooper) {
      z = false;
    }
    pd0.o(z);
    this.handler = eventHandler;
    this.host = mediaTransferListener;
    EmptyBuffer emptyBuffer = this.emptyBuffer;
    this.listeners.add(listener);
    if (this.looper == null) {
      this.looper = myLooper;
      // The first listener is enabled directly, so onEnabled is not called for it.
      this.enabledListeners.add(listener);
      Objects.requireNonNull(mediaTransferListener);
      prepareSourceInternal(mediaTransferListener);
      return;
    }
    // A later listener is enabled and given the current buffer right away, but only if one has
    // been published.
    if (emptyBuffer != null) {
      enableListener(listener);
      listener.onSourceBuffer(this, emptyBuffer);
    }
  }

  public final void notifyBufferChanged(EmptyBuffer currentTimeline) {
    this.emptyBuffer = currentTimeline;
    ArrayList arrayList = this.listeners;
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      ((SourceEventListener) arrayList.get(i)).onSourceBuffer(this, currentTimeline);
    }
  }

  public final void removeSourceListener(SourceEventListener listener) {
    ArrayList arrayList = this.listeners;
    arrayList.remove(listener);
    // Other listeners remain, so only this one is disabled.
    if (!arrayList.isEmpty()) {
      disableListener(listener);
      return;
    }
    // With the last listener gone, the looper, buffer, handler and enabled set are cleared, so the
    // next addSourceListener prepares the source afresh.
    this.looper = null;
    this.emptyBuffer = null;
    this.handler = null;
    this.enabledListeners.clear();
    onSourceReleased();
  }

  public final void removeDrmEventListener(final DrmEventListener eventListener) {
    CopyOnWriteArrayList copyOnWriteArrayList = this.drmDispatcher.listeners;
    Iterator it = copyOnWriteArrayList.iterator();
    // Removing while iterating works because a CopyOnWriteArrayList iterator walks a snapshot;
    // every entry keyed by the same instance is removed.
    while (it.hasNext()) {
      ListenerEntry entry = (ListenerEntry) it.next();
      if (entry.key == eventListener) {
        copyOnWriteArrayList.remove(entry);
      }
    }
  }

  public final void removeListener(final EventCallback listener) {
    CopyOnWriteArrayList copyOnWriteArrayList = this.primaryDispatcher.listeners;
    Iterator it = copyOnWriteArrayList.iterator();
    while (it.hasNext()) {
      HandlerHolder handlerHolder = (HandlerHolder) it.next();
      if (handlerHolder.callback == listener) {
        copyOnWriteArrayList.remove(handlerHolder);
      }
    }
  }

  public abstract MediaPeriod createPeriod(v01 id, ex allocator, long startPositionUs);

  public abstract MediaItem getMediaItem();

  public abstract void releaseSourceResources();

  public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

  public abstract void releasePeriod(MediaPeriod mediaPeriod);

  public abstract void onSourceReleased();

  public abstract void disposeTimeline(MediaItem mediaItem);
}
