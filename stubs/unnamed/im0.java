package unnamed;

import android.content.Context;
import java.util.List;

/** Stand-in for androidx.startup's Initializer under its renamed name: a its dependencies, b creates the component. */
public interface im0 {
    List a();

    Object b(Context context);
}
