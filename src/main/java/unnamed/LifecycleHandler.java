/*
 * Lifecycle observer whose behaviour is chosen by kind, with payload cast to a different type in
 * each case. Kind 0 demands ON_CREATE, reads the class names saved under the Restarter key, builds
 * each through its no-argument constructor and reattaches saved state to every view model in the
 * owner's store. Kind 1 gives the activity a view-model cache. Kinds other than 0, 1 and 2 call
 * create on the payload once ON_CREATE arrives.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import android.os.Bundle;

import com.pethesya.link.MainActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class LifecycleHandler implements LifecycleObserver2 {
  public final int kind;
  public final Object payload;

  public LifecycleHandler(final int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void onStateChanged(final tt0 source, final Lifecycle.Event event) {
    switch (kind) {
      case 0: {
        final SavedStateOwner owner = (SavedStateOwner) payload;
        // Any other event fails here with an AssertionError.
        if (event != Lifecycle.Event.ON_CREATE) {
          throw new AssertionError("Next event must be ON_CREATE");
        }
        source.f().f(this);
        Bundle restoredState = owner.getSavedStateRegistry().consumeRestoredState("androidx.savedstate.Restarter");
        // With no bundle under this key, nothing is recreated.
        if (restoredState != null) {
          ArrayList<String> classNames = restoredState.getStringArrayList("classes_to_restore");
          // A bundle that lacks the classes_to_restore list only logs a warning.
          if (classNames != null) {
            Iterator<String> iterator = classNames.iterator();

            while (iterator.hasNext()) {
              String componentName = iterator.next();

              Class componentClass;
              try {
                // The class is loaded uninitialized through this class's loader; asSubclass throws
                // ClassCastException for a class that is not a RestorableComponent.
                componentClass = Class.forName(componentName, false, LifecycleHandler.class.getClassLoader()).asSubclass(RestorableComponent.class);
              } catch (ClassNotFoundException e) {
                throw new RuntimeException("Class " + componentName + " wasn't found", e);
              }

              Constructor constructor;

              try {
                constructor = componentClass.getDeclaredConstructor();
              } catch (NoSuchMethodException e) {
                throw new IllegalStateException("Class " + componentClass.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
              }

              // Lets a non-public no-argument constructor be invoked.
              constructor.setAccessible(true);

              RestorableComponent component;
              try {
                Object instance = constructor.newInstance();
                component = (RestorableComponent) instance;
              } catch (Exception e) {
                // After failWithCause the handler returns, so later class names are not processed.
                ThrowingAdapter.failWithCause("Failed to instantiate ", componentName, e);
                return;
              }

              // Owners that are not tb3 go to failWithValue, and then the handler returns.
              if (!(owner instanceof tb3)) {
                ThrowingAdapter.failWithValue(owner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
                return;
              }

              LinkedHashMap viewModels = ((MainActivity) (tb3) owner).viewModelStore().entries;
              TypedHolder savedStateRegistry = owner.getSavedStateRegistry();
              // Each stored view model has its state restored against the registry and owner.f(),
              // and null entries are skipped. This runs once for each restored class name.
              for (Object key : CollectionUtils.toList(viewModels.keySet())) {
                ViewModel viewModel = (ViewModel) viewModels.get(key);
                if (viewModel == null) {
                  continue;
                }
                UiHelpers.restoreViewModelState(viewModel, savedStateRegistry, owner.f());
              }

              // Auto-recreate is enabled only when the store holds at least one view model.
              if (!((Collection) CollectionUtils.toList(viewModels.keySet())).isEmpty()) {
                savedStateRegistry.enableAutoRecreate();
              }
            }
          } else {
            Logger.warn("SavedState with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
          }
        }
        break;
      }
      case 1: {
        final MainActivity activity = (MainActivity) payload;
        // Only a missing cache is filled, first from the store of the last non-configuration
        // instance and otherwise with a new EntryCache(0).
        if (activity.cache == null) {
          NonConfigState nc = (NonConfigState) activity.getLastNonConfigurationInstance();
          if (nc != null) {
            activity.cache = nc.viewModelStore;
          }

          if (activity.cache == null) {
            activity.cache = new EntryCache(0);
          }
        }

        activity.registry.f(this);
        break;
      }
      case 2: {
        new HashMap<>();
        GeneratedAdapter[] adapters = (GeneratedAdapter[]) payload;
        if (adapters.length > 0) {
          GeneratedAdapter adapter = adapters[0];
          throw null;
        }
        if (adapters.length > 0) {
          GeneratedAdapter adapter = adapters[0];
          throw null;
        }
        return;
      }
      default:
        // On ON_CREATE the observer passes itself to source.f().f before create runs; any other
        // event goes to failWithValue with the event in the message.
        if (event == Lifecycle.Event.ON_CREATE) {
          source.f().f(this);
          ((CreatableComponent) payload).create();
        } else {
          ThrowingAdapter.failWithValue(event, "Next event must be ON_CREATE, it was ");
        }
    }
  }
}
