/*
 * Captures a session and an image request state so that invoking this zero-argument function
 * closes the media through ComposeLayout.closeMedia and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseMediaAction extends of0 implements Function0<Object> {

  public final Session session;
  public final ImageRequestState imageState;
  public final int kind;

  public CloseMediaAction(Session session, ImageRequestState imageState, int kind) {
    // Hands the superclass an arity of 0 plus a name and a signature string; invoke reads none of
    // them, only the two captured fields.
    super(0,
        ProductUtils.class,
        "closeMedia",
        "ProductLiveContent$closeMedia(Lcom/example/link/product/platform/ProductAndroidRuntime;"
            + "Lcom/example/link/product/ui/ProductMediaEditor;)V",
        0);
    this.kind = kind;
    // Each branch stores the same two arguments, so the stored kind only selects a branch in
    // invoke and never changes which fields are set.
    switch (kind) {
      case 1:
        this.session = session;
        this.imageState = imageState;
        return;
      case 2:
        this.session = session;
        this.imageState = imageState;
        return;
      case 3:
        this.session = session;
        this.imageState = imageState;
        return;
      default:
        this.session = session;
        this.imageState = imageState;
        return;
    }
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ComposeLayout.closeMedia(this.session, this.imageState);
        return Unit.INSTANCE;
      case 1:
        ComposeLayout.closeMedia(this.session, this.imageState);
        return Unit.INSTANCE;
      case 2:
        ComposeLayout.closeMedia(this.session, this.imageState);
        return Unit.INSTANCE;
      default:
        ComposeLayout.closeMedia(this.session, this.imageState);
        return Unit.INSTANCE;
    }
  }
}
