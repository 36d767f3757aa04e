/*
 * Checks the two JSON stores a Tracker keeps in the app's no-backup directory: with index 0 it
 * saves and reads the SavedDevice list, and with index 1 a single RestorationIntent. Every check
 * reads back through a newly built Tracker or ObservableList, so what passes is what reached the
 * file, not state held in one object. ObservableList sits on a Tracker, saves on each add, reorder
 * and update, and refuses an add with a DeviceConnectException whose reason tells a taken address
 * from a list that could not be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved devices (devices.json) and the restoration intent (restoration.json). */
@RunWith(RobolectricTestRunner.class)
public class DeviceStoresTest {
    /**
     * Robolectric's application gives each Tracker a real files area, which is what lets a second
     * Tracker see the first one's writes.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private static ApiResponse identity(String id, long flags) {
        return new ApiResponse(id, 1, 3, "SN00-0000-0001-X", 4L, 0x10200L, 80, flags, null);
    }

    /**
     * Each call draws a fresh random UUID, so two devices built here differ in that field even
     * with one owner, and the read-back checks compare whole records, settings and playlist
     * included.
     */
    private static SavedDevice device(ApiResponse owner, String address) {
        ChannelState2 settings = new ChannelState2(2, Arrays.asList(0, 1, 2, 3, 4, 5, 6), Arrays.asList(9, 9, 9, 9, 9, 9, 9),
                200, 5, 60, 0, 1);
        List<ProductMediaEntry> playlist = Arrays.asList(new ProductMediaEntry(7, 2048L, 0xCAFEL, true, "clip", null));
        return new SavedDevice(owner, address, UUID.randomUUID(), "Desk", settings, playlist, Instant.ofEpochSecond(1700000000L),
                null, false, null, false, false, null, null, false, null, null);
    }

    @Test
    public void devicesSurviveARestartAndADuplicateOwnerIsRefused() {
        SavedDevice first = device(identity("0123456789ABCDEF0123456789ABCDEF", 8L), "0A:1B:2C:3D:4E:5F");
        new Tracker(application, 0).writeRecords(Arrays.asList(first));
        assertEquals(Arrays.asList(first), new Tracker(application, 0).readRecords());

        // The twin reuses first's owner object on the next address, so the refusal comes from the
        // repeated owner, not from the address.
        SavedDevice twin = device(first.owner, "0A:1B:2C:3D:4E:60");
        assertThrows(IllegalArgumentException.class, () -> new Tracker(application, 0).writeRecords(Arrays.asList(first, twin)));
        // The refused write leaves the file as it was, still holding just first.
        assertEquals(Arrays.asList(first), new Tracker(application, 0).readRecords());
    }

    @Test
    public void theDeviceListSavesEachChangeAndRefusesASecondDeviceOnOneAddress() {
        ObservableList devices = new ObservableList(new Tracker(application, 0));
        SavedDevice first = device(identity("0123456789ABCDEF0123456789ABCDEF", 8L), "0A:1B:2C:3D:4E:5F");
        SavedDevice second = device(identity("FEDCBA9876543210FEDCBA9876543210", 8L), "0A:1B:2C:3D:4E:60");
        devices.add(first);
        devices.add(second);
        DeviceConnectException refused = assertThrows(DeviceConnectException.class,
                () -> devices.add(device(identity("00000000000000000000000000000ABC", 8L), first.address)));
        assertEquals(ErrorCode.IdentityMismatch, refused.reason);

        // reorder is given the old and the new id order, here swapping the two devices.
        devices.reorder(new java.util.ArrayList<>(Arrays.asList(first.owner.id, second.owner.id)),
                new java.util.ArrayList<>(Arrays.asList(second.owner.id, first.owner.id)));
        SavedDevice renamed = SavedDevice.copy(first, null, null, "Shelf", null, null, null, null, false, null, false, false,
                null, null, false, null, null, 131063);
        devices.update(first, renamed);
        // A fresh list over a fresh Tracker shows both the swap and the rename, so each change was
        // saved by its own call.
        assertEquals(Arrays.asList(second, renamed), new ObservableList(new Tracker(application, 0)).devices());
    }

    @Test
    public void aDeviceListThatCannotBeReadRefusesANewDevice() throws Exception {
        File stored = new File(application.getNoBackupFilesDir(), "product-v1/devices.json");
        stored.getParentFile().mkdirs();
        // A lone brace is JSON that cannot be parsed.
        Files.write(stored.toPath(), "{".getBytes());
        ObservableList devices = new ObservableList(new Tracker(application, 0));
        DeviceConnectException refused = assertThrows(DeviceConnectException.class,
                () -> devices.add(device(identity("0123456789ABCDEF0123456789ABCDEF", 8L), "0A:1B:2C:3D:4E:5F")));
        // With the stored list unreadable, add fails with Unavailable instead of accepting the
        // device.
        assertEquals(ErrorCode.Unavailable, refused.reason);
    }

    @Test
    public void aRestorationIntentNeedsARestorableIdentity() throws Exception {
        Tracker restoration = new Tracker(application, 1);
        // With nothing stored yet, reading gives null.
        assertNull(restoration.readDevice());
        RestorationIntent intent = new RestorationIntent(UUID.randomUUID(), identity("0123456789ABCDEF0123456789ABCDEF", 8L),
                "0A:1B:2C:3D:4E:5F", true);
        restoration.writeDevice(intent);
        assertEquals(intent, new Tracker(application, 1).readDevice());

        // The same identity with flags 0 instead of 8 is not restorable, so this intent is
        // refused.
        RestorationIntent notRestorable = new RestorationIntent(UUID.randomUUID(), identity("0123456789ABCDEF0123456789ABCDEF", 0L),
                "0A:1B:2C:3D:4E:5F", false);
        DeviceConnectException refused = assertThrows(DeviceConnectException.class, () -> restoration.writeDevice(notRestorable));
        assertEquals(ErrorCode.IdentityMismatch, refused.reason);
        // Once removeFiles has deleted the saved intent, reading gives null again.
        restoration.removeFiles();
        assertNull(restoration.readDevice());
    }
}
