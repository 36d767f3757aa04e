package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A help page's action (kind 0 on a section, kind 1 on an article): an FAQ topic opens its article,
 * a section its page, the APP experience opens the product demo, and the rest (legal documents,
 * the home page, e-mail) go to the link handler. Inside the product demo (no demo to open) every
 * action goes to onAction, the demo's help reference (ProductDemoHelpRef).
 */
public final class DemoFlowAction implements Function1 {
    public final Function1 onDestinationChange;
    public final Layout2 demo;
    public final LegalLinkHandler links;
    public final Function1 onAction;

    public DemoFlowAction(Function1 onDestinationChange, Layout2 demo, Function1 onAction, LegalLinkHandler links, ActionBinding state, ActionBinding modifier, int kind) {
        this.onDestinationChange = onDestinationChange;
        this.demo = demo;
        this.links = links;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object action) {
        if (demo == null) {
            onAction.invoke(action);
        } else if (action instanceof HelpTopic) {
            onDestinationChange.invoke(new ArticleId(((HelpTopic) action).id));
        } else if (action instanceof OpenPage) {
            onDestinationChange.invoke(new HelpDestination(((OpenPage) action).page));
        } else if (action instanceof AppExperienceAction) {
            demo.open(links.remoteConfig);
        } else {
            links.handleAction((HelpAction) action);
        }
        return Unit.INSTANCE;
    }
}
