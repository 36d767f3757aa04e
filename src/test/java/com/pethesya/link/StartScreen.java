package com.pethesya.link;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import unnamed.SemanticsHost;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs MainActivity under Robolectric, taps what -Dtaps names
 * (texts or test tags, separated by ';'), prints the screen's texts and tags and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(";")) {
            if (tap.isEmpty()) {
                continue;
            }
            View target = find(root, tap.trim());
            SemanticsHost host = target == null ? composeHost(root, tap.trim()) : null;
            System.out.println(target == null && host == null ? "no control shows: " + tap : "tap: " + tap);
            if (target != null) {
                target.performClick();
            } else if (host != null) {
                host.tap(tap.trim());
            }
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    private static View find(View view, String label) {
        if (label.equals(String.valueOf(view.getTag())) || label.equals(String.valueOf(view.getContentDescription()))
                || (view instanceof TextView && label.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The compose host under view that shows label, or null. */
    private static SemanticsHost composeHost(View view, String label) {
        if (view instanceof SemanticsHost) {
            for (String line : ((SemanticsHost) view).semanticsLines()) {
                if (line.endsWith(": " + label)) {
                    return (SemanticsHost) view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsHost hit = composeHost(group.getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view instanceof SemanticsHost) {
            for (String line : ((SemanticsHost) view).semanticsLines()) {
                System.out.println(indent + line);
            }
        }
        if (view instanceof TextView) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        }
        if (view.getTag() instanceof String) {
            System.out.println(indent + "tag: " + view.getTag());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
