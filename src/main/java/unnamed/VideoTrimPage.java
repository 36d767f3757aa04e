package unnamed;

import com.pethesya.link.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * A live clip's trim page (BitstreamUtil.bindPresentation, restarted by ActionLambda): the clip's timeline with its
 * trim (the media editor's range, panX to panY), its playback and its length (MediaTimelineContent), and the page's
 * button (ComposeSwitchLambda kind 4): at the trim "裁剪画面" takes the trimmed clip on to its crop.
 */
public final class VideoTrimPage {
    private VideoTrimPage() {
    }

    public static void render(ProductMediaPresentation presentation, ProductVideoState video, VideoScrubber scrubber, Function1 onChange,
            Function2 onTrim, Function0 onBack, Function0 onPick, Function0 onConfirm, ProductMediaEditorActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-1512309872);
        MainActivity activity = (MainActivity) composer.consume(UiLocals.context);
        ImageRequestState editor = activity.viewModel(SessionViewModel.class).syncer;
        SessionController2 controller = activity.viewModel(Session.class).deps.mediaController;
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ClipRange range = new ClipRange(editor.getFile() != null && !editor.isActive() && scrubber.getDurationState().getDoubleValue() > 0.0,
                presentation.preparing || !controller.isIdle(), editor.panX.g(), editor.panY.g());
        boolean trimming = presentation.stage == ProcessingPhase.Clip;
        ScreenScaffold.page("\u88c1\u526a\u89c6\u9891", onBack, null, 0.0f, null, null, false, true, 0.0f, (c, f) -> {
            new ComposeSwitchLambda(trimming, range, controller, editor, onConfirm).invoke(SizeMods.fillWidth, c, 0);
            return Unit.INSTANCE;
        }, (c, f) -> {
            // The trim's handles by accessibility actions: the start later, the end earlier, half a second a step.
            ModifierChain trim = wr2.b(TestTagging.tag(Modifiers.padding(SizeMods.fillWidth, 0.0f, 16.0f, 0.0f, 0.0f), "media-trim", (Composer) c, 0), target -> {
                ArrayList actions2 = new ArrayList();
                actions2.add(new LabeledAction(environment.textCache.lookup("\u8d77\u70b9\u540e\u79fb"), () -> step(onTrim, range.start + 0.5, range.end)));
                actions2.add(new LabeledAction(environment.textCache.lookup("\u7ec8\u70b9\u524d\u79fb"), () -> step(onTrim, range.start, range.end - 0.5)));
                DrawHelper.setItems((DrawTarget) target, actions2);
                return Unit.INSTANCE;
            });
            Layouts.layout((Composer) c, trim, Layouts.box(UiSlots.alignTopStart, false), (c2, f2) -> {
                ComposeHelpersKt.SettingsRow(SizeMods.fillWidth, null,
                        ComposableLambda2.remember(-1512309871, true, new MediaTimelineContent(editor, scrubber, 12.0f, new JSONObject(), 0.0f,
                                (ef0) (c3, f3) -> Unit.INSTANCE, 8.0f, 24.0f, environment), (Composer) c2), (Composer) c2, 0, 2);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionLambda(presentation, video, scrubber, onChange, onTrim, onBack, onPick, onConfirm, actions, changed, 0);
        }
    }

    /** A trim step: the new range while it keeps half a second of the clip. */
    private static boolean step(Function2 onTrim, double start, double end) {
        if (end - start < 0.5) {
            return false;
        }
        onTrim.invoke(start, end);
        return true;
    }

    /** The clip's timeline: the whole clip as a track of width, its trim (start to end) in the accent colour. */
    public static void timeline(ImageRequestState editor, double duration, float width, float height, float currentWidth, Composer composer, int changed) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        float perSecond = duration > 0.0 ? (float) (width / duration) : 0.0f;
        float start = (float) editor.panX.g() * perSecond;
        float end = Math.min(width, (float) editor.panY.g() * perSecond);
        ModifierChain track = TestTagging.tag(DrawingModifiers.background(Modifiers.height(SizeMods.fillWidth, height), environment.secondaryTextColor(), Shapes.rounded(4.0f)),
                "media-timeline", composer, 0);
        Layouts.layout(composer, track, Layouts.box(UiSlots.alignTopStart, false), (c, f) -> {
            Layouts.emptyBox((Composer) c, DrawingModifiers.background(Modifiers.height(Modifiers.width(Modifiers.padding(ModifierCompanion.INSTANCE, start, 0.0f, 0.0f, 0.0f),
                    Math.max(0.0f, end - start)), height), environment.accentColor(), Shapes.rounded(4.0f)));
            return Unit.INSTANCE;
        });
    }

    /** The clip's playback on its timeline: a mark at the playing position, over content. */
    public static void progress(VideoScrubber scrubber, ImageRequestState editor, ef0 content, ModifierChain modifier, Composer composer, int changed) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        double duration = scrubber.getDurationState().getDoubleValue();
        double position = ((Number) FlowStates.collect(scrubber.getPosition(), composer).getValue()).doubleValue();
        Layouts.layout(composer, Modifiers.height(Modifiers.fillMaxWidth(modifier, duration > 0.0 ? (float) Math.min(1.0, position / duration) : 0.0f), 4.0f),
                Layouts.box(UiSlots.alignTopStart, false), (c, f) -> {
                    Layouts.emptyBox((Composer) c, DrawingModifiers.background(Modifiers.height(SizeMods.fillWidth, 4.0f), environment.primaryTextColor(), Shapes.rounded(2.0f)));
                    content.invoke(c, 0);
                    return Unit.INSTANCE;
                });
    }
}
