package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Opens a destination in the product demo's navigation (kind 23): a section starts over at its
 * top, a device page replaces the device page shown, anything else is pushed.
 */
public final class PermissionAction implements Function1 {
    public final int kind;
    public final DeviceBase destination;

    public PermissionAction(int kind, DeviceBase destination) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public Object invoke(Object value) {
        ProductDemoFlowState state = (ProductDemoFlowState) value;
        CacheRepository navigation = state.navigation;
        CacheRepository next;
        if (destination instanceof ScopeSpec) {
            next = navigation.lookup(((ScopeSpec) destination).key);
        } else if (destination instanceof Device && navigation.current() instanceof Device) {
            next = new CacheRepository(CollectionStrings.plus(navigation.stack.subList(0, navigation.stack.size() - 1), destination));
        } else {
            next = navigation.push(destination);
        }
        // Bit 1 is the navigation's.
        return ProductDemoFlowState.copy(state, null, next, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFFFF & ~0x2);
    }
}
