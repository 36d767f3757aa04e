package com.pethesya.link;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidComposeView;

/** A help page scrolls by a drag through the host: on a short screen, the FAQ page's last line (back to help and support) comes into view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h360dp")
public class ScrollDragTest {
    @Test
    public void draggingTheFaqBringsItsLastLineIntoView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = MainActivityTest.host(activity);
        for (String tap : new String[] {"tab-help", "help-faq"}) {
            assertTrue(host.tap(tap));
            ShadowLooper.idleMainLooper();
        }
        int before = host.find("\u8fd4\u56de\u5e2e\u52a9\u4e0e\u652f\u6301").bounds[1];
        assertTrue("last line at " + before, before >= host.getHeight());

        assertTrue(host.drag("help-detail-faq", 0f, -(before - host.getHeight() / 2f)));
        ShadowLooper.idleMainLooper();
        int after = host.find("\u8fd4\u56de\u5e2e\u52a9\u4e0e\u652f\u6301").bounds[1];
        assertTrue("last line at " + after, after < host.getHeight());
        assertTrue(host.semanticsLines().contains("tag: help-detail-faq"));
    }
}
