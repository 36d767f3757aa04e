/*
 * Holds a legacy firmware update request and checks it in validate. validate passes one boolean
 * per rule to Checks.check in a fixed order: device port, version and battery ranges, the
 * source-to-target step, the attempt id as a UUID, then the approval id and SHA-256 digest. The
 * constructor null-checks only device and stage. equals and hashCode cover all seven fields.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;
import java.util.regex.Pattern;

public final class ProductLegacyFirmwareIntent {
    public final ApiResponse device;
    public final String attemptId;
    public final long source;
    public final long target;
    public final String approvalId;
    public final String sha256;
    public final RequestPhase stage;

    public ProductLegacyFirmwareIntent(ApiResponse device, String attemptId, long source, long target,
                                       String approvalId, String sha256, RequestPhase stage) {
        // getClass throws NullPointerException for a null device or stage. The string fields are
        // stored without checks.
        device.getClass();
        stage.getClass();
        this.device = device;
        this.attemptId = attemptId;
        this.source = source;
        this.target = target;
        this.approvalId = approvalId;
        this.sha256 = sha256;
        this.stage = stage;
    }

    // 逐项校验；任一项不满足时 check 失败。
    public final void validate() {
        String attemptId = this.attemptId;
        ApiResponse device = this.device;
        // The device must report itself valid, and its port must lie in 1 to 65535.
        Checks.check(device.isValid() && 1 <= device.port && device.port < 65536);

        boolean versionsOk = false;
        long versionLow = device.versionLow;
        // Each version must fit an unsigned 32-bit value, 0 to 4294967295, so 4294967296 fails.
        if (0L <= versionLow && versionLow < 4294967296L) {
            long versionHigh = device.versionHigh;
            if (0L <= versionHigh && versionHigh < 4294967296L) {
                // Battery passes when absent or between 0 and 100. It is folded into the same
                // check as the versions.
                Integer battery = device.batteryPercent;
                versionsOk = battery == null || (battery >= 0 && battery < 101);
            }
        }
        Checks.check(versionsOk);

        long source = this.source;
        long target = this.target;
        // Both versions need the same 32-bit range, and source must be below target. For equal or
        // descending values, such as 7 to 7, the outcome rests on
        // ParamsFactory.allowsSameVersion(this).
        Checks.check(0L <= source && source < 4294967296L
                && 0L <= target && target < 4294967296L
                && (source < target || ParamsFactory.allowsSameVersion(this)));

        // attemptId 无法解析为 UUID 时按 false 处理。
        Object parsed;
        try {
            // UUID.fromString throws on a malformed id. The catch turns any throwable into a
            // Failure, which the next check reads as false.
            parsed = StringUtils.normalizeId(UUID.fromString(attemptId).toString(), attemptId);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // Otherwise the value from normalizeId is cast to Boolean and checked.
        Checks.check((Boolean) (parsed instanceof Failure ? Boolean.FALSE : parsed));

        boolean digestOk = false;
        if (!StringUtil.isBlank(this.approvalId)) {
            Pattern pattern = Pattern.compile("[0-9a-fA-F]{64}");
            // matches() needs the whole digest to be exactly 64 hex digits in either case, so 63
            // or 65 characters fail. A blank approvalId fails without looking at the digest.
            if (pattern.matcher(this.sha256).matches()) {
                digestOk = true;
            }
        }
        Checks.check(digestOk);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductLegacyFirmwareIntent)) return false;
        ProductLegacyFirmwareIntent that = (ProductLegacyFirmwareIntent) o;
        if (!Intrinsics.areEqual(device, that.device)) return false;
        if (!attemptId.equals(that.attemptId)) return false;
        if (source != that.source) return false;
        if (target != that.target) return false;
        if (!approvalId.equals(that.approvalId)) return false;
        if (!sha256.equals(that.sha256)) return false;
        // stage is compared by identity.
        return stage == that.stage;
    }

    @Override
    public final int hashCode() {
        int result = device.hashCode();
        result = 31 * result + attemptId.hashCode();
        result = 31 * result + Long.hashCode(source);
        result = 31 * result + Long.hashCode(target);
        result = 31 * result + approvalId.hashCode();
        result = 31 * result + sha256.hashCode();
        result = 31 * result + stage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The labels use the attemptID and approvalID spellings, unlike the field names.
        return "ProductLegacyFirmwareIntent(device=" + device
                + ", attemptID=" + attemptId + ", source=" + source + ", target=" + target
                + ", approvalID=" + approvalId + ", sha256=" + sha256 + ", stage=" + stage + ")";
    }
}
