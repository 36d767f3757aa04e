package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * AppUpdateViewModel's update check as a coroutine body (kind 5): runs the checker, then keeps
 * the update it found for the prompt and the next start, and sets the status.
 */
public final class ViewModelTask extends l03 implements ef0 {
    public final AppUpdateViewModel viewModel;
    public final UpdateChecker checker;
    public final int kind;
    public int label;

    public ViewModelTask(AppUpdateViewModel viewModel, UpdateChecker checker, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ViewModelTask) p((Continuation) continuation, scope)).r(Unit.INSTANCE);
    }

    @Override
    public final Continuation p(Continuation continuation, Object value) {
        return new ViewModelTask(this.viewModel, this.checker, continuation, this.kind);
    }

    @Override
    public final Object r(Object result) {
        AppUpdateViewModel viewModel = this.viewModel;
        AvailableAppUpdate update;
        try {
            pf0.J(result);
            if (this.label == 0) {
                this.label = 1;
                result = this.checker.check(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            update = (AvailableAppUpdate) result;
        } catch (CancellationException cancelled) {
            throw cancelled;
        } catch (Throwable failure) {
            // A check that fails (no answer, a wrong status or type, an answer over 8 KiB or one
            // that does not parse) offers nothing; the version page says it failed.
            viewModel.setStatus("failed");
            return Unit.INSTANCE;
        }
        viewModel.pendingUpdate.setValue(update);
        if (update != null) {
            SharedPreferences.Editor editor = viewModel.prefs.edit();
            editor.putString("target", update.updateId);
            editor.putString("label", update.label);
            editor.apply();
        }
        viewModel.setStatus(update != null ? "available" : "current");
        // The prompt may show from the first finished check on.
        viewModel.readyState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
