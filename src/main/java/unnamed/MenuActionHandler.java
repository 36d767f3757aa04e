/*
 * Callback whose method a(obj) picks one of nine behaviours by the label fixed at construction.
 * Labels 0, 2, 3, 4, 5, 7 and the default treat obj as an hs2 receiver and give it a string
 * translated through the environment's localizer. Labels 1 and 6 treat obj as a DrawScope and draw
 * with colours taken from the environment. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class MenuActionHandler implements qe0 {
    public final int label;
    public final NativeProductEnvironment nativeProductEnvironment;

    public MenuActionHandler(NativeProductEnvironment nativeProductEnvironment, int label) {
        this.label = label;
        this.nativeProductEnvironment = nativeProductEnvironment;
    }

    @Override
    public final Object a(Object obj) {
        // Any label outside 0–7, including a negative one, takes the default branch. The cast at
        // the start of each branch throws ClassCastException when obj has a different type.
        switch (this.label) {
            case 0:
                hs2 receiver = (hs2) obj;
                es2.c(receiver, this.nativeProductEnvironment.localizer.translate("\u9000\u51fa\u4f53\u9a8c"));
                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                long color = this.nativeProductEnvironment.accentColor();
                // The upper 32 bits of d() are read back as a float width. Width and height are
                // then packed into one long as its high and low halves. Because & binds tighter
                // than |, the 0xffffffffL mask applies only to the height bits, which keeps them
                // from sign-extending into the high half.
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float height = drawScope.C(1.0F);
                DrawScope.t(drawScope, color, 0L,
                        (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL, null, 122);
                return Unit.INSTANCE;
            case 2:
                hs2 receiver2 = (hs2) obj;
                es2.c(receiver2, this.nativeProductEnvironment.localizer.translate("\u5f53\u524d\u64ad\u653e\u9884\u89c8"));
                return Unit.INSTANCE;
            case 3:
                hs2 receiver3 = (hs2) obj;
                es2.c(receiver3, this.nativeProductEnvironment.localizer.translate("\u6e05\u9664\u540d\u79f0"));
                return Unit.INSTANCE;
            case 4:
                hs2 receiver4 = (hs2) obj;
                // es2.i is applied to the receiver first, and only then is the translated
                // description stored on it under key ds2.d.
                es2.i(receiver4);
                String description = this.nativeProductEnvironment.localizer.translate("\u8bbe\u5907\u64cd\u4f5c");
                gs2 key = ds2.d;
                mp0 property = es2.a[2];
                receiver4.a(key, description);
                return Unit.INSTANCE;
            case 5:
                hs2 receiver5 = (hs2) obj;
                es2.c(receiver5, this.nativeProductEnvironment.localizer.translate("\u5173\u95ed\u8bbe\u5907\u64cd\u4f5c\u83dc\u5355"));
                return Unit.INSTANCE;
            case 6:
                DrawScope drawScope2 = (DrawScope) obj;
                long secondary = ThemeColors.resolve(this.nativeProductEnvironment, "control.secondary");
                float radius = drawScope2.C(16.0F);
                // Two shapes of the same size are drawn, packed as (radius, radius) from C(16.0F).
                // The first uses the secondary theme colour and no style. The second uses the
                // accent colour with a StrokeStyle of width C(1.0F), so it is drawn after the
                // first.
                DrawScope.o0(drawScope2, secondary, 0L, 0L,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                        246);
                long accent = this.nativeProductEnvironment.accentColor();
                float radius2 = drawScope2.C(16.0F);
                DrawScope.o0(drawScope2, accent, 0L, 0L,
                        (long) Float.floatToRawIntBits(radius2) << 32 | Float.floatToRawIntBits(radius2) & 0xffffffffL,
                        new StrokeStyle(drawScope2.C(1.0F), 0.0F, 0, 0, 30), 230);
                return Unit.INSTANCE;
            case 7:
                hs2 receiver7 = (hs2) obj;
                es2.c(receiver7, this.nativeProductEnvironment.localizer.translate("\u4e0a\u4f20\u5185\u5bb9\u9884\u89c8"));
                return Unit.INSTANCE;
            default:
                hs2 receiver8 = (hs2) obj;
                es2.c(receiver8, this.nativeProductEnvironment.localizer.translate("\u539f\u89c6\u9891\u9884\u89c8"));
                return Unit.INSTANCE;
        }
    }
}
