/*
 * Produces a new ProductDemoFlowState for one demo target, with variant choosing the update: case
 * 0 stores a one-element target set and the battery level, case 1 adds the target to
 * updatedFirmware and stamps lastSync, and other variants stamp lastSync and may clear the modal.
 * The input state's collections are never changed in place; each case builds copies and passes
 * them to ProductDemoFlowState.copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DemoSyncReducer implements Function1 {
    public final int variant;
    public final ProductDemoTarget key;
    public final ProfileController change;

    public DemoSyncReducer(ProductDemoTarget target, ProfileController profileController, int i) {
        this.variant = i;
        this.key = target;
        this.change = profileController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ProfileController change = this.change;
        ProductDemoTarget key = this.key;
        switch (i) {
            case 0:
                ProductDemoFlowState productDemoFlowState = (ProductDemoFlowState) obj;
                productDemoFlowState.getClass();
                Set singleton = CommonUtils.singletonSet(key);
                Number number = change.config.batteryLevel;
                Map map = productDemoFlowState.battery;
                // With no battery level in the config, the battery map is passed on unchanged.
                if (number != null) {
                    Integer valueOf = number.intValue();
                    map.getClass();
                    // An empty map becomes an immutable singletonMap; otherwise a LinkedHashMap
                    // copy keeps the existing order, and put replaces any earlier value for key.
                    if (map.isEmpty()) {
                        map = Collections.singletonMap(key, valueOf);
                        map.getClass();
                    } else {
                        LinkedHashMap linkedMap = new LinkedHashMap<>(map);
                        linkedMap.put(key, valueOf);
                        map = linkedMap;
                    }
                }
                return ProductDemoFlowState.copy(productDemoFlowState, null, null, null, null, null, false, null, null, false, null, singleton, null, map, null, false, false, false, null, 0.0d, false, false, null, null, null, 33549311);
            case 1:
                ProductDemoFlowState productDemoFlowState2 = (ProductDemoFlowState) obj;
                Set set = productDemoFlowState2.updatedFirmware;
                set.getClass();
                // The set is sized via Capacity.forSize for one more element than the old set; if
                // key is already present, the contents and order stay the same.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>(Capacity.forSize(set.size() + 1));
                linkedHashSet.addAll((Collection) set);
                linkedHashSet.add(key);
                Map map2 = productDemoFlowState2.lastSync;
                // The stamp comes from defaultValueProvider at call time, so lastSync {A: t0} with
                // key B gives {A: t0, B: t1}, while key A gives {A: t1}.
                Object b = change.defaultValueProvider.b();
                map2.getClass();
                Map updated2;
                if (map2.isEmpty()) {
                    updated2 = Collections.singletonMap(key, b);
                    updated2.getClass();
                } else {
                    AbstractMap linkedMap2 = new LinkedHashMap<>(map2);
                    linkedMap2.put(key, b);
                    updated2 = linkedMap2;
                }
                return ProductDemoFlowState.copy(productDemoFlowState2, null, null, null, null, null, false, null, null, false, null, null, updated2, null, null, false, false, false, linkedHashSet, 1.0d, false, true, null, null, null, 32110591);
            default:
                ProductDemoFlowState productDemoFlowState3 = (ProductDemoFlowState) obj;
                Map map3 = productDemoFlowState3.lastSync;
                DemoModal demoModal = productDemoFlowState3.modal;
                Object b2 = change.defaultValueProvider.b();
                map3.getClass();
                Map updated3;
                if (map3.isEmpty()) {
                    updated3 = Collections.singletonMap(key, b2);
                    updated3.getClass();
                } else {
                    AbstractMap linkedMap3 = new LinkedHashMap<>(map3);
                    linkedMap3.put(key, b2);
                    updated3 = linkedMap3;
                }
                // The modal is cleared only when the state's target equals key and the modal is
                // Syncing; a Syncing modal for another target, or any other modal, stays.
                return ProductDemoFlowState.copy(productDemoFlowState3, null, null, null, ComposeHelpersKt2.objectsEqual(productDemoFlowState3.target, key) && demoModal == DemoModal.Syncing ? null : demoModal, null, false, null, null, false, null, null, updated3, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33552375);
        }
    }
}
