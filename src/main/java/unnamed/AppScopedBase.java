/*
 * Abstract ViewModel base that keeps the Application it is constructed with in a public final
 * field.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import android.app.Application;

public abstract class AppScopedBase extends ViewModel {
    public final Application application;

    public AppScopedBase(Application application) {
        this.application = application;
    }
}
