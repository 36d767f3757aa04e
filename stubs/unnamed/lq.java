package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for activity's ActivityResultRegistry under its renamed name: a key registers a
 * contract and a callback; launching starts the contract's intent for a result, and the result the
 * activity gets back goes to the key's callback, parsed by the contract.
 */
public final class lq {
    private final Activity activity;
    private final HashMap<String, Entry> byKey = new HashMap<>();
    private final HashMap<Integer, Entry> byCode = new HashMap<>();
    private int nextCode = 0x1000;

    public lq(Activity activity) {
        this.activity = activity;
    }

    /** What launches a registered key's contract. */
    public final class Entry {
        public final String key;
        public final int requestCode;
        public final u2 contract;
        public Function1 callback;

        Entry(String key, int requestCode, u2 contract, Function1 callback) {
            this.key = key;
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        public void launch(Object input) {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }

        public void unregister() {
            byKey.remove(key);
            byCode.remove(requestCode);
        }
    }

    public Entry register(String key, u2 contract, Function1 callback) {
        Entry entry = byKey.get(key);
        if (entry != null) {
            entry.callback = callback;
            return entry;
        }
        entry = new Entry(key, nextCode++, contract, callback);
        byKey.put(key, entry);
        byCode.put(entry.requestCode, entry);
        return entry;
    }

    /** Hands a result to the callback of the key that launched for it; false when no key did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Entry entry = byCode.get(requestCode);
        if (entry == null) {
            return false;
        }
        entry.callback.invoke(entry.contract.parseResult(resultCode, data));
        return true;
    }
}
