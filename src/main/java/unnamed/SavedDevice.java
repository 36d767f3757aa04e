/*
 * Immutable record of a saved device: its owner identity, address and local record id, plus an
 * optional nickname, configuration, playlist, sync time, battery reading and unbind, recovery and
 * reset state. copy and the flag-masked constructor build instances from an existing device or
 * from defaults. equals and hashCode cover the seventeen fields other than identity, while
 * isSameDevice is a looser comparison. validate checks owner, addresses, battery, legacy unbind
 * group, playlist entries and configuration in that order, handing each condition to Checks.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class SavedDevice {
    /**
     * Only uppercase hex with colons matches: "AA:BB:CC:DD:EE:0F" passes, while lowercase or
     * dash-separated forms fail. validate applies it to address and resetClaimAddress.
     */
    public static final RegexWrapper macAddressPattern =
            new RegexWrapper("(?:[0-9A-F]{2}:){5}[0-9A-F]{2}");
    public final ApiResponse owner;
    public final String address;
    /**
     * copy never replaces this; it always carries over the source's value.
     */
    public final UUID localRecordId;
    public final String nickname;
    public final ChannelState2 configuration;
    public final List playlist;
    public final Instant lastSync;
    /**
     * validate bounds it to 0..100, and getBatteryLevel also ignores values outside that range.
     */
    public final Integer lastKnownBattery;
    public final boolean awaitingSystemForget;
    public final UnbindPhase unbindPhase;
    public final boolean recoveryPending;
    public final boolean resetClaimPending;
    public final String resetClaimAddress;
    public final CredentialKind lifecycleReason;
    public final boolean requiresOwnerVerification;
    public final UUID avatarIdentity;
    /**
     * When present, validate requires awaitingSystemForget, a non-null unbindPhase, and that its
     * addresses include address.
     */
    public final DeviceAddressGroup legacyUnbind;
    /** The owner under the name the binding journal gives it. */
    public final ApiResponse identity;

    /**
     * Each set bit of i drops the matching argument: 8 nickname, 16 configuration, 32 list, 64
     * instant, 128 num, 1024 z, 32768 avatarIdentity. z becomes recoveryPending.
     * awaitingSystemForget, resetClaimPending and requiresOwnerVerification start false, and
     * unbindPhase, resetClaimAddress, lifecycleReason and legacyUnbind start null. For example, i
     * = 8 discards any nickname passed.
     */
    public SavedDevice(ApiResponse productDeviceIdentity, String deviceAddress, UUID localRecordID, String deviceNickname, ChannelState2 productConfiguration, List list, Instant instant, Integer num, boolean z, UUID avatarIdentity, int i) {
        this(productDeviceIdentity, deviceAddress, localRecordID, (i & 8) != 0 ? null : deviceNickname, (i & 16) != 0 ? null : productConfiguration, (i & 32) != 0 ? null : list, (i & 64) != 0 ? null : instant, (i & 128) != 0 ? null : num, false, null, (i & 1024) != 0 ? false : z, false, null, null, false, (32768 & i) != 0 ? null : avatarIdentity, null);
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument, with bits 1 to 65536
     * following field order; bit 4 has no effect because localRecordId is always kept. To change
     * only the nickname, pass 131063, which is every bit of 131071 except 8. owner, address and
     * localRecordId must come out non-null or NullPointerException is thrown.
     */
    public static SavedDevice copy(SavedDevice savedDevice, ApiResponse deviceIdentity, String str, String str2, ChannelState2 configuration2, List list, Instant instant, Integer num, boolean z, UnbindPhase unbindPhase, boolean z2, boolean z3, String str3, CredentialKind credentialKind, boolean z4, UUID uuid, DeviceAddressGroup deviceAddressGroup, int i) {
        ApiResponse savedDeviceIdentity = (i & 1) != 0 ? savedDevice.owner : deviceIdentity;
        String savedDeviceAddress = (i & 2) != 0 ? savedDevice.address : str;
        UUID savedDeviceLocalRecordID = savedDevice.localRecordId;
        String savedDeviceNickname = (i & 8) != 0 ? savedDevice.nickname : str2;
        ChannelState2 savedDeviceProductConfiguration = (i & 16) != 0 ? savedDevice.configuration : configuration2;
        List savedDeviceList = (i & 32) != 0 ? savedDevice.playlist : list;
        Instant savedDeviceInstant = (i & 64) != 0 ? savedDevice.lastSync : instant;
        Integer savedDeviceBatteryState = (i & 128) != 0 ? savedDevice.lastKnownBattery : num;
        boolean savedDeviceIsAwaitingSystemForget = (i & 256) != 0 ? savedDevice.awaitingSystemForget : z;
        UnbindPhase savedDeviceUnbindPhase = (i & 512) != 0 ? savedDevice.unbindPhase : unbindPhase;
        boolean savedDeviceIsRecoveryPending = (i & 1024) != 0 ? savedDevice.recoveryPending : z2;
        boolean savedDeviceIsResetClaimPending = (i & 2048) != 0 ? savedDevice.resetClaimPending : z3;
        String savedDeviceResetClaimAddress = (i & 4096) != 0 ? savedDevice.resetClaimAddress : str3;
        CredentialKind savedDeviceLifecycleReason = (i & 8192) != 0 ? savedDevice.lifecycleReason : credentialKind;
        boolean savedDeviceIsRequiresOwnerVerification = (i & 16384) != 0 ? savedDevice.requiresOwnerVerification : z4;
        UUID savedDeviceUUID = (32768 & i) != 0 ? savedDevice.avatarIdentity : uuid;
        DeviceAddressGroup savedDeviceAddressGroup = (65536 & i) != 0 ? savedDevice.legacyUnbind : deviceAddressGroup;
        savedDevice.getClass();
        savedDeviceIdentity.getClass();
        savedDeviceAddress.getClass();
        savedDeviceLocalRecordID.getClass();
        return new SavedDevice(savedDeviceIdentity, savedDeviceAddress, savedDeviceLocalRecordID, savedDeviceNickname, savedDeviceProductConfiguration, savedDeviceList, savedDeviceInstant, savedDeviceBatteryState, savedDeviceIsAwaitingSystemForget, savedDeviceUnbindPhase, savedDeviceIsRecoveryPending, savedDeviceIsResetClaimPending, savedDeviceResetClaimAddress, savedDeviceLifecycleReason, savedDeviceIsRequiresOwnerVerification, savedDeviceUUID, savedDeviceAddressGroup);
    }

    public final UUID getAvatarIdentity() {
        return this.avatarIdentity;
    }

    /**
     * Returns the same field as getAwaitingSystemForget.
     */
    public final boolean isAwaitingSystemForget() {
        return this.awaitingSystemForget;
    }

    /**
     * Returns null whenever a lifecycleReason is set. A stored reading is used only in 0..100.
     * Otherwise the owner's battery is returned unchecked, and it may be null.
     */
    public final Integer getBatteryLevel() {
        if (this.lifecycleReason != null) {
            return null;
        }
        Integer n = this.lastKnownBattery;
        boolean z;
        if (n != null) {
            int level = n.intValue();
            // The upper bound is exclusive, so 100 is kept while 101 or -1 falls through to the
            // owner's battery.
            z = level >= 0 && level < 101;
        } else {
            z = false;
        }
        if (z) {
            return n;
        }
        return this.owner.battery;
    }

    public final CredentialKind getLifecycleReason() {
        return this.lifecycleReason;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, unbindPhase and lifecycleReason by reference
        // and the other objects through Collections3.objectsEqual. identity is not compared
        // because it always equals owner.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedDevice)) {
            return false;
        }
        SavedDevice savedDevice = (SavedDevice) other;
        if (!Collections3.objectsEqual(this.owner, savedDevice.owner)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.address, savedDevice.address)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.localRecordId, savedDevice.localRecordId)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.nickname, savedDevice.nickname)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.configuration, savedDevice.configuration)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.playlist, savedDevice.playlist)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.lastSync, savedDevice.lastSync)) {
            return false;
        }
        if (!Collections3.objectsEqual(this.lastKnownBattery, savedDevice.lastKnownBattery)) {
            return false;
        }
        if (this.awaitingSystemForget != savedDevice.awaitingSystemForget) {
            return false;
        }
        if (this.unbindPhase != savedDevice.unbindPhase) {
            return false;
        }
        if (this.recoveryPending != savedDevice.recoveryPending) {
            return false;
        }
        if (this.resetClaimPending != savedDevice.resetClaimPending) {
            return false;
        }
        if (!Collections3.objectsEqual(this.resetClaimAddress, savedDevice.resetClaimAddress)) {
            return false;
        }
        if (this.lifecycleReason != savedDevice.lifecycleReason) {
            return false;
        }
        if (this.requiresOwnerVerification != savedDevice.requiresOwnerVerification) {
            return false;
        }
        if (!Collections3.objectsEqual(this.avatarIdentity, savedDevice.avatarIdentity)) {
            return false;
        }
        return Collections3.objectsEqual(this.legacyUnbind, savedDevice.legacyUnbind);
    }

    /**
     * Only a null or zero-length nickname falls back. A whitespace-only nickname is returned as
     * is. The fallback is "L1-" followed by a value derived from the owner's id.
     */
    public final String getDisplayName() {
        String n = this.nickname;
        if (n != null) {
            // An empty string is treated like null, so "" also falls back.
            n = n.length() > 0 ? n : null;
        } else {
            n = null;
        }
        if (n != null) {
            return n;
        }
        return "L1-".concat(StringsKt.p0(this.owner.id, 6));
    }

    public final ApiResponse getOwner() {
        return this.owner;
    }

    /**
     * Unlike equals, this ignores address, nickname and all state flags. It needs an equal
     * id, an equal localRecordId and owner.matches. A null other throws
     * NullPointerException.
     */
    public final boolean isSameDevice(SavedDevice other) {
        other.getClass();
        ApiResponse thisOwner = this.owner;
        ApiResponse otherOwner = other.owner;
        return thisOwner.id.equals(otherOwner.id)
                && Collections3.objectsEqual(this.localRecordId, other.localRecordId)
                && thisOwner.matches(otherOwner);
    }

    @Override
    public final int hashCode() {
        // Folds the same seventeen fields as equals with multiplier 31, so equal devices hash
        // alike. Null optional fields add 0, while owner, address and localRecordId are hashed
        // without a null check.
        int result = HashCombinerInt.combine(this.owner.hashCode() * 31, 31, this.address);
        result = (this.localRecordId.hashCode() + result) * 31;
        int i = 0;
        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        ChannelState2 configuration = this.configuration;
        result = (result + (configuration == null ? 0 : configuration.hashCode())) * 31;
        List list = this.playlist;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Instant lastSync = this.lastSync;
        result = (result + (lastSync == null ? 0 : lastSync.hashCode())) * 31;
        Integer lastKnownBattery = this.lastKnownBattery;
        result = HashCombiner.combine((result + (lastKnownBattery == null ? 0 : lastKnownBattery.hashCode())) * 31, 31, this.awaitingSystemForget);
        UnbindPhase unbindPhase = this.unbindPhase;
        result = HashCombiner.combine(HashCombiner.combine((result + (unbindPhase == null ? 0 : unbindPhase.hashCode())) * 31, 31, this.recoveryPending), 31, this.resetClaimPending);
        String resetClaimAddress = this.resetClaimAddress;
        result = (result + (resetClaimAddress == null ? 0 : resetClaimAddress.hashCode())) * 31;
        CredentialKind lifecycleReason = this.lifecycleReason;
        result = HashCombiner.combine((result + (lifecycleReason == null ? 0 : lifecycleReason.hashCode())) * 31, 31, this.requiresOwnerVerification);
        UUID avatarIdentity = this.avatarIdentity;
        result = (result + (avatarIdentity == null ? 0 : avatarIdentity.hashCode())) * 31;
        DeviceAddressGroup legacyUnbind = this.legacyUnbind;
        if (legacyUnbind != null) {
            i = legacyUnbind.hashCode();
        }
        return result + i;
    }

    public final void validate() {
        ApiResponse owner = this.owner;
        // The owner's own isValid runs first and is reported with ErrorCode.IdentityMismatch,
        // before the range checks below.
        Checks.check(owner.isValid(), ErrorCode.IdentityMismatch);
        int modelId = owner.product;
        boolean configurationValid = false;
        boolean ownerValid;
        // product must be 1..65535, epoch and firmware must fit unsigned 32 bits (0..4294967295),
        // and the owner's battery must be absent or 0..100.
        if (1 <= modelId && modelId < 65536) {
            long serial = owner.epoch;
            if (0L <= serial && serial < 4294967296L) {
                long revision = owner.firmware;
                if (0L <= revision && revision < 4294967296L) {
                    Integer n = owner.battery;
                    if (n != null) {
                        int level = n.intValue();
                        ownerValid = level >= 0 && level < 101;
                    } else {
                        ownerValid = true;
                    }
                } else {
                    ownerValid = false;
                }
            } else {
                ownerValid = false;
            }
        } else {
            ownerValid = false;
        }
        Checks.require(ownerValid);
        RegexWrapper addressPattern = macAddressPattern;
        addressPattern.getClass();
        Pattern pattern = addressPattern.pattern;
        String address = this.address;
        address.getClass();
        boolean addressValid;
        // address must match macAddressPattern and resetClaimAddress must match too when set; a
        // null address already throws at the getClass call above.
        if (pattern.matcher(address).matches()) {
            String str = this.resetClaimAddress;
            addressValid = str == null || pattern.matcher(str).matches();
        } else {
            addressValid = false;
        }
        Checks.require(addressValid);
        // Same 0..100 bound as the owner's battery.
        Integer battery = this.lastKnownBattery;
        boolean batteryValid;
        if (battery != null) {
            int level2 = battery.intValue();
            batteryValid = level2 >= 0 && level2 < 101;
        } else {
            batteryValid = true;
        }
        Checks.require(batteryValid);
        DeviceAddressGroup deviceAddressGroup = this.legacyUnbind;
        if (deviceAddressGroup != null) {
            // The group's own validateAddresses runs before the requirement, so its checks come
            // first.
            deviceAddressGroup.validateAddresses();
            Checks.require(this.awaitingSystemForget && this.unbindPhase != null
                    && deviceAddressGroup.addresses.contains(address));
        }
        List list = this.playlist;
        boolean playlistValid;
        if (list != null) {
            // More than 170 entries fails without looking at ids; for example, ids [3, 7, 7] give
            // a set of 2 against 3 entries and fail.
            if (list.size() <= 170) {
                ArrayList ids = new ArrayList<>(CollectionsKt.A(list));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ids.add(Integer.valueOf(((ProductMediaEntry) iterator.next()).id));
                }
                // every chunk id must be unique
                playlistValid = CollectionUtils.toSet(ids).size() == list.size();
            } else {
                playlistValid = false;
            }
        } else {
            playlistValid = true;
        }
        Checks.require(playlistValid);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductMediaEntry chunk = (ProductMediaEntry) it.next();
                int id = chunk.id;
                boolean chunkValid;
                // Each entry needs an id of 0..65535, a size and crc of 0..4294967295, and a
                // legacyType that is absent or 0..255; each entry's result goes to Checks
                // separately.
                if (id >= 0 && id < 65536) {
                    long size = chunk.size;
                    if (0L <= size && size < 4294967296L) {
                        long crc = chunk.crc;
                        if (0L <= crc && crc < 4294967296L) {
                            Integer legacyType = chunk.legacyType;
                            if (legacyType != null) {
                                int type = legacyType;
                                chunkValid = type >= 0 && type < 256;
                            } else {
                                chunkValid = true;
                            }
                        } else {
                            chunkValid = false;
                        }
                    } else {
                        chunkValid = false;
                    }
                } else {
                    chunkValid = false;
                }
                Checks.require(chunkValid);
            }
        }
        ChannelState2 configuration = this.configuration;
        if (configuration != null) {
            // The configuration's own validate runs before the layout, codec and value checks
            // below.
            configuration.validate();
            int layout = configuration.layout;
            check:
            {
                // layout must be 0..4 and codec one of the eight listed values; for example, codec
                // 30 fails and 35 passes.
                if (layout >= 0 && layout < 5
                        && CollectionsKt.Z(new Integer[]{20, 35, 40, 45, 55, 60, 65, 80}).contains(configuration.codec)) {
                    ArrayList primary = configuration.primary;
                    if (!primary.isEmpty()) {
                        int size = primary.size();
                        int index = 0;
                        while (index < size) {
                            Object value = primary.get(index);
                            index++;
                            int intValue = ((Number) value).intValue();
                            if (intValue < 0 || intValue >= 256) {
                                // Leaving the labelled block skips configurationValid = true, so
                                // one value outside 0..255 fails; for example, primary [10, 300]
                                // fails at 300. Empty lists pass.
                                break check;
                            }
                        }
                    }
                    ArrayList secondary = configuration.secondary;
                    if (!secondary.isEmpty()) {
                        int size = secondary.size();
                        int index = 0;
                        while (index < size) {
                            Object value = secondary.get(index);
                            index++;
                            int intValue = ((Number) value).intValue();
                            if (intValue < 0 || intValue >= 256) {
                                break check;
                            }
                        }
                    }
                    configurationValid = true;
                }
            }
            Checks.require(configurationValid);
        }
    }

    @Override
    public final String toString() {
        // identity is left out because it is the same reference as owner.
        return "ProductSavedDevice(owner=" + this.owner + ", address=" + this.address + ", localRecordID=" + this.localRecordId + ", nickname=" + this.nickname + ", configuration=" + this.configuration + ", playlist=" + this.playlist + ", lastSync=" + this.lastSync + ", lastKnownBattery=" + this.lastKnownBattery + ", awaitingSystemForget=" + this.awaitingSystemForget + ", unbindPhase=" + this.unbindPhase + ", recoveryPending=" + this.recoveryPending + ", resetClaimPending=" + this.resetClaimPending + ", resetClaimAddress=" + this.resetClaimAddress + ", lifecycleReason=" + this.lifecycleReason + ", requiresOwnerVerification=" + this.requiresOwnerVerification + ", avatarIdentity=" + this.avatarIdentity + ", legacyUnbind=" + this.legacyUnbind + ")";
    }

    public SavedDevice(ApiResponse deviceIdentity, String str, UUID uuid, String str2, ChannelState2 configuration2, List list, Instant instant, Integer num, boolean z, UnbindPhase unbindPhase, boolean z2, boolean z3, String str3, CredentialKind credentialKind, boolean z4, UUID uuid2, DeviceAddressGroup deviceAddressGroup) {
        // Only address is null-checked here; copy also checks owner and localRecordId.
        str.getClass();
        this.owner = deviceIdentity;
        this.address = str;
        this.localRecordId = uuid;
        this.nickname = str2;
        this.configuration = configuration2;
        this.playlist = list;
        this.lastSync = instant;
        this.lastKnownBattery = num;
        this.awaitingSystemForget = z;
        this.unbindPhase = unbindPhase;
        this.recoveryPending = z2;
        this.resetClaimPending = z3;
        this.resetClaimAddress = str3;
        this.lifecycleReason = credentialKind;
        this.requiresOwnerVerification = z4;
        this.avatarIdentity = uuid2;
        this.legacyUnbind = deviceAddressGroup;
        // identity and owner always hold the same reference.
        this.identity = deviceIdentity;
    }

    public final String getAddress() {
        return this.address;
    }

    public final UUID getLocalRecordId() {
        return this.localRecordId;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final ChannelState2 getConfiguration() {
        return this.configuration;
    }

    public final List getPlaylist() {
        return this.playlist;
    }

    public final Instant getLastSync() {
        return this.lastSync;
    }

    public final Integer getLastKnownBattery() {
        return this.lastKnownBattery;
    }

    public final boolean getAwaitingSystemForget() {
        return this.awaitingSystemForget;
    }

    public final UnbindPhase getUnbindPhase() {
        return this.unbindPhase;
    }

    public final boolean getRecoveryPending() {
        return this.recoveryPending;
    }

    public final boolean getResetClaimPending() {
        return this.resetClaimPending;
    }

    public final String getResetClaimAddress() {
        return this.resetClaimAddress;
    }

    public final boolean getRequiresOwnerVerification() {
        return this.requiresOwnerVerification;
    }

    public final DeviceAddressGroup getLegacyUnbind() {
        return this.legacyUnbind;
    }

    /** The same saved device: see isSameDevice. */
    public final boolean matches(SavedDevice other) {
        return isSameDevice(other);
    }
}
