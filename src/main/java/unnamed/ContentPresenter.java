package unnamed;

/** The part of a screen that presents a content item; its composables hand it on. */
public final class ContentPresenter {
}
