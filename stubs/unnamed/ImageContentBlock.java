package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's inner text field content (ComposableImage hands it to ContentBox): the value's text, on at
 * most maxLines lines.
 */
public final class ImageContentBlock implements Function2 {
    public final PlaceholderSlot state;
    public final PainterState painterState;
    public final boolean showPlaceholder;
    public final ErrorHandlerSlot errorHandler;
    public final CoroutineScope requestScope;
    public final Function1 listener;
    public final FrameConfig value;
    public final TransformSpec transform;
    public final Density density;
    public final Function1 dispatchContext;
    public final int maxLines;

    public ImageContentBlock(PlaceholderSlot state, PainterState painterState, boolean showPlaceholder, ErrorHandlerSlot errorHandler, CoroutineScope requestScope, Function1 listener, FrameConfig value, TransformSpec transform, Density density, Function1 dispatchContext, int maxLines) {
        this.state = state;
        this.painterState = painterState;
        this.showPlaceholder = showPlaceholder;
        this.errorHandler = errorHandler;
        this.requestScope = requestScope;
        this.listener = listener;
        this.value = value;
        this.transform = transform;
        this.density = density;
        this.dispatchContext = dispatchContext;
        this.maxLines = maxLines;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Only the value's text is drawn, in a fixed style; unlike Compose's inner text field,
            // there is no cursor, selection or text input, and the other fields are not read here.
            TextStyles.StyledSection(value.text.text, ModifierCompanion.empty, 16.0f, 400, JsonReader.toColorLong(0xFF000000), 0, 0.0f,
                    true, false, null, false, maxLines, 1.0f, null, composer, 0, 0, 0x60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
