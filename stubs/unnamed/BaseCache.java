package unnamed;

import java.util.LinkedHashMap;

/** A keyed cache behind its own lock (entries is read and written under lock). */
public final class BaseCache {
    public final Object lock = new Object();
    public final LinkedHashMap entries = new LinkedHashMap();
}
