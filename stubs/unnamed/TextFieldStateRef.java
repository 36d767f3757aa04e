package unnamed;

/** Stand-in for Compose foundation's LegacyTextFieldState as the key input reads it: the layout result. */
public interface TextFieldStateRef {
    LayoutProxy getLayoutResult();
}
