package androidx.window.layout.adapter.extensions;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.FoldingFeatureMapper;
import unnamed.WindowLayoutInfo2;

/**
 * Stand-in for androidx.window's multicast consumer: one registration with the layout component
 * per context, whose layouts it maps and hands to every listener of that context. A listener that
 * joins late gets the last layout at once.
 */
public final class MulticastConsumer implements Consumer<WindowLayoutInfo> {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final Set<androidx.core.util.Consumer<WindowLayoutInfo2>> listeners = new LinkedHashSet<>();
    private WindowLayoutInfo2 lastKnownValue;

    public MulticastConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(WindowLayoutInfo value) {
        lock.lock();
        try {
            lastKnownValue = FoldingFeatureMapper.computeWindowLayout(context, value);
            for (androidx.core.util.Consumer<WindowLayoutInfo2> listener : listeners) {
                listener.accept(lastKnownValue);
            }
        } finally {
            lock.unlock();
        }
    }

    public void addListener(androidx.core.util.Consumer<WindowLayoutInfo2> listener) {
        lock.lock();
        try {
            if (lastKnownValue != null) {
                listener.accept(lastKnownValue);
            }
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }
}
