package unnamed;

/**
 * Stand-in for two pieces the minifier merged under this name: Compose UI's modifier materializing
 * (materialize) and Material 3's switch tokens (the colour roles and opacities of a disabled or
 * unselected switch).
 */
public final class UiTokens {
    public static final ColorRole selectedIconColor = ColorRole.OnPrimaryContainer;
    public static final ColorRole unselectedIconColor = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledSelectedHandleColor = ColorRole.Surface;
    public static final float disabledSelectedHandleOpacity = 1.0f;
    public static final ColorRole disabledSelectedTrackColor = ColorRole.OnSurface;
    public static final float disabledTrackOpacity = 0.12f;
    public static final ColorRole disabledSelectedIconColor = ColorRole.OnSurface;
    public static final float disabledSelectedIconOpacity = 0.38f;
    public static final ColorRole disabledUnselectedHandleColor = ColorRole.OnSurface;
    public static final float disabledUnselectedHandleOpacity = 0.38f;
    public static final ColorRole disabledUnselectedTrackColor = ColorRole.SurfaceContainerHighest;
    public static final ColorRole disabledUnselectedTrackOutlineColor = ColorRole.OnSurface;
    public static final ColorRole disabledUnselectedIconColor = ColorRole.SurfaceContainerHighest;
    public static final float disabledUnselectedIconOpacity = 0.38f;

    private UiTokens() {
    }

    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
