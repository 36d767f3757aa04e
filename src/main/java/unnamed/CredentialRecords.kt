package unnamed

import android.util.Base64
import org.json.JSONObject

/**
 * A pairing the phone started with a device at an address: the identity the device showed and
 * whether the device accepted the phone's claim. The binding journal keeps them until they end.
 */
class PairingIntent(
    @JvmField val address: String,
    @JvmField val publicIdentity: ApiResponse,
    @JvmField val claimAccepted: Boolean,
) {
    fun validate() {
        Checks.require(SavedDevice.macAddressPattern.pattern.matcher(address).matches())
        Checks.check(publicIdentity.isValid(), ErrorCode.IdentityMismatch)
    }

    override fun equals(other: Any?): Boolean = other is PairingIntent && address == other.address &&
        publicIdentity == other.publicIdentity && claimAccepted == other.claimAccepted

    override fun hashCode(): Int = (address.hashCode() * 31 + publicIdentity.hashCode()) * 31 + claimAccepted.hashCode()
}

/**
 * A device's pending upload or legacy firmware update as its owner's store holds it. Status 2 is
 * read, 5 unreadable (nothing may change), 6 changed, 7 committed.
 */
class CredentialState(
    @JvmField val manifest: ProductPendingTransfer?,
    @JvmField val transfer: ProductLegacyFirmwareIntent?,
    @JvmField val status: Int,
) {
    @JvmField val ready: Boolean = status != 5

    fun isCommittedState(): Boolean = status == 7

    companion object {
        @JvmStatic
        fun withCandidate(state: CredentialState, transfer: ProductLegacyFirmwareIntent): CredentialState =
            CredentialState(state.manifest, transfer, state.status)
    }
}

/** Reads the owner of a decrypted credential; it must be the one stored under the id. */
class IdentityReader(private val id: String, kind: Int) : qe0 {
    override fun a(value: Any?): Any? {
        val owner = ParamsFactory.parseIdentity((value as JSONObject).getJSONObject("owner"))
        Checks.require(owner.id.uppercase() == id.uppercase())
        return owner
    }
}

/** Reads the secret of a decrypted credential stored for identity, or none when another one is stored. */
class ExportFunction(kind: Int, private val identity: ApiResponse) : qe0 {
    override fun a(value: Any?): Any? {
        val json = value as JSONObject
        val owner = ParamsFactory.parseIdentity(json.getJSONObject("owner"))
        if (!owner.matches(identity)) return null
        return Base64.decode(json.getString("secret"), Base64.NO_WRAP)
    }
}
