/*
 * Function1 wrapping a reference to a help function. invoke casts its argument to HelpAction and
 * passes it, along with the stored flow and onAction, to ComposeRunner.help, then returns Unit.
 * The constructor gives the base class arity 1, owner BoxLayout.class, the name help and a
 * signature string.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProductDemoHelpRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public final ProfileController flow;
    public final Function1 onAction;

    public ProductDemoHelpRef(ProfileController flow, Function1 onAction, int kind) {
        super(1, BoxLayout.class, "help",
                "ProductDemoContent$help(Lcom/pethesya/link/product/ProductDemoFlow;Lkotlin/jvm/functions/Function1;Lcom/pethesya/link/product/ui/HelpAction;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.flow = flow;
                this.onAction = onAction;
                break;
            default:
                this.flow = flow;
                this.onAction = onAction;
                break;
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                HelpAction p1 = (HelpAction) object;
                // Throws NullPointerException for a null action before help runs. A non-HelpAction
                // argument already fails the cast above.
                p1.getClass();
                ComposeRunner.help(flow, onAction, p1);
                return Unit.INSTANCE;
            }
            default: {
                HelpAction p1 = (HelpAction) object;
                p1.getClass();
                ComposeRunner.help(flow, onAction, p1);
                return Unit.INSTANCE;
            }
        }
    }
}
