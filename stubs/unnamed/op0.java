/*
 * Packs each key code that the key mapping checks through di0.a once, into static longs, so
 * matching a key is a comparison of two longs in a.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose foundation's mapped keys as the key mapping compares them: each key is
 * Android's key code packed as di0.a packs it; a answers whether two keys are the same.
 */
public final class op0 {
    public static final long e = di0.a(KeyEvent.KEYCODE_DPAD_UP);
    public static final long f = di0.a(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long g = di0.a(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long h = di0.a(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long i = di0.a(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long j = di0.a(KeyEvent.KEYCODE_A);
    public static final long k = di0.a(KeyEvent.KEYCODE_C);
    public static final long l = di0.a(KeyEvent.KEYCODE_H);
    public static final long m = di0.a(KeyEvent.KEYCODE_V);
    public static final long n = di0.a(KeyEvent.KEYCODE_X);
    public static final long o = di0.a(KeyEvent.KEYCODE_Y);
    public static final long p = di0.a(KeyEvent.KEYCODE_Z);
    public static final long q = di0.a(KeyEvent.KEYCODE_TAB);
    public static final long s = di0.a(KeyEvent.KEYCODE_ENTER);
    public static final long t = di0.a(KeyEvent.KEYCODE_DEL);
    public static final long u = di0.a(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long w = di0.a(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long x = di0.a(KeyEvent.KEYCODE_MOVE_END);
    public static final long y = di0.a(KeyEvent.KEYCODE_INSERT);
    public static final long z = di0.a(KeyEvent.KEYCODE_CUT);
    public static final long A = di0.a(KeyEvent.KEYCODE_COPY);
    public static final long B = di0.a(KeyEvent.KEYCODE_PASTE);
    public static final long C = di0.a(KeyEvent.KEYCODE_ESCAPE);
    public static final long D = di0.a(KeyEvent.KEYCODE_PAGE_UP);
    public static final long E = di0.a(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long F = di0.a(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long G = di0.a(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long H = di0.a(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long I = di0.a(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long J = di0.a(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long K = di0.a(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long L = di0.a(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long M = di0.a(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long N = di0.a(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long O = di0.a(KeyEvent.KEYCODE_NUMPAD_0);

    private op0() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}
