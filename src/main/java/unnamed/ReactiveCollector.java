/*
 * Links a suspending collection with a composable. collect wraps a ResultProvider2 in a
 * ChannelHolder2 and runs a CollectBlock for it through runInScope with the MutationGuard. Content
 * reads the holder kept in stateHolder and hands it, its source and the content lambda to owner.
 * stateHolder starts as null, and while it is null Content renders nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReactiveCollector {
    public final Function5 owner;
    public final MutationGuard mutex;
    public final MutableState2 stateHolder;

    public ReactiveCollector(Function5 contentLambda) {
        this.owner = contentLambda;
        this.mutex = new MutationGuard();
        this.stateHolder = CharClass.stateOf(null);
    }

    public final Object collect(ResultProvider2 source, Continuation continuation) {
        ChannelHolder2 holder = new ChannelHolder2(source);
        CollectBlock block = new CollectBlock(this, holder, null, 1);
        MutationGuard mutex = this.mutex;
        Object result = Collections2.runInScope(new CoroutineTask(mutex, block, null, 1), continuation);
        // The suspension marker is passed through when runInScope suspends; otherwise Unit is
        // returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 content, Composer composer2, int i) {
        composer2.startRestartGroup(723898654);
        // The value is 32 when composer.changed(this) is true and 16 otherwise, ORed into the
        // caller's flags. Bit 1 and the 19 versus 18 test then decide whether the body runs or is
        // skipped.
        int i2 = (composer2.changed(this) ? 32 : 16) | i;
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ChannelHolder2 channel = (ChannelHolder2) this.stateHolder.getValue();
            // With no holder, the group ends early and a restart action of variant 0 is attached
            // to the returned record, if there is one.
            if (channel == null) {
                ScopeUpdateRecord record = composer2.endRestartGroup();
                if (record != null) {
                    record.block = new ComposableAction(this, content, i, 0);
                    return;
                }
                return;
            }
            ResultProvider2 source = channel.source;
            this.owner.invoke(channel, source, content, composer2, 384);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateRecord record2 = composer2.endRestartGroup();
        if (record2 != null) {
            // Variant 1 is attached on the normal path, so the restart action knows which path
            // registered it.
            record2.block = new ComposableAction(this, content, i, 1);
        }
    }
}
