/*
 * Holds a fixed catalogue of two descriptors, each pairing a name, a digest string, a size and a
 * set of key strings; DESCRIPTORS is built once, when the class loads.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ModelDescriptor {
    public static final List DESCRIPTORS = ComposeHelpersKt.listOfVarargs(new ModelDescriptor[]{new ModelDescriptor("dev-only-20261106-gc9a01-1.0.1-dev", "0D1C72A903427696915F7284780D9E0490AFD4ACD1C210539B637AC517CD0D44", 1048576L, CommonUtils.setOf("F313FA694611803599AB82DFD4AA82EA")), new ModelDescriptor("dev-only-20261106-st77912-1.0.1-dev", "45B03897204120EC2FB146495B9EC3DA970D99556573F7E415AA070602FAC07F", 2097152L, CommonUtils.setOf("95E41930F0A28DFFA46F19B740ADC867"))});
    public final String name;
    public final String sha256;
    public final long sizeBytes;
    /**
     * Each catalogue entry has exactly one string here, built with CommonUtils.setOf.
     */
    public final Set keys;

    public ModelDescriptor(String str, String str2, long j, Set set) {
        this.name = str;
        this.sha256 = str2;
        this.sizeBytes = j;
        this.keys = set;
    }
}
