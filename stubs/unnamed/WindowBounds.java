package unnamed;

import android.graphics.Rect;

/** Stand-in for androidx.window's Bounds under its renamed name: a window rectangle in pixels (a left, b top, c right, d bottom). */
public final class WindowBounds {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public WindowBounds(Rect rect) {
        this.a = rect.left;
        this.b = rect.top;
        this.c = rect.right;
        this.d = rect.bottom;
    }

    /** The width. */
    public int a() {
        return c - a;
    }

    /** The height. */
    public int b() {
        return d - b;
    }

    public int width() {
        return c - a;
    }

    public int height() {
        return d - b;
    }

    public Rect toRect() {
        return new Rect(a, b, c, d);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowBounds bounds && a == bounds.a && b == bounds.b && c == bounds.c && d == bounds.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Bounds { [" + a + "," + b + "," + c + "," + d + "] }";
    }
}
