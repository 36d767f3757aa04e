package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.Collections;
import java.util.concurrent.Executor;

/** Stand-in for androidx.window's backend with no extensions: each listener is told a layout with no display features. */
public final class EmptyWindowLayoutAdapter extends BaseWindowLayoutRegistry {
    public EmptyWindowLayoutAdapter() {
        super(null, null);
    }

    @Override
    public void addListener(Context context, Executor executor, Consumer callback) {
        executor.execute(() -> callback.accept(new WindowLayoutInfo2(Collections.emptyList())));
    }

    @Override
    public void removeListener(Consumer callback) {
    }
}
