/*
 * Builds view models for a given class. Classes assignable to AppScopedBase are created by
 * reflection through a public constructor taking one Application, and all other classes go to the
 * superclass's create. The Application comes from the constructor when one was given, otherwise
 * from the extras under APPLICATION_KEY. A factory built with a null application can therefore
 * only serve create(Class, ExtrasMap).
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ModelProviderFactory {

    public static AndroidViewModelFactory c;

    /**
     * Key that create(Class, ExtrasMap) looks up in extras.map to find the Application when the
     * factory holds none.
     */
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey(2);

    /**
     * The application passed to the created view models; {@code null} if none was given to the
     * constructor.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    public final ViewModel d(Class modelClass, Application app) {
        ViewModel viewModel;

        // getConstructor finds only a public constructor whose single parameter is exactly
        // Application; each reflection failure is reported through Errors.raiseWithCause with the
        // class and the cause.
        if (AppScopedBase.class.isAssignableFrom(modelClass)) {
            //noinspection TryWithIdenticalCatches
            try {
                Constructor<ViewModel> constructor;
                constructor = modelClass.getConstructor(Application.class);
                viewModel = constructor.newInstance(app);
            } catch (NoSuchMethodException e) {
                Errors.raiseWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                Errors.raiseWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                Errors.raiseWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                Errors.raiseWithCause("Cannot create an instance of ", modelClass, e);
                return null;
            }
            viewModel.getClass();
        } else {
            viewModel = super.create(modelClass);
        }
        return viewModel;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed "
                    + "with empty constructor works only with "
                    + "create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return d(modelClass, application);
    }

    @Override
    public final ViewModel create(Class modelClass, ExtrasMap extras) {
        // An application given to the constructor takes priority, so the extras are not read at
        // all in that case.
        if (application != null) {
            return create(modelClass);
        }
        Application app = (Application) extras.map.get(APPLICATION_KEY);
        if (app != null) {
            return d(modelClass, app);
        } else {
            // For AndroidViewModels, CreationExtras must have an application set
            if (AppScopedBase.class.isAssignableFrom(modelClass)) {
                Errors.raise("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
            return super.create(modelClass);
        }
    }

}
