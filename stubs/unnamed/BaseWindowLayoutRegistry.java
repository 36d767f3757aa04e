package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.concurrent.Executor;

/** Stand-in for androidx.window's extension window backend: the layout component that listeners of a context register with. */
public abstract class BaseWindowLayoutRegistry {
    public final WindowLayoutComponent component;
    public final ConsumerAdapter consumerAdapter;

    public BaseWindowLayoutRegistry(WindowLayoutComponent component, ConsumerAdapter consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
    }

    public abstract void addListener(Context context, Executor executor, Consumer callback);

    public abstract void removeListener(Consumer callback);
}
