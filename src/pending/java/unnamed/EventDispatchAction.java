package unnamed;

public final class EventDispatchAction implements Producer {
    public final int mode;
    public final Callback callback;

    public EventDispatchAction(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Mode 0 sends HomeAction and 1 opens the Contact page. Any other mode sends
        // HelpSection.Language itself, without wrapping it in OpenPage.
        switch (mode) {
            case 0:
                this.callback.invoke(HomeAction.INSTANCE);
                break;
            case 1:
                this.callback.invoke(new OpenPage(HelpSection.Contact));
                break;
            default:
                this.callback.invoke(HelpSection.Language);
                break;
        }
        return unit;
    }
}
