package unnamed;

import java.util.Locale;

/** Stand-in for Compose UI's Locale under its renamed name: a platform locale. */
public final class cw0 {
    public final Locale a;

    public cw0(Locale locale) {
        this.a = locale;
    }
}
