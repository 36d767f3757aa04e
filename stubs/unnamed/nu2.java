package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.window's sidecar backend under its renamed name: b the registrations. */
public final class nu2 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
