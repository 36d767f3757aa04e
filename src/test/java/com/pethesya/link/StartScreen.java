package com.pethesya.link;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Instant;
import java.util.UUID;

import standin.DisplayDevice;
import standin.StandInBluetooth;
import standin.UpdateFeed;
import unnamed.AndroidComposeView;
import unnamed.ApiResponse;
import unnamed.LinkProtocol;
import unnamed.SavedDevice;
import unnamed.Session;

import unnamed.SemanticsHost;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs MainActivity under Robolectric, taps what -Dtaps names
 * (texts or test tags, separated by ';'), prints the screen's texts and tags and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = standin.ShadowDisplayChannel.class)
public class StartScreen {
    @Test
    public void start() throws Exception {
        // -Ddevice=NAME: the device stand-in is in reach and saved under NAME, waiting for its pairing.
        String name = System.getProperty("device", "");
        // -Dnearby: the device stand-in is in reach unsaved; it advertises to the app's scans each second.
        boolean nearby = Boolean.getBoolean("nearby");
        // -Drestore: the device stand-in is in reach and owned by this phone, which keeps its key but lost its record;
        // it advertises to the app's scans each second.
        boolean restore = Boolean.getBoolean("restore");
        nearby |= restore;
        DisplayDevice device = name.isEmpty() && !nearby ? null : new DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X");
        StandInBluetooth bluetooth = null;
        if (device != null) {
            // -Dcontents=N: the device plays N pieces of content (c1..cN).
            for (int id = 1; id <= Integer.getInteger("contents", 0); id++) {
                device.contents.add(new DisplayDevice.Content(id, new byte[100 * id], 0x100L + id, false, "c" + id));
            }
            // The device takes content transfers (flag 4); -Dbusy=true: it is busy and refuses them.
            device.flags |= 4;
            device.busy = Boolean.getBoolean("busy");
            bluetooth = StandInBluetooth.attach(RuntimeEnvironment.getApplication(), device);
            if (restore) {
                bluetooth.keepKey(RuntimeEnvironment.getApplication());
            }
            if (nearby) {
                android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                StandInBluetooth advertiser = bluetooth;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        advertiser.advertise(RuntimeEnvironment.getApplication());
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);
            }
            device.ownerProof = (secret, challenge) -> {
                try {
                    return LinkProtocol.deriveProof(secret, challenge, true);
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            };
        }
        // -Dfeed=PATH: the update server, serving the file PATH as version.json over HTTPS on loopback.
        String feed = System.getProperty("feed", "");
        if (!feed.isEmpty()) {
            byte[] answer = java.nio.file.Files.readAllBytes(new File(feed).toPath());
            RuntimeEnvironment.getApplication().getSharedPreferences("app-updates-apk", 0).edit()
                    .putString("url", new UpdateFeed(() -> answer).url()).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (!name.isEmpty()) {
            Session session = activity.viewModel(Session.class);
            settle(() -> session.initialized);
            ApiResponse found = new ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null);
            session.avatarManager.getRepository().add(new SavedDevice(found, device.address, UUID.randomUUID(), name, null, null, Instant.now(), null, true, null, 0));
            settle(() -> false);
        }
        View root = activity.getWindow().getDecorView();
        // -Dpick=FILE: the system's photo and video picker answers with FILE.
        String pick = System.getProperty("pick", "");
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(";")) {
            if (tap.isEmpty()) {
                continue;
            }
            // "wait" lets the main looper's clock run as a tap does, tapping nothing.
            if (tap.equals("wait")) {
                settle(() -> false);
                continue;
            }
            // "wait:N" runs the main looper's clock N seconds on, a frame at a time, for a timeout to pass.
            if (tap.startsWith("wait:")) {
                for (long frame = 0; frame < Long.parseLong(tap.substring(5)) * 1000 / 16; frame++) {
                    ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                System.out.println(tap);
                continue;
            }
            // "device:battery=N" runs the device's battery to N %; "device:interval=N" sets the device's carousel
            // interval on the device, which reports its new state; "device:gone" takes the device out of the
            // radio's reach, "device:back" brings it back; "device:compacting" has it ask to compact before its next transfer.
            if (tap.startsWith("device:") && bluetooth != null) {
                String change = tap.substring(7);
                if (change.startsWith("battery=")) {
                    device.battery = Integer.parseInt(change.substring(8));
                } else if (change.startsWith("interval=")) {
                    device.interval = Integer.parseInt(change.substring(9));
                    bluetooth.last().notifyReply(device.state());
                } else if (change.equals("gone")) {
                    bluetooth.leave();
                } else if (change.equals("back")) {
                    bluetooth.inReach = true;
                } else if (change.equals("compacting")) {
                    device.compacting = true;
                }
                System.out.println("device: " + change);
                settle(() -> false);
                continue;
            }
            // "action:LABEL:NAME" runs the accessibility action NAME of the node labelled LABEL.
            if (tap.startsWith("action:")) {
                String[] parts = tap.split(":", 3);
                SemanticsHost host = composeHost(root, parts[1]);
                System.out.println(host instanceof AndroidComposeView && ((AndroidComposeView) host).act(parts[1], parts[2]) ? "action: " + parts[2] : "no action runs: " + tap);
                settle(() -> false);
                continue;
            }
            // "drag:LABEL:DX,DY" drags the node labelled LABEL from its middle by DX, DY pixels.
            if (tap.startsWith("drag:")) {
                String[] parts = tap.split(":", 3);
                String[] by = parts[2].split(",");
                SemanticsHost host = composeHost(root, parts[1]);
                System.out.println(host instanceof AndroidComposeView && ((AndroidComposeView) host).drag(parts[1], Float.parseFloat(by[0]), Float.parseFloat(by[1]))
                        ? "drag: " + parts[1] : "no control shows: " + tap);
                settle(() -> false);
                continue;
            }
            // "pinch:LABEL:FACTOR" spreads two fingers on the node labelled LABEL to FACTOR times their spacing.
            if (tap.startsWith("pinch:")) {
                String[] parts = tap.split(":", 3);
                SemanticsHost host = composeHost(root, parts[1]);
                System.out.println(host instanceof AndroidComposeView && ((AndroidComposeView) host).pinch(parts[1], Float.parseFloat(parts[2]))
                        ? "pinch: " + parts[1] : "no control shows: " + tap);
                settle(() -> false);
                continue;
            }
            // "type:TEXT" types TEXT into the focused field.
            if (tap.startsWith("type:")) {
                SemanticsHost host = composeHost(root, null);
                System.out.println(host instanceof AndroidComposeView && ((AndroidComposeView) host).type(tap.substring(5)) ? "typed: " + tap.substring(5) : "no field takes: " + tap);
                settle(() -> false);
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
            settle(() -> false);
            if (!pick.isEmpty() && answerPicker(activity, new File(pick))) {
                settle(() -> false);
            }
        }
        print(root, "");
        // What the taps asked the system to open (a browser page, a mail app, the settings).
        for (android.content.Intent opened; (opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("opened: " + opened.getAction() + " " + opened.getData());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    /**
     * Runs the main looper a frame at a time until done holds, or for two seconds, so that the
     * device's answers arrive and animations run; its clock goes on with the time that passes, so
     * that timed steps run.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        do {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /**
     * The system's photo and video picker: answers the content request (ACTION_GET_CONTENT) the app
     * started with file, as a content Uri; false when it started none.
     */
    public static boolean answerPicker(android.app.Activity activity, File file) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadow.peekNextStartedActivityForResult();
        if (started == null || !android.content.Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
            return false;
        }
        shadow.getNextStartedActivityForResult();
        android.net.Uri uri = android.net.Uri.parse("content://media/picker/0/" + file.getName());
        org.robolectric.Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file) {
                    @Override
                    public void close() throws java.io.IOException {
                        super.close();
                        if (file.getName().endsWith(".mp4")) {
                            describeClip(activity, file);
                        }
                    }
                };
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("picked: " + file);
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        return true;
    }

    /**
     * Robolectric's media stack decodes nothing: for the app's copies of a picked MP4 clip (its cache's
     * link-media-source files) it learns the clip's length and size from the file's mvhd and tkhd boxes,
     * its video track, and a plain grey picture of its size as the frame it shows.
     */
    static void describeClip(android.content.Context context, File clip) throws java.io.IOException {
        java.nio.ByteBuffer data = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(clip.toPath()));
        long durationMs = 0;
        int width = 0;
        int height = 0;
        for (int at = 0; at + 8 <= data.limit(); ) {
            int size = data.getInt(at);
            String type = new String(data.array(), at + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (type.equals("moov") || type.equals("trak")) {
                at += 8;
                continue;
            }
            if (type.equals("mvhd")) {
                durationMs = data.getInt(at + 24) * 1000L / data.getInt(at + 20);
            } else if (type.equals("tkhd")) {
                width = data.getInt(at + size - 8) >>> 16;
                height = data.getInt(at + size - 4) >>> 16;
            }
            at += Math.max(size, 8);
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF98A2B3);
        File[] copies = context.getCacheDir().listFiles((dir, name) -> name.startsWith("link-media-source-"));
        for (File copy : copies == null ? new File[0] : copies) {
            org.robolectric.shadows.util.DataSource source = org.robolectric.shadows.util.DataSource.toDataSource(copy.getAbsolutePath());
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
            org.robolectric.shadows.ShadowMediaExtractor.addTrack(source, android.media.MediaFormat.createVideoFormat("video/avc", width, height), new byte[64]);
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
        }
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
                if (label == null || line.endsWith(": " + label)) {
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
