package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.lifecycle's LifecycleOwner under its renamed name, whose getLifecycle is named f. */
public interface tt0 extends LifecycleOwner {
    wt0 f();

    @Override
    default Lifecycle getLifecycle() {
        return f();
    }
}
