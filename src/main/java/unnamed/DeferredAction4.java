/*
 * Wraps one of four deferred actions as a no-argument function and picks the action by mode. Modes
 * 0 and 1 prune a cache, but only when flag is set. Mode 2 builds a debug description, and any
 * other mode pushes a device settings update. The payloads first and second are cast to whatever
 * the chosen branch expects, so each mode must be paired with matching payload types or invoke()
 * throws ClassCastException. Every branch except mode 2 returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Set;

public final class DeferredAction4 implements Function0 {
    public final boolean flag;
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Both constructors fill the same four fields and differ only in parameter order.
     */
    public DeferredAction4(Object obj, Object obj2, boolean z, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (this.flag) {
                    TypedHolder holder = (TypedHolder) this.first;
                    String key = (String) this.second;
                    BaseCache baseCache = (BaseCache) holder.primary;
                    // The removal runs under the cache's own lock, so it cannot interleave with
                    // other code that synchronizes on baseCache.lock.
                    synchronized (baseCache.lock) {
                        baseCache.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (this.flag) {
                    NativeProductEnvironment environment = (NativeProductEnvironment) this.first;
                    Set keys = (Set) this.second;

                    FontLoader loader = environment.resources;
                    loader.getClass();

                    synchronized (loader.helpBitmapCache) {
                        // The size check runs inside the lock and before any state changes, so a
                        // set of more than three keys throws IllegalArgumentException and leaves
                        // loadedKeys and the cache untouched.
                        if (keys.size() > 3) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        if (!ComposeHelpersKt2.objectsEqual(loader.loadedKeys, keys)) {
                            loader.loadedKeys = keys;

                            // Evicts each entry whose key prefix before '@' is not in the new set:
                            // with keys {"a"}, "a@2" stays and "b@2" is removed. Keys are read
                            // from snapshot() while removals go to the cache itself.
                            Iterator keyIterator = loader.helpBitmapCache.snapshot().keySet().iterator();
                            while (keyIterator.hasNext()) {
                                String entryKey = (String) keyIterator.next();
                                entryKey.getClass();
                                String trimmed = StringUtil.substringBefore(entryKey, '@');
                                if (!keys.contains(trimmed)) {
                                    loader.helpBitmapCache.remove(entryKey);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Tab tab = (Tab) this.first;
                Transition transition = (Transition) this.second;

                // The ready= and accessible= parts print the tab when their condition holds and
                // null otherwise, so a false state shows up as null in the text.
                String desc = "tab=" + tab +
                        " displayed=" + tab +
                        " ready=" + (((Boolean) transition.readyState.getValue()).booleanValue() ? tab : null) +
                        " accessible=" + (transition.isAccessible() ? tab : null) +
                        " parentBlocked=" + this.flag +
                        " alpha=" + transition.getFraction();
                return desc;

            default:
                ProfileController controller = (ProfileController) this.first;
                DeviceRecord record = (DeviceRecord) this.second;
                boolean enabled = this.flag;

                // Passes the negation of flag in one slot of ProductDeviceSettings.copy, built
                // from the record's current settings, and hands the result to mediaRepo for
                // record.target.
                ProductDeviceSettings newSettings = ProductDeviceSettings.copy(record.settings, 0, null, null, 0, 0, 0, !enabled, null, 191);
                controller.mediaRepo.updateConfig(record.target, newSettings);
                return Unit.INSTANCE;
        }
    }

    public DeferredAction4(boolean z, Object obj, Object obj2, int i) {
        this.mode = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }
}
