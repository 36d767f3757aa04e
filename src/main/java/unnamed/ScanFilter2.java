/*
 * Pairs an ApiResponse with a name, both set once at construction.
 */
package unnamed;

public final class ScanFilter2 {
    public final ApiResponse filter;

    public final String name;

    public ScanFilter2(ApiResponse deviceIdentity, String name) {
        this.filter = deviceIdentity;
        this.name = name;
    }
}
