package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pethesya.link.MainActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rename dialog in the host: text typed into the field reaches the held name and shows in the field, recomposes the dialog, and the app's name validation refuses a name that is too long. */
@RunWith(RobolectricTestRunner.class)
public class RenameFieldTest {
    @Test
    public void typedTooLongNameRecomposesTheDialogAndIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = new AndroidComposeView(activity);
        activity.setContentView(host);
        List<Object> typed = new ArrayList<>();
        FontLoader loader = new FontLoader(activity);
        // Six 3-byte characters are 18 UTF-8 bytes, one past the limit.
        String name = "\u5ba2\u5385\u7684\u663e\u793a\u5c4f";
        MutableState<String> held = SnapshotStateKt.mutableStateOf("\u5ba2\u5385", SnapshotStateKt.structuralEqualityPolicy());
        host.setContent((composer, changed) -> {
            TextStyles.ProvideNativeTheme(loader, LanguageTag.SimplifiedChinese, false, (inner, innerChanged) -> {
                DeviceDialogComposablesKt.RenameDialog(held.getValue(), "L1-XXXXXX", true, text -> {
                    typed.add(text);
                    held.setValue((String) text);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, () -> Unit.INSTANCE, (Composer) inner, 0);
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        String message = "text: \u540d\u79f0\u8fc7\u957f\uff0c\u8bf7\u7f29\u77ed\u540e\u518d\u4fdd\u5b58\u3002";
        assertFalse(host.semanticsLines().contains(message));

        // Typing recomposes the dialog with the held name, which the validation refuses.
        assertTrue(host.type(name));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(name), typed);
        List<String> lines = host.semanticsLines();
        assertTrue(lines.toString(), lines.contains(message));
        assertTrue(lines.toString(), lines.contains("text: " + name));
        assertEquals(Boolean.TRUE, host.find("\u4fdd\u5b58").config.get(SemanticsProperties.DISABLED));
    }
}
