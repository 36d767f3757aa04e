package unnamed;

/** Stand-in for a lazy layout's latest item provider: the content and what reads the current state. */
public final class LazyItemContent {
    public final ContentScope content;
    public final SessionProvider state;

    public LazyItemContent(ContentScope content, SessionProvider state) {
        this.content = content;
        this.state = state;
    }
}
