/*
 * Caches one composable content lambda per device identity, together with the mutable layout state
 * it renders. getOrCreate reuses an existing lambda. Otherwise it reuses or creates the state in
 * pendingByKey and wraps it in a new lambda stored in entriesByKey. createConfig derives that
 * first state from the current config.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ComposeCache {
    public CacheOwner owner;
    public ProductPageInputs config;
    public final PanelHost host;
    public final LinkedHashMap entriesByKey;
    public final LinkedHashMap pendingByKey;
    public final LinkedHashMap extras;
    public final LinkedHashSet keys;

    public ComposeCache(ProductPageInputs config, PanelHost host) {
        this.config = config;
        this.host = host;
        this.entriesByKey = new LinkedHashMap<>();
        this.pendingByKey = new LinkedHashMap<>();
        this.extras = new LinkedHashMap<>();
        this.keys = new LinkedHashSet<>();
    }

    public final Function2 getOrCreate(DeviceBase identity) {
        LinkedHashMap entriesByKey = this.entriesByKey;
        Object entry = entriesByKey.get(identity);
        // The state lives in its own map, so a lambda rebuilt for an identity still finds the
        // state created earlier.
        if (entry == null) {
            LinkedHashMap pendingByKey = this.pendingByKey;
            Object pending = pendingByKey.get(identity);
            if (pending == null) {
                pending = MutableState2.mutableStateOf(this.createConfig(identity));
                pendingByKey.put(identity, pending);
            }
            ActionBinding state = (ActionBinding) pending;
            ContentLambda5 content = new ContentLambda5(state, this, identity);
            ComposableLambda2 block = new ComposableLambda2(-2072087448, true, content);
            entriesByKey.put(identity, block);
            entry = block;
        }
        return (Function2) entry;
    }

    /**
     * When identity equals config.identity, the layout uses config.route and config.blocked and is
     * marked as the same identity. For any other identity, the identity itself is the route, the
     * flag is false and blocked is true. The remaining fields are copied from config.
     */
    public final PanelLayout createConfig(DeviceBase identity) {
        boolean sameIdentity = ComposeHelpersKt2.objectsEqual(this.config.identity, identity);
        ProductPageInputs config;
        return new PanelLayout(
            sameIdentity ? this.config.route : identity, sameIdentity, !sameIdentity || this.config.blocked,
            (config = this.config).parentBlocked, config.floatingHeight,
            config.rootInsets, config.detailInsets, config.content
        );
    }
}
