package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.pethesya.link.MainActivity
import java.time.Instant
import java.util.UUID
import java.util.function.BiFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.DisplayDevice
import standin.ShadowDisplayChannel
import standin.StandInBluetooth

/** The device's upload through the host: a picked picture cropped, prepared and uploaded; a picked clip trimmed and sent; a busy device refuses it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowDisplayChannel::class])
class MediaPageTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X").also {
        it.flags = it.flags or 4L
        it.ownerProof = BiFunction { secret, challenge -> LinkProtocol.deriveProof(secret, challenge, true) }
    }
    private val radio = StandInBluetooth.attach(RuntimeEnvironment.getApplication(), device)
    private lateinit var activity: MainActivity
    private lateinit var session: Session
    private lateinit var host: AndroidComposeView

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            // The looper's clock keeps near the device's threads, so that the link's timeouts don't run ahead of them.
            Thread.sleep(5)
        }
    }

    private fun tap(label: String) {
        assertTrue(label, host.tap(label))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lines() = host.semanticsLines()

    /** The transfer card's percentage. */
    private fun share() = lines().firstNotNullOf { Regex("text: (\\d+)%").matchEntire(it)?.groupValues?.get(1)?.toInt() }

    /** The screen's colour at x, y as the host draws it. */
    private fun pixel(x: Int, y: Int): Int {
        val picture = android.graphics.Bitmap.createBitmap(host.width, host.height, android.graphics.Bitmap.Config.ARGB_8888)
        host.draw(android.graphics.Canvas(picture))
        return picture.getPixel(x, y)
    }

    /** The system's picker answers the app's request for a picture with one (the asset named, by default the demo's photo). */
    private fun pick(asset: String = "product/demo-pet-1.jpg") {
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        assertEquals("image/*", asked.intent.type)
        val photo = Uri.parse("content://media/picker/0/photo.jpg")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { activity.assets.open(asset) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    /** The device's page. */
    private fun page() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session = activity.viewModel(Session::class.java)
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), "\u4e66\u684c", null, null, Instant.now(), null, true, null, 0))
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        tap("home-device-0")
        until("connected") { session.getCurrentPairing()?.let { it.operation == null && it.isFullyResolved() } == true }
        tap("home-device-0")
    }

    /** The device's page and its upload's source page. */
    private fun uploadPage() {
        page()
        tap("tab-screen")
        tap("device-upload")
    }

    /** The device's page, its upload's source page, a picture from the system's picker, its crop, its preview. */
    private fun preview() {
        uploadPage()
        tap("demo-upload-image")
        pick()
        // The crop page shows at once; its confirm waits for the picture to be in the editor.
        val editor = activity.viewModel(SessionViewModel::class.java).syncer
        until("cropping") { "tag: media-crop-canvas" in lines() && editor.bitmapState.value != null && !editor.isActive() }
        val canvas = host.find("media-crop-canvas")!!.bounds
        assertTrue("the crop canvas has room to draw the picture", canvas[3] - canvas[1] > 0)
        tap("\u786e\u8ba4\u4e0a\u4f20")
        until("prepared") { "tag: media-image-summary" in lines() }
    }

    @Test
    fun aPickedPictureIsCroppedAndUploaded() {
        device.contents.add(DisplayDevice.Content(1, ByteArray(100), 0x101L, false, "c1"))
        preview()
        // While the device has not yet taken the transfer, the card shows its preparation (upload-progress:
        // from 5 % towards 30 %), rising with the looper's clock.
        radio.holding = true
        tap("\u786e\u8ba4\u4e0a\u4f20")
        val first = share()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val later = share()
        assertTrue("$first %, then $later %", first > 0 && later > first && later < 30)
        // Once the device has taken half of it, the card shows the transfer's share past the preparation's.
        radio.holdingRest = true
        radio.holding = false
        until("transferring") { share() in 31..99 }
        radio.holdingRest = false
        until("uploaded") { device.contents.size == 2 && "text: 100%" in lines() }
        val stored = device.contents[0].data
        val picture = android.graphics.BitmapFactory.decodeByteArray(stored, 0, stored.size)
        assertEquals(240, picture.width)
        assertEquals(240, picture.height)
        until("finished") { "tag: media-finish" in lines() }
        tap("media-finish")
        assertTrue("tag: device-upload" in lines())
        // The session reads the device's list again: the new piece first, then the one it held.
        until("listed") { lines().indexOf("tag: content-item-2") in 0 until lines().indexOf("tag: content-item-1") }
    }

    @Test
    fun aPickedClipIsTrimmedAndSent() {
        uploadPage()
        tap("demo-upload-video")
        assertEquals("video/*", shadowOf(activity).peekNextStartedActivityForResult().intent.type)
        assertTrue(com.pethesya.link.StartScreen.answerPicker(activity, java.io.File("src/test/resources/clip.mp4")))
        // The trim's start half a second later, once the clip's length shows: 0.5 to 3.0 s, 25 frames 100 ms apart.
        until("trimming") { "text: 3.0 \u79d2" in lines() && host.act("media-trim", "\u8d77\u70b9\u540e\u79fb") }
        shadowOf(Looper.getMainLooper()).idle()
        tap("\u88c1\u526a\u753b\u9762")
        until("cropping") { "tag: media-crop-canvas" in lines() }
        val editor = activity.viewModel(SessionViewModel::class.java).syncer
        val before = editor.getTransformState().scale
        tap("media-crop-zoom-in")
        assertTrue("the zoom row zooms the clip's crop in", editor.getTransformState().scale > before)
        tap("\u786e\u8ba4\u4e0a\u4f20")
        until("prepared") { "text: \u786e\u8ba4\u4e0a\u4f20" in lines() && "tag: media-crop-canvas" !in lines() }
        tap("\u786e\u8ba4\u4e0a\u4f20")
        until("sent") { device.contents.size == 1 && "text: 100%" in lines() }
        assertTrue(device.contents[0].animation)
        assertEquals(25, MediaFrames.splitFrames(device.contents[0].data).size)
    }

    /** A picked file that is no picture shows the edit's failure on its crop page, whose "重新选择" asks for a picture again. */
    @Test
    fun anUnreadablePictureShowsItsFailure() {
        uploadPage()
        tap("demo-upload-image")
        pick("product/localization.json")
        until("failed") { "text: \u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u56fe\u7247" in lines() }
        tap("\u91cd\u65b0\u9009\u62e9")
        assertEquals("image/*", shadowOf(activity).nextStartedActivityForResult.intent.type)
    }

    @Test
    fun aBusyDeviceRefusesTheUpload() {
        device.busy = true
        preview()
        tap("\u786e\u8ba4\u4e0a\u4f20")
        until("refused") { "tag: media-recovery-primary" in lines() }
        assertTrue("text: \u8bbe\u5907\u6b63\u5728\u6574\u7406\u7a7a\u95f4" in lines())
        assertEquals(0, device.contents.size)
        // The refusal closed the session: cancel, then back leaves its page for the home list, the card offline.
        tap("media-recovery-cancel")
        tap("page-back")
        until("home") { "tag: home-device-0" in lines() }
        assertTrue("text: \u79bb\u7ebf" in lines())
    }

    @Test
    fun anAvatarIsPickedCroppedSavedAndReset() {
        page()
        // The page's avatar, read through the runtime: the default's colour until a picture is saved.
        val avatar = host.find("device-card-avatar")!!.bounds
        val defaultAvatar = pixel((avatar[0] + avatar[2]) / 2, (avatar[1] + avatar[3]) / 2)
        tap("device-card-avatar")
        tap("avatar-pick")
        pick()
        until("cropping") { "tag: media-crop-canvas" in lines() }
        val canvas = host.find("media-crop-canvas")!!.bounds
        // Two fingers close in: the picture shrinks about the canvas's middle, its round shape no
        // longer reaching where it did; spread again, it fills the canvas as before.
        val view = minOf(canvas[2] - canvas[0], canvas[3] - canvas[1])
        val side = (canvas[0] + canvas[2]) / 2 + view * 7 / 20
        val middle = (canvas[1] + canvas[3]) / 2
        val before = pixel(side, middle)
        assertTrue(host.pinch("media-crop-canvas", 0.6f))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(before, pixel(side, middle))
        assertTrue(host.pinch("media-crop-canvas", 2f))
        shadowOf(Looper.getMainLooper()).idle()
        // A drag moves the selection into the picture's corner, which the dimming then leaves bright.
        val cornerX = (canvas[0] + canvas[2] - view) / 2 + 2
        val cornerY = (canvas[1] + canvas[3] - view) / 2 + 2
        val corner = pixel(cornerX, cornerY)
        assertTrue(host.drag("media-crop-canvas", -60f, -40f))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(corner, pixel(cornerX, cornerY))
        tap("\u4fdd\u5b58")
        until("saved") { session.getCurrentConnection()!!.avatarIdentity != null && "tag: media-crop-canvas" !in lines() }
        assertTrue("text: \u5934\u50cf\u5df2\u66f4\u65b0" in lines())
        until("shown") { pixel((avatar[0] + avatar[2]) / 2, (avatar[1] + avatar[3]) / 2) != defaultAvatar }
        val saved = session.avatarManager.avatarStore.read(session.getCurrentConnection()!!.avatarIdentity!!)
        assertEquals(512, android.graphics.BitmapFactory.decodeByteArray(saved!!, 0, saved.size).width)
        tap("device-card-avatar")
        tap("avatar-restore")
        until("reset") { session.getCurrentConnection()!!.avatarIdentity == null && pixel((avatar[0] + avatar[2]) / 2, (avatar[1] + avatar[3]) / 2) == defaultAvatar }
    }

    /** A picked file that is no picture shows the avatar's read failure (RestoreErrorDialog), whose confirm picks again. */
    @Test
    fun anUnreadablePhotoShowsTheAvatarReadFailure() {
        page()
        tap("device-card-avatar")
        tap("avatar-pick")
        pick("product/localization.json")
        until("failed") { "text: \u65e0\u6cd5\u6253\u5f00\u7167\u7247" in lines() }
        tap("\u91cd\u65b0\u9009\u62e9")
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
