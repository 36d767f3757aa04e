package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for activity's ActivityResultRegistry under its renamed name: a key registers a
 * contract and a callback; launching starts the contract's intent for a result, and the result the
 * activity gets back goes to the key's callback, parsed by the contract. A result that comes back
 * with no callback waiting is kept in pendingBundle; unregistering (CleanupTask 0) drops it.
 */
public final class lq {
    private final Activity activity;
    public final LinkedHashMap<String, Integer> codeByKey = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> keyByCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, Entry> callbacks = new LinkedHashMap<>();
    /** Launchers bound to a lifecycle; the composed launchers are not. */
    public final LinkedHashMap<String, Object> launchers = new LinkedHashMap<>();
    /** Results parsed for a key whose callback was gone. */
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    /** Results (ActivityResult) that came back for a key with no callback. */
    public final Bundle pendingBundle = new Bundle();
    /** Keys launched and waiting for their result: their request codes stay. */
    public final ArrayList<String> retainedKeys = new ArrayList<>();
    private int nextCode = 0x1000;

    public lq(Activity activity) {
        this.activity = activity;
    }

    /** What launches a registered key's contract. */
    public final class Entry {
        public final lq registry = lq.this;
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
            retainedKeys.add(key);
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        }
    }

    public Entry register(String key, u2 contract, Function1 callback) {
        Integer code = codeByKey.get(key);
        if (code == null) {
            code = nextCode++;
            codeByKey.put(key, code);
            keyByCode.put(code, key);
        }
        Entry entry = new Entry(key, code, contract, callback);
        callbacks.put(key, entry);
        return entry;
    }

    /** Hands a result to the callback of the key that launched for it; false when no key did. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        Entry entry = callbacks.get(key);
        if (entry != null && retainedKeys.remove(key)) {
            entry.callback.invoke(entry.contract.parseResult(resultCode, data));
        } else {
            pendingResults.remove(key);
            pendingBundle.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
