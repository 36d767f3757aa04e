package unnamed;

import android.content.Context;
import android.view.View;

/**
 * AndroidView's node factory: makes the layout node that shows the view the factory creates for
 * the composition's context.
 */
public final class w9 implements oe0 {
    public final Context context;
    public final qe0 factory;
    public final ApplierHandle parent;
    public final ho2 stateRegistry;
    public final int keyHash;
    public final View ownerView;

    public w9(Context context, qe0 factory, ApplierHandle parent, ho2 stateRegistry, int keyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parent = parent;
        this.stateRegistry = stateRegistry;
        this.keyHash = keyHash;
        this.ownerView = ownerView;
    }

    @Override
    public Object b() {
        return new EmbeddedView((View) factory.a(context));
    }
}
