/*
 * Resolves the Android main-thread coroutine dispatcher once, in the static initializer. It
 * collects dispatcher factories from a one-element list, keeps the first, and wraps the main
 * Looper's Handler in a HandlerContext. With no factory or no main Looper it logs an error and
 * mainDispatcher stays null, so readers must handle null.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcher;

import kotlin.sequences.SequencesKt;

import kotlin.sequences.ConstrainedOnceSequence;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher mainDispatcher;

    static {
        int systemValue = SystemPropsHolder.value;
        AndroidDispatcherFactory factory = null;
        HandlerDispatcher dispatcher = null;
        String debugProperty = null;
        try {
            debugProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (debugProperty != null) {
            Boolean.parseBoolean(debugProperty);
        }
        Iterator it;
        try {
            // Any failure while building the factory list is rethrown as ServiceConfigurationError
            // with the same message and cause.
            it = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IteratorSequence sequence = new IteratorSequence(it);
        // ConstrainedOnceSequence allows one pass only, and toList materialises it so the
        // factories can be walked with a fresh iterator.
        Iterator factories = SequencesKt.toList(new ConstrainedOnceSequence(sequence)).iterator();
        if (factories.hasNext()) {
            factory = (AndroidDispatcherFactory) factories.next();
            // Only the first factory is used; later entries are just touched with getClass.
            if (factories.hasNext()) {
                factory.getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The Handler comes from HandlerFactory.createAsync on the main Looper and is
                // passed to HandlerContext with a null name.
                dispatcher = new HandlerContext(HandlerFactory.createAsync(mainLooper), null);
            } else {
                Logger.error("The main looper is not available");
            }
        } else {
            Logger.error("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
