package unnamed

import java.util.UUID

/**
 * A device added to the product demo: its target, the id of this binding, name, settings, the
 * avatar it shows (none for the default) with its version, its media (newest first) and the
 * sequence number the next media item takes.
 */
data class DeviceRecord(
    @JvmField val target: ProductDemoTarget,
    @JvmField val id: UUID,
    @JvmField val name: String,
    @JvmField val settings: ProductDeviceSettings,
    @JvmField val avatarKey: StorageKey?,
    @JvmField val avatarVersion: Long,
    @JvmField val media: List<ProductDemoMedia>,
    @JvmField val nextMediaSeq: Long,
) {
    companion object {
        /**
         * Java callers' copy: each set bit of mask keeps the record's own value (bit 2 name,
         * bit 3 settings, bit 4 avatarKey, bit 5 avatarVersion, bit 6 media, bit 7 nextMediaSeq);
         * target and id always stay.
         */
        @JvmStatic
        fun copy(record: DeviceRecord, name: String?, settings: ProductDeviceSettings?, avatarKey: StorageKey?, avatarVersion: Long, media: List<*>?, nextMediaSeq: Long, mask: Int): DeviceRecord =
            @Suppress("UNCHECKED_CAST")
            DeviceRecord(
                record.target,
                record.id,
                if (mask and 4 != 0) record.name else name!!,
                if (mask and 8 != 0) record.settings else settings!!,
                if (mask and 16 != 0) record.avatarKey else avatarKey,
                if (mask and 32 != 0) record.avatarVersion else avatarVersion,
                if (mask and 64 != 0) record.media else media as List<ProductDemoMedia>,
                if (mask and 128 != 0) record.nextMediaSeq else nextMediaSeq,
            )

        @JvmStatic
        fun copyWithNullMedia(record: DeviceRecord, name: String?, settings: ProductDeviceSettings?, avatarKey: StorageKey?, avatarVersion: Long, media: List<*>?, nextMediaSeq: Long, mask: Int): DeviceRecord =
            copy(record, name, settings, avatarKey, avatarVersion, media, nextMediaSeq, mask)
    }
}
