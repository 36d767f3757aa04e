/*
 * Zero-argument function reference that opens the rename step. It holds a ProfileController, an
 * ActionBinding and an int kind. Each time it is invoked it passes the controller and binding to
 * ComposeRunner.openRename.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenRenameAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final ProfileController flow;
    public final ActionBinding renameState;

    public OpenRenameAction(ProfileController functionReference, ActionBinding actionBinding, int i) {
        // Arity 0 and the name and signature strings describe this reference to Kotlin reflection
        // and equality; they do not change what invoke does.
        super(0, BoxLayout.class, "openRename", "ProductDemoContent$openRename(Lcom/pethesya/link/product/ProductDemoFlow;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        this.flow = functionReference;
        this.renameState = actionBinding;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionBinding actionBinding = this.renameState;
        ProfileController functionReference = this.flow;
        // Every value of kind, including 0, reaches the same openRename call and returns Unit.
        switch (i) {
            case 0:
                ComposeRunner.openRename(functionReference, actionBinding);
                return unit;
            default:
                ComposeRunner.openRename(functionReference, actionBinding);
                return unit;
        }
    }
}
