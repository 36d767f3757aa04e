/*
 * Two-argument function reference that captures a ProfileController and an ef0; h(modal, target)
 * checks both arguments for null and forwards them with the captured values to MpegTables.pending,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Function reference to the {@code pending} function of ProductDemoContent.
 */
public final class ProductDemoPendingReference extends of0 implements ef0 {

    public final ProfileController flow;
    public final ef0 pinSet;

    public ProductDemoPendingReference(ProfileController flow, ef0 pinSet) {
        super(2, ProductUtils.class, "pending",
                "ProductDemoContent$pending(Lcom/pethesya/link/product/ProductDemoFlow;Lkotlin/jvm/functions/Function2;Lcom/pethesya/link/product/ProductDemoModal;Lcom/pethesya/link/product/ProductDemoTarget;)V",
                0);
        this.flow = flow;
        this.pinSet = pinSet;
    }

    @Override
    public final Object h(Object first, Object second) {
        DemoModal modal = (DemoModal) first;
        ProductDemoTarget target = (ProductDemoTarget) second;
        // getClass throws NullPointerException on a null argument before pending is reached.
        modal.getClass();
        target.getClass();
        MpegTables.pending(flow, pinSet, modal, target);
        return Unit.INSTANCE;
    }
}
