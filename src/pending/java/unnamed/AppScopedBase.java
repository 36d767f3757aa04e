package unnamed;

import android.app.Application;

/**
 * Subclasses read the Application through this public final field; it is set once in the
 * constructor.
 */
public abstract class AppScopedBase extends nb3 {
    public final Application application;

    public AppScopedBase(Application application) {
        this.application = application;
    }
}
