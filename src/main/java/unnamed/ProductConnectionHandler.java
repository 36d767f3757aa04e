/*
 * A Function1 that carries out a SuggestedAction according to its ordinal. It uses the session,
 * Context and activity launcher captured at construction. The of0 superclass records it as a
 * reference to ProductUtils.connectionAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

public final class ProductConnectionHandler extends of0 implements Function1<Object, Object> {
    public final Session runtime;
    public final Context context;
    public final sx0 launcher;

    public ProductConnectionHandler(Session session, Context context, sx0 activityLauncher) {
        super(1, ProductUtils.class, "connectionAction", "ProductLiveContent$connectionAction(Lcom/pethesya/link/product/platform/ProductAndroidRuntime;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Lcom/pethesya/link/product/ProductConnectionFacts$Action;)V", 0);
        this.runtime = session;
        this.context = context;
        this.launcher = activityLauncher;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a SuggestedAction; getClass() throws on null before any branch
        // runs.
        SuggestedAction connectionFact = (SuggestedAction) object;
        connectionFact.getClass();
        sx0 managedActivityResultLauncher = this.launcher;
        switch (connectionFact.ordinal()) {
            // Ordinal 0 does nothing but still returns Unit.
            case 0: {
                break;
            }
            case 1: {
                // Applies the Devices scope first and then starts discovery.
                this.runtime.applyAction(new ScopeSpec(ResourceKey.Devices));
                this.runtime.beginDiscovery();
                break;
            }
            case 2: {
                ProductNavigator.openSettings(this.context, this.runtime);
                break;
            }
            case 3: {
                try {
                    // Asks the system to turn on Bluetooth. Any exception from launch goes to the
                    // session's handleError instead of propagating, and Unit is still returned.
                    managedActivityResultLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    break;
                }
                catch (Exception exception) {
                    this.runtime.handleError(exception);
                    break;
                }
            }
            case 4: {
                // Uses the same scope as ordinal 1 but does not start discovery.
                this.runtime.applyAction(new ScopeSpec(ResourceKey.Devices));
                break;
            }
            default: {
                // An ordinal above 4 reports a missing branch and returns null instead of Unit.
                Errors.noBranchMatched();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
