package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A product model the app recognises: its name and code, the family bits its devices report in
 * their capabilities, and the device ids it is known by when they report none. ALL is the catalogue
 * this build ships; it lists no model, so no device is matched to one.
 */
public final class ProductSpec {
    public static final List ALL = Collections.emptyList();

    public final String name;
    public final String code;
    public final long familyMask;
    public final List deviceIds;

    public ProductSpec(String name, String code, long familyMask, List deviceIds) {
        this.name = name;
        this.code = code;
        this.familyMask = familyMask;
        this.deviceIds = deviceIds;
    }
}
