/*
 * Action whose execute runs the handler and then always fails. A normal return raises
 * InvalidDataException, and anything thrown, including that exception, is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

public final class ThrowingAction extends BaseAction {
    public final ActionHandler action;

    public ThrowingAction(ActionHandler action) {
        this.action = action;
    }

    @Override
    public final void execute() {
        try {
            this.action.handle();
            throw new InvalidDataException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
