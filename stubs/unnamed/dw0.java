package unnamed;

import java.util.List;

/** Stand-in for Compose UI's LocaleList under its renamed name: its locales. */
public final class dw0 {
    public final List a;

    public dw0(List locales) {
        this.a = locales;
    }
}
