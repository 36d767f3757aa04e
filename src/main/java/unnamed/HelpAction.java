package unnamed;

/**
 * What a tap on a help page asks the app to do: open a page or a legal document, go to the
 * product's home page, copy the support address or write to it, or follow a connection
 * suggestion. LegalLinkHandler carries the ones that leave the page out.
 */
public interface HelpAction {
}
