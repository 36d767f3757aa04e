/*
 * Abstract base for Touchable views. Loading the class sets DEFAULT_STATE to zero and builds one
 * StateFlags object.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseTouchView extends View implements Touchable {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        // Created only for the constructor's side effects.
        new StateFlags(1);
    }

    public BaseTouchView(Context context) {
        super(context);
    }
}
