/*
 * Insets implementation that invalidates the window's impl when built, ignores loadRects and
 * passes setCorner to its superclass.
 */
package unnamed;

public class DefaultPresenter extends WindowInsetsImpl {

  public DefaultPresenter(WindowInsetsCompat2 window) {
    super(window);
    window.impl.invalidate();
  }

  @Override
  public void loadRects(WindowInsetsCompat2 window) {}

  @Override
  public void setCorner(int index, ComposeInsets insets) {
    super.setCorner(index, insets);
  }

  public DefaultPresenter() {}
}
