/*
 * Two unrelated callbacks share this class, chosen by kind. The constructor that takes input and
 * block makes kind 0; the other constructor sets whatever kind it is given. Kind 0 is invoked with
 * a scope and a continuation and hands each gesture of input to block. Kind 4 is invoked with one
 * target and gives it the drag actions. The fields a kind does not use stay null, so an instance
 * must be invoked only through the invoke whose arity matches its kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * Kind 0: runs block on each gesture of input, a suspend body on a coroutine scope (arity 2 with its
 * continuation). Kind 4: a drag handle's semantics block, its drag start and end as the handle's actions.
 */
public final class GestureLambda implements FunctionBase, Function1, Function2 {
    public final int kind;
    public final Object input;
    public final Object handler;
    public final AvatarUpdateJob block;
    public final Object gestureState;
    public final NativeProductEnvironment environment;
    public final DragState dragState;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;

    public GestureLambda(Object input, Object handler, AvatarUpdateJob block, Object gestureState, Continuation completion) {
        this.kind = 0;
        this.input = input;
        this.handler = handler;
        this.block = block;
        this.gestureState = gestureState;
        this.environment = null;
        this.dragState = null;
        this.onDragStart = null;
        this.onDragEnd = null;
    }

    public GestureLambda(NativeProductEnvironment environment, DragState dragState, Function0 onDragStart, Function0 onDragEnd, int kind) {
        this.kind = kind;
        this.input = null;
        this.handler = null;
        this.block = null;
        this.gestureState = null;
        this.environment = environment;
        this.dragState = dragState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
    }

    @Override
    public int getArity() {
        // Arity follows the kind: only kind 4 takes one argument, and every other kind takes the
        // scope and continuation pair.
        return kind == 4 ? 1 : 2;
    }

    @Override
    public Object invoke(Object target) {
        ArrayList actions = new ArrayList();
        // Both labels are looked up through the environment's textCache. Each action runs its drag
        // callback and reports true.
        actions.add(new LabeledAction(environment.textCache.lookup("\u5f00\u59cb\u62d6\u52a8"), () -> {
            onDragStart.invoke();
            return true;
        }));
        actions.add(new LabeledAction(environment.textCache.lookup("\u7ed3\u675f\u62d6\u52a8"), () -> {
            onDragEnd.invoke();
            return true;
        }));
        // The two actions go to the target in this order: start, then end.
        DrawHelper.setItems((DrawTarget) target, actions);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // block is wrapped in a fresh Function2 on each invocation and passed on with the caller's
        // continuation, so this call returns whatever awaitEach returns, its suspension included.
        Function2 onGesture = (pointerScope, gestureContinuation) -> block.invoke(pointerScope, gestureContinuation);
        return ((GestureInput) input).awaitEach(onGesture, (Continuation) continuation);
    }
}
