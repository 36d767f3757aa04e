/*
 * Defers one of seven small jobs behind a Runnable: the action code picks a case in run, and the
 * three untyped arguments are cast to the types that case expects. The cases start a floating
 * action mode, release an audio track along with its shared executor, attach an executor to a font
 * provider, store sync selections, dispatch a selection, advance a pager position and reset link
 * priority. Callers must pass the arguments in the order and types the chosen case casts them to,
 * or run fails with a ClassCastException. Instances share no state except the static audio
 * counter, lock and executor used by case 1.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.ActionMode;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionTask implements Runnable {
    /**
     * Codes 0 to 5 select the matching case; any other value, negatives included, runs the default
     * link reset.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // The action id selects which deferred task runs with the three stored arguments.
        switch (action) {
            case 0:
                ActionModeHolder holder0 = (ActionModeHolder) first;
                SelectionMenuPopulator populator = (SelectionMenuPopulator) second;
                MenuHost host = (MenuHost) third;
                ActionMode.Callback callback = new ActionModeCallbackAdapter(populator);
                // Type 1 is ActionMode.TYPE_FLOATING, so the mode is started as a floating
                // toolbar.
                int type = 1;
                ActionMode mode = holder0.activity.startActionMode(callback, type);
                holder0.actionMode = mode;
                // startActionMode returns null when no mode was started; in that case the host is
                // closed.
                if (mode != null) {
                    return;
                } else {
                    host.close();
                    return;
                }
            case 1:
                AudioTrack track = (AudioTrack) first;
                Handler handler = (Handler) second;
                FirmwareUpdater callbackTarget = (FirmwareUpdater) third;
                // The finally block runs even if flush or release throws, and the exception then
                // propagates after the cleanup. On success the return in the try ends the case, so
                // control never falls into case 2.
                try {
                    track.flush();
                    track.release();
                    return;
                } finally {
                    // The callback is posted only while the handler's looper thread is still
                    // running.
                    boolean isAlive = handler.getLooper().getThread().isAlive();
                    if (isAlive) {
                        ReceiverTask receiverTask = new ReceiverTask(8, callbackTarget);
                        handler.post(receiverTask);
                    }
                    Object auditLog = AudioTrackAudioOutput.lock;
                    // The count is decremented under the shared lock. When it reaches 0, for
                    // example when the last of two tracks takes it from 1 to 0, the shared
                    // executor is shut down and cleared.
                    synchronized (auditLog) {
                        AudioTrackAudioOutput.instanceCount = (AudioTrackAudioOutput.instanceCount) - 1;
                        boolean prev = AudioTrackAudioOutput.instanceCount == 0;
                        if (prev) {
                            ExecutorService executor = AudioTrackAudioOutput.sharedExecutor;
                            // getClass serves as a null check and throws NullPointerException if
                            // the executor is already null.
                            executor.getClass();
                            executor.shutdown();
                            AudioTrackAudioOutput.sharedExecutor = null;
                        }
                    }
                }
            case 2:
                FontRequestHolder request = (FontRequestHolder) first;
                ComposeRunner runner = (ComposeRunner) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    LayoutCache fontsContract = ComposeRunner.findProvider(request.request);
                    // A missing provider throws inside the try, so the same catch handles it as
                    // any other failure.
                    if (fontsContract == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        ProviderSource source = (ProviderSource) fontsContract.source;
                        // The executor is stored under the source's lock before the callback is
                        // registered.
                        synchronized (source.lock) {
                            source.executor = executor;
                        }
                        ShutdownCallback metadata = new ShutdownCallback(runner, executor);
                        fontsContract.source.register(metadata);
                        return;
                    }
                } catch (Throwable exc) {
                    runner.fail(exc);
                    executor.shutdown();
                    return;
                }
            case 3:
                SyncRequest request2 = (SyncRequest) first;
                ListBuilder payload = (ListBuilder) second;
                Selection defaults = (Selection) third;
                DeviceSession session = request2.session;
                RegularImmutableList ok = payload.build();
                DeviceBondStore store = session.store;
                SelectionSource stateGuard = session.source;
                stateGuard.getClass();
                store.getClass();

                // The candidates are replaced with a copy of the built list.
                store.candidates = ConfigDefaults.copyOf(ok);

                boolean isEmpty = ok.isEmpty();
                // With an empty list, clock and logger keep their earlier values. Otherwise the
                // first entry becomes clock, and defaults, which must be non-null, becomes logger.
                if (!isEmpty) {
                    Selection first0 = (Selection) ok.get(0);
                    store.clock = first0;
                    defaults.getClass();
                    store.logger = defaults;
                }
                Selection selection = (Selection) store.fallback;
                // A fallback is computed only when none is set, so an earlier choice survives
                // later updates.
                if (selection == null) {
                    ConfigDefaults lookup = (ConfigDefaults) store.candidates;
                    Selection candidate = (Selection) store.clock;
                    SelectionContext devices = (SelectionContext) store.context;
                    store.fallback = DeviceBondStore.selectMatch(stateGuard, lookup, candidate, devices);
                }
                store.updateSelections(stateGuard.snapshot());
                return;
            case 4:
                ChannelOwner snapshot = (ChannelOwner) first;
                Pair pair = (Pair) second;
                SelectionCallback source0 = (SelectionCallback) third;
                SelectionStore id = snapshot.session.dispatcher;
                Integer first1 = (Integer) pair.first;
                Selection target = (Selection) pair.second;
                // The pair carries the Integer key first and the Selection second.
                id.dispatch(first1, target, source0);
                return;
            case 5:
                AtomicBoolean flag = (AtomicBoolean) first;
                MutableFlag source1 = (MutableFlag) second;
                PagerPosition controller = (PagerPosition) third;
                // The flag is cleared before the position is checked, whatever the outcome.
                flag.set(false);
                boolean count = source1.value;
                // The position advances only when the flag's value is false, for example from 2 to
                // 3; when the value is true the position is left unchanged.
                if (!count) {
                    int position = controller.getPosition();
                    controller.setPosition(position + 1);
                    return;
                }
                return;
            default:
                DeviceLink link = (DeviceLink) first;
                UUID uuid0 = (UUID) second;
                UUID target0 = (UUID) third;
                link.resetHighPriority(uuid0, target0);
                return;
        }
    }
}
