/*
 * Zero-argument function that, when not enabled and the condition returns true, runs the action,
 * stores text in the session's state holder and restarts the session's job. It always returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class ProducerGate implements Function0 {
  public final boolean enabled;
  public final Function0 condition;
  public final Session2 state;
  public final String text;
  public final Function0 action;

  public ProducerGate(boolean enabled, Function0 condition, Session2 state, String text, Function0 action) {
    this.enabled = enabled;
    this.condition = condition;
    this.state = state;
    this.text = text;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    if (!enabled) {
      if ((Boolean)condition.invoke()) {
        Session2 state = this.state;
        this.action.invoke();
        state.stateHolder.setValue((Object)this.text);
        Job current = state.current;
        if (current != null) {
          // The previous job is cancelled before a new StateJob replaces it in state.current.
          current.cancel(null);
        }
        state.current = LayoutUtil.launch(state.scope, null, new StateJob(state, null, 13), 3);
      }

    }
    return Unit.INSTANCE;
  }
}
