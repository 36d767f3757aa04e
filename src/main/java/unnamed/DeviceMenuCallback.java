/*
 * Handles three callbacks selected by kind, reading its four captured objects as different types
 * per kind. Kind 0 fills a menu with two device-move entries. Kinds 1 and 2 run a focus search
 * within a scope, first checking whether the focus owner still reports the captured node. They
 * answer with a Boolean, or with null while more content can still appear.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DeviceMenuCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int code;
    public final Object fourth;

    public DeviceMenuCallback(int code, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.code = code;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean valueOf = null;
        int kind = this.kind;
        int code = this.code;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                NativeProductEnvironment this_InstrumentConnection = (NativeProductEnvironment) first;
                ProductDemoFlowState device = (ProductDemoFlowState) second;
                Function0 onMessage = (Function0) third;
                ProfileController controller = (ProfileController) fourth;
                DrawTarget menu = (DrawTarget) p0;
                // Each pair holds a direction and a label: -1 with the first label and 1 with the
                // second.
                Iterable entries = ComposeHelpersKt.listOfVarargs(new ColorStop[]{new ColorStop(-1, "上移设备"), new ColorStop(1, "下移设备")});
                ArrayList arrayList = new ArrayList(ComposeHelpersKt.sizeOrDefault(entries));
                for (ColorStop colorStop : (Iterable<ColorStop>) entries) {
                    int intValue = ((Number) colorStop.first).intValue();
                    String label = (String) colorStop.second;
                    // Each label goes through the environment's text cache before it is shown.
                    // Each entry's action captures the code, its own direction, onMessage,
                    // controller and device, so choosing an entry carries that entry's direction.
                    arrayList.add(new LabeledAction(this_InstrumentConnection.textCache.lookup(label), new DeferredAction3(this.code, intValue, onMessage, controller, device)));
                }
                DrawHelper.addEntries(menu, arrayList);
                return Unit.INSTANCE;
            case 1:
                uc0 this_ReSavedStateRegistryOwner = (uc0) first;
                uc0 scope = (uc0) second;
                uc0 scope2 = (uc0) third;
                LambdaDispatcher2 onFinish = (LambdaDispatcher2) fourth;
                BoundsScope it = (BoundsScope) p0;
                gc0 focusController = (gc0) ((y4) vw.d0(scope)).getFocusOwner();
                // If the focus owner's f() no longer returns the captured node, no search runs and
                // TRUE is returned at once.
                if (this_ReSavedStateRegistryOwner != focusController.f()) {
                    valueOf = Boolean.TRUE;
                } else {
                    boolean found = ComposeSupport.searchChildren(scope, scope2, code, onFinish);
                    // No answer yet while more content can still be brought into view.
                    if (found || !it.hasMoreContent()) {
                        // valueOf stays null only when nothing was found and hasMoreContent is
                        // true. For example, found false with more content returns null, and found
                        // false with no more content returns FALSE.
                        valueOf = found;
                    }
                }
                return valueOf;
            default:
                uc0 this_ReSavedStateRegistryOwner2 = (uc0) first;
                uc0 scope3 = (uc0) second;
                FilterPredicate focusRect = (FilterPredicate) third;
                LambdaDispatcher2 onFinish2 = (LambdaDispatcher2) fourth;
                BoundsScope it2 = (BoundsScope) p0;
                gc0 focusController2 = (gc0) ((y4) vw.d0(scope3)).getFocusOwner();
                // Same check as kind 1: if the focus owner reports another node, the answer is
                // TRUE without searching.
                if (this_ReSavedStateRegistryOwner2 != focusController2.f()) {
                    valueOf = Boolean.TRUE;
                } else {
                    // Unlike kind 1, the search is bounded by the captured focus rectangle instead
                    // of a second scope. The null-or-Boolean answer follows the same rule as kind
                    // 1.
                    boolean found2 = ComposeSupport.searchInRect(code, onFinish2, scope3, focusRect);
                    if (found2 || !it2.hasMoreContent()) {
                        valueOf = found2;
                    }
                }
                return valueOf;
        }
    }
}
