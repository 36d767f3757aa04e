package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for Compose UI's view tree owners of a host view: the view and its lifecycle owner. */
public final class ViewOwners {
    public final View view;
    private final LifecycleOwner owner;

    public ViewOwners(View view, LifecycleOwner owner) {
        this.view = view;
        this.owner = owner;
    }

    public LifecycleOwner lifecycleOwner() {
        return owner;
    }
}
