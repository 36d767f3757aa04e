/*
 * Picks saved devices that are free of pending work, sorts them and launches one coroutine to
 * process them. flushPending checks that the loader is started, not already running and enabled.
 * It then marks itself running and, unless paused, filters and sorts the items and launches a
 * FileSyncCoroutine in the repository scope. Each launch carries a new generation number, and the
 * job is kept. The Kotlin-style accessors read the same running flag and sources.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class PendingItemsLoader {
    public final CoroutineScope repository;
    public final ActionRunnable itemsProvider;
    public final ActionRunnable ownerIdProvider;
    public final ActionRunnable enabledSource;
    public final ActionRunnable pausedSource;
    public final SyncScheduler scheduler;
    public final Consumer<String> callbacks;
    public boolean started;
    public boolean running;
    /**
     * Bumped once per launch and passed to the coroutine along with this loader; for example,
     * generation 4 gives the next job 5.
     */
    public long generation;
    public Job job;

    public PendingItemsLoader(
            CoroutineScope repository,
            ActionRunnable itemsProvider,
            ActionRunnable ownerIdProvider,
            ActionRunnable enabledSource,
            ActionRunnable pausedSource,
            SyncScheduler scheduler,
            Consumer<String> callbacks
    ) {
        this.repository = repository;
        this.itemsProvider = itemsProvider;
        this.ownerIdProvider = ownerIdProvider;
        this.enabledSource = enabledSource;
        this.pausedSource = pausedSource;
        this.scheduler = scheduler;
        this.callbacks = callbacks;
    }

    public final void flushPending() {
        // Returns early when the loader is not started, or when a load is already marked running,
        // so only one load runs at a time.
        if (!started || running) {
            return;
        }
        if (!((Boolean) enabledSource.run())) {
            return;
        }
        // Set before the pause check. When pausedSource returns true, running stays set and no job
        // is launched.
        running = true;
        if (!((Boolean) pausedSource.run())) {
            Iterable source = (Iterable) itemsProvider.run();
            ArrayList list = new ArrayList();
            for (Object element : source) {
                SavedDevice device = (SavedDevice) element;
                // Keeps only devices with every one of the five pending markers clear: no system
                // forget, no unbind phase, no lifecycle reason, no recovery and no reset claim.
                if (!device.awaitingSystemForget && device.unbindPhase == null && device.lifecycleReason == null
                        && !device.recoveryPending && !device.resetClaimPending) {
                    list.add(element);
                }
            }
            String ownerDeviceId = (String) ownerIdProvider.run();
            // Sorted with a comparator that is given the owner device id.
            List target = CollectionStrings.sortedWith(list, new SwitchComparator(1, ownerDeviceId));
            long loadGeneration = ++generation;
            job = CoroutineLauncher.launch(
                    repository,
                    null,
                    new FileSyncCoroutine(target, loadGeneration, this, null),
                    3
            );
        }
    }

    /** The loader's names as its Kotlin callers read them. */
    public final boolean getSuspended() {
        return running;
    }

    public final void setSuspended(boolean value) {
        running = value;
    }

    /**
     * Same entry point as flushPending under another name; all the guards above still apply.
     */
    public final void refresh() {
        flushPending();
    }

    public final ActionRunnable getEnabled() {
        return enabledSource;
    }

    public final ActionRunnable getKnownItems() {
        return itemsProvider;
    }

    public final SyncScheduler getVerifier() {
        return scheduler;
    }
}
