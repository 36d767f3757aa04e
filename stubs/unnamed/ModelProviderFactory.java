package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle's ViewModelProvider.NewInstanceFactory under its renamed name:
 * creates a view model through its no-argument constructor.
 */
public class ModelProviderFactory {
    public ViewModel create(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public ViewModel create(Class modelClass, ExtrasMap extras) {
        return create(modelClass);
    }
}
