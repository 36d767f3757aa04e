package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pethesya.link.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rename dialog in the host: the app's name validation answers, and typed text reaches the dialog's caller. */
@RunWith(RobolectricTestRunner.class)
public class RenameFieldTest {
    @Test
    public void tooLongNameIsRefusedAndTypingReachesTheCaller() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = new AndroidComposeView(activity);
        activity.setContentView(host);
        List<Object> typed = new ArrayList<>();
        FontLoader loader = new FontLoader(activity);
        // Six 3-byte characters are 18 UTF-8 bytes, one past the limit.
        String name = "\u5ba2\u5385\u7684\u663e\u793a\u5c4f";
        host.setContent((composer, changed) -> {
            TextStyles.ProvideNativeTheme(loader, LanguageTag.SimplifiedChinese, false, (inner, innerChanged) -> {
                DeviceDialogComposablesKt.RenameDialog(name, "L1-XXXXXX", true, text -> {
                    typed.add(text);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, () -> Unit.INSTANCE, (Composer) inner, 0);
                return Unit.INSTANCE;
            }, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        List<String> lines = host.semanticsLines();
        assertTrue(lines.toString(), lines.contains("text: \u540d\u79f0\u8fc7\u957f\uff0c\u8bf7\u7f29\u77ed\u540e\u518d\u4fdd\u5b58\u3002"));
        assertEquals(Boolean.TRUE, host.find("\u4fdd\u5b58").config.get(SemanticsProperties.DISABLED));

        assertTrue(host.type("\u5ba2\u5385"));
        assertEquals(List.of("\u5ba2\u5385"), typed);
    }
}
