/*
 * Shares one MulticastConsumer per Context so many callbacks can hear one window layout listener
 * on the component. Both maps are read and changed only under the registry lock. addListener
 * registers a holder with the component only when a context gets its first callback.
 * removeListener unregisters the holder once its last callback is gone.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends BaseWindowLayoutRegistry {
   public final ReentrantLock lock = new ReentrantLock();
   public final LinkedHashMap contextToHolder = new LinkedHashMap<>();
   public final LinkedHashMap callbackToContext = new LinkedHashMap<>();

   public WindowLayoutRegistry(WindowLayoutComponent component, ConsumerAdapter backend) {
      super(component, backend);
   }

   @Override
   public final void removeListener(androidx.core.util.Consumer callback) {
      LinkedHashMap contextToHolder = this.contextToHolder;
      LinkedHashMap callbackToContext = this.callbackToContext;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         Context context = (Context) callbackToContext.get(callback);
         // A callback that was never added, or was already removed, is ignored.
         if (context == null) {
            return;
         }
         MulticastConsumer holder = (MulticastConsumer) contextToHolder.get(context);
         if (holder == null) {
            return;
         }
         // The holder's own lock guards its listener list while the callback is taken out.
         ReentrantLock holderLock = holder.lock;
         holderLock.lock();
         try {
            holder.listeners.remove(callback);
         } finally {
            holderLock.unlock();
         }
         callbackToContext.remove(callback);
         // When the context has no callbacks left, its holder is dropped from the map and
         // unregistered from the component.
         if (holder.listeners.isEmpty()) {
            contextToHolder.remove(context);
            component.removeWindowLayoutInfoListener((Consumer) holder);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void addListener(Context context, Executor executor, androidx.core.util.Consumer callback) {
      LinkedHashMap contextToHolder = this.contextToHolder;
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         MulticastConsumer holder = (MulticastConsumer) contextToHolder.get(context);
         Map callbackToContext = this.callbackToContext;
         // An existing holder just gains the callback, so the component is not registered again.
         if (holder != null) {
            holder.addListener(callback);
            // callbackToContext keeps one context per callback, so adding the same callback again
            // replaces its earlier context.
            callbackToContext.put(callback, context);
         } else {
            MulticastConsumer newHolder = new MulticastConsumer(context);
            contextToHolder.put(context, newHolder);
            callbackToContext.put(callback, context);
            newHolder.addListener(callback);
            // The holder is put in the map before being registered, under the same lock.
            component.addWindowLayoutInfoListener(context, (Consumer) newHolder);
         }
      } finally {
         lock.unlock();
      }
   }
}
